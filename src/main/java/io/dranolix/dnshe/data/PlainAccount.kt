/*
 * Serializable account record with an API key, secret, default root domain and memo; each field
 * defaults to empty.
 */
package io.dranolix.dnshe.data

import kotlinx.serialization.Serializable

@Serializable
data class PlainAccount(
    val name: String = "",
    val apiKey: String = "",
    val apiSecret: String = "",
    val defaultRootDomain: String = "",
    val memo: String = "",
)
