/*
 * Serializable backup envelope holding a format tag, version, export time in epoch milliseconds
 * (taken at construction when not given) and the account list.
 */
package io.dranolix.dnshe.data

import kotlinx.serialization.Serializable

@Serializable
data class PlainBackup(
    val format: String = "dnshe-accounts",
    val version: Int = 1,
    val exportedAt: Long = System.currentTimeMillis(),
    val accounts: List<PlainAccount> = emptyList(),
)
