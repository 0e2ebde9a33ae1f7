/*
 * Decoded JSON reply to a subdomain registration, mapping snake_case keys onto properties.
 */
package io.dranolix.dnshe.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to the defaults, false or null.
 */
@Serializable
data class RegisterSubdomainResponse(
    val success: Boolean = false,
    val message: String? = null,
    @SerialName("subdomain_id") val subdomainId: Long? = null,
    @SerialName("full_domain") val fullDomain: String? = null,
)
