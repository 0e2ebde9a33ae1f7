/*
 * Decoded reply to a DNS record change; absent fields become false or null, and JSON record_id
 * fills recordId.
 */
package io.dranolix.dnshe.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DnsRecordMutationResponse(
    val success: Boolean = false,
    val message: String? = null,
    val id: Long? = null,
    @SerialName("record_id")
    val recordId: String? = null
)
