package io.dranolix.dnshe.data

import kotlinx.serialization.Serializable

/**
 * One mailbox as written to mailboxes.json; the token exists only inside [secret], sealed by
 * CryptoBox under the mailbox's id.
 */
@Serializable
internal data class StoredMailbox(
    val id: String = "",
    val name: String = "",
    val address: String = "",
    val mailboxId: String = "",
    val memo: String = "",
    val createdAt: Long = 0,
    val secret: String = "",
)
