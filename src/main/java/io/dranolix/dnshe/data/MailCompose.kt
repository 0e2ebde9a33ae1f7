/*
 * Serializable outgoing message with recipient lists, text and HTML bodies, and attachment
 * uploads.
 */
package io.dranolix.dnshe.data

import kotlinx.serialization.Serializable

@Serializable
data class MailCompose(
    val mailboxId: String = "",
    val to: List<String>,
    val cc: List<String> = emptyList(),
    val bcc: List<String> = emptyList(),
    val subject: String = "",
    val text: String = "",
    val html: String = "",
    val attachments: List<MailAttachmentUpload> = emptyList()
) {
    val recipientCount: Int
        get() = to.size + cc.size + bcc.size

    /**
     * Only to addresses count: true if any contains an @, so an empty to list fails.
     */
    fun isValid(): Boolean = to.any { it.contains("@") }
}
