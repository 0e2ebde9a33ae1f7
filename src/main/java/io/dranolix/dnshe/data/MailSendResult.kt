/*
 * Records the outcome of sending a mail; every field has a default, so payloads lacking keys still
 * decode.
 */
package io.dranolix.dnshe.data

import kotlinx.serialization.Serializable

@Serializable
data class MailSendResult(
    val id: String = "",
    val queueId: String = "",
    val status: String = "",
    val queueStatus: String = "",
    val messageId: String = "",
    val rfcMessageId: String = "",
    val mailboxId: String = "",
    val mailboxAddress: String = "",
    val subject: String = "",
    val recipients: List<String> = emptyList(),
    val maxAttempts: Int = 0,
    val nextAttemptAt: String = "",
    val createdAt: String = "",
    val updatedAt: String = "",
) {
    /**
     * Reads queueStatus, not status, ignoring case; empty or other values leave both flags false.
     */
    val isDelivered: Boolean
        get() = queueStatus.equals("delivered", ignoreCase = true)

    val isFailed: Boolean
        get() = queueStatus.equals("failed", ignoreCase = true)
}
