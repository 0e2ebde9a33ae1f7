/*
 * Models the reply for one subdomain and its DNS records, decoded by kotlinx.serialization.
 */
package io.dranolix.dnshe.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let absent JSON keys decode as false, null or an empty list.
 */
@Serializable
data class SubdomainDetailResponse(
    val success: Boolean = false,
    val subdomain: Subdomain? = null,
    @SerialName("dns_records") val dnsRecords: List<DnsRecord> = emptyList(),
    @SerialName("dns_count") val dnsCount: Int? = null
)
