/*
 * Holds a decoded DNS record listing; absent fields fall back to defaults.
 */
package io.dranolix.dnshe.data

import kotlinx.serialization.Serializable

@Serializable
data class DnsRecordListResponse(
    val success: Boolean = false,
    val count: Int? = null,
    val records: List<DnsRecord> = emptyList()
)
