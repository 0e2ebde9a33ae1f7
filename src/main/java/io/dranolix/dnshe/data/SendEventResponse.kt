/*
 * Holds decoded audit events; a missing field yields an empty list.
 */
package io.dranolix.dnshe.data

import kotlinx.serialization.Serializable

@Serializable
data class SendEventResponse(
    val auditEvents: List<SendEvent> = emptyList(),
)
