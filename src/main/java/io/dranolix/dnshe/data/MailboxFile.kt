/*
 * Serializable container holding stored mailboxes, a version number defaulting to 1, and a
 * nullable current string.
 */
package io.dranolix.dnshe.data

import kotlinx.serialization.Serializable

@Serializable
internal data class MailboxFile(
    val version: Int = 1,
    val current: String? = null,
    val mailboxes: List<StoredMailbox> = emptyList(),
)
