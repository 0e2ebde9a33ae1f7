/*
 * Decodes WHOIS rate-limit fields, all optional so absent keys become null; the JSON key reset_at
 * maps to resetAt.
 */
package io.dranolix.dnshe.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WhoisRateLimit(
    val limit: Int? = null,
    val remaining: Int? = null,
    @SerialName("reset_at") val resetAt: String? = null,
)
