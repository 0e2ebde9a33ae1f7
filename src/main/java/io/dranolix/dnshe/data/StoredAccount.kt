package io.dranolix.dnshe.data

import kotlinx.serialization.Serializable

/**
 * One account as written to accounts.json: the visible fields in the clear, the API key and secret
 * only inside [secret], sealed by CryptoBox under the account's id.
 */
@Serializable
internal data class StoredAccount(
    val id: String = "",
    val name: String = "",
    val memo: String = "",
    val defaultRootDomain: String = "",
    val createdAt: Long = 0,
    val secret: String = "",
)
