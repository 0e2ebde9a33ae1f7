package io.dranolix.dnshe.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Reply of key create and regenerate: the only time the secret is shown.
 */
@Serializable
data class ApiKeyCreatedResponse(
    val success: Boolean = false,
    val message: String? = null,
    @SerialName("key_id") val keyId: Long? = null,
    @SerialName("api_key") val apiKey: String? = null,
    @SerialName("api_secret") val apiSecret: String? = null,
)
