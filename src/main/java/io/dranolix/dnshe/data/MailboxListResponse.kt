/*
 * Pairs mailbox summaries with a cursor string; both default when absent.
 */
package io.dranolix.dnshe.data

import kotlinx.serialization.Serializable

@Serializable
data class MailboxListResponse(
    val items: List<MailboxInfo> = emptyList(),
    val nextCursor: String = "",
)
