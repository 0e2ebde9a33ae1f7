package io.dranolix.dnshe.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * WHOIS lookup of one domain; the registration details are present only when registered.
 */
@Serializable
data class WhoisResponse(
    val success: Boolean = false,
    val domain: String = "",
    val registered: Boolean = false,
    val status: String? = null,
    val registrant: String? = null,
    @SerialName("name_servers") val nameServers: List<String> = emptyList(),
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("expires_at") val expiresAt: String? = null,
    @SerialName("rate_limit") val rateLimit: WhoisRateLimit? = null,
)
