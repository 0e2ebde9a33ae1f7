package io.dranolix.dnshe.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One API key of the account; the secret is never part of a listing.
 */
@Serializable
data class ApiKeyInfo(
    val id: Long = 0,
    @SerialName("key_name") val keyName: String = "",
    @SerialName("api_key") val apiKey: String = "",
    val status: String = "",
    @SerialName("ip_whitelist") val ipWhitelist: String? = null,
    @SerialName("request_count") val requestCount: Int? = null,
    @SerialName("last_used_at") val lastUsedAt: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
