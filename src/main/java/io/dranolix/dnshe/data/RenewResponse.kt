package io.dranolix.dnshe.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * 续期接口的响应。
 */
@Serializable
data class RenewResponse(
    val success: Boolean = false,
    val message: String? = null,
    @SerialName("subdomain_id") val subdomainId: Long? = null,
    val subdomain: String? = null,
    @SerialName("previous_expires_at") val previousExpiresAt: String? = null,
    @SerialName("new_expires_at") val newExpiresAt: String? = null,
    @SerialName("renewed_at") val renewedAt: String? = null,
    /** 永不过期标记，原样保留为 JSON 值 */
    @SerialName("never_expires") val neverExpires: JsonElement? = null,
    val status: String? = null,
    @SerialName("remaining_days") val remainingDays: Int? = null,
    @SerialName("charged_amount") val chargedAmount: Double? = null
)
