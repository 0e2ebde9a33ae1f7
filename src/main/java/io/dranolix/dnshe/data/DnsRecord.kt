package io.dranolix.dnshe.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One DNS record of a subdomain. The numeric [id] and the provider's [recordId] may each be
 * missing; either identifies the record for update and delete.
 */
@Serializable
data class DnsRecord(
    val id: Long? = null,
    @SerialName("record_id") val recordId: String? = null,
    val name: String = "",
    val type: String = "",
    val content: String = "",
    val ttl: Int? = null,
    val priority: Int? = null,
    val line: String? = null,
    @SerialName("record_weight") val weight: Int? = null,
    @SerialName("record_port") val port: Int? = null,
    @SerialName("record_target") val target: String? = null,
    @SerialName("caa_flag") val caaFlag: Int? = null,
    @SerialName("caa_tag") val caaTag: String? = null,
    @SerialName("caa_value") val caaValue: String? = null,
    val status: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
