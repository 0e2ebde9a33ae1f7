/*
 * Serializable page of mail messages, with defaults for fields missing from input.
 */
package io.dranolix.dnshe.data

import kotlinx.serialization.Serializable

@Serializable
data class MailListResponse(
    val items: List<MailMessage> = emptyList(),
    val nextCursor: String = "",
)
