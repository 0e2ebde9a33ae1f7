/*
 * Serializable page of send results, with defaults for fields missing from input.
 */
package io.dranolix.dnshe.data

import kotlinx.serialization.Serializable

@Serializable
data class MailQueueResponse(
    val items: List<MailSendResult> = emptyList(),
    val nextCursor: String = "",
)
