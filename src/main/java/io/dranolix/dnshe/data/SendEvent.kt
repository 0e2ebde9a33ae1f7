package io.dranolix.dnshe.data

import kotlinx.serialization.Serializable

/**
 * One audit event of a send task.
 */
@Serializable
data class SendEvent(
    val id: String = "",
    val type: String = "",
    val message: String = "",
    val createdAt: String = "",
)
