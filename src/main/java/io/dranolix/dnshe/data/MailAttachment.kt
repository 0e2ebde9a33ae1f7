/*
 * Serializable metadata for a stored attachment; every field has a default, so decoding still
 * succeeds when keys are missing.
 */
package io.dranolix.dnshe.data

import kotlinx.serialization.Serializable

@Serializable
data class MailAttachment(
    val id: String = "",
    val messageId: String = "",
    val filename: String = "",
    val contentType: String = "",
    val sizeBytes: Long = 0,
    val createdAt: String = "",
)
