/*
 * Serializable upload payload carrying file content as Base64 text, with content type defaulting
 * to generic binary.
 */
package io.dranolix.dnshe.data

import kotlinx.serialization.Serializable

@Serializable
data class MailAttachmentUpload(
    val filename: String,
    val contentBase64: String,
    val contentType: String = "application/octet-stream",
)
