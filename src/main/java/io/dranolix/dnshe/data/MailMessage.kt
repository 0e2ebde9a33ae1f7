/*
 * Holds one mail message as decoded data, together with two derived views: a sender label for
 * display and a check for whether the message is in the Sent folder.
 */
package io.dranolix.dnshe.data

import kotlinx.serialization.Serializable

/**
 * Every constructor parameter has a default, so kotlinx.serialization can decode input that leaves
 * out any field. Only cc defaults to null rather than an empty list.
 */
@Serializable
data class MailMessage(
    val id: String = "",
    val mailboxId: String = "",
    val folderId: String = "",
    val folder: String = "",
    val messageUid: String = "",
    val imapUid: Int = 0,
    val imapModseq: Int = 0,
    val messageId: String = "",
    val threadId: String = "",
    val subject: String = "",
    val from: String = "",
    val fromName: String = "",
    val to: List<String> = emptyList(),
    val cc: List<String>? = null,
    val sentAt: String = "",
    val receivedAt: String = "",
    val snippet: String = "",
    val bodyText: String = "",
    val bodyHtml: String = "",
    val isRead: Boolean = false,
    val isStarred: Boolean = false,
    val hasAttachments: Boolean = false,
    val sizeBytes: Long = 0,
    val attachments: List<MailAttachment> = emptyList(),
    val authentication: MailAuth = MailAuth(),
    val sendQueueId: String? = null,
    val sendQueueStatus: String? = null,
) {
    val displayFrom: String
        get() = if (fromName.isNotBlank() && fromName != from) "$fromName <$from>" else from

    /**
     * Matches the folder name, not folderId, ignoring case, so "sent" and "SENT" both count.
     */
    val isSent: Boolean get() = folder.equals("Sent", ignoreCase = true)
}
