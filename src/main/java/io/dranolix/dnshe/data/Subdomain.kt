package io.dranolix.dnshe.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * One registered subdomain. Every field has a default, so a partial object still decodes.
 */
@Serializable
data class Subdomain(
    val id: Long = 0,
    val subdomain: String = "",
    val rootdomain: String = "",
    @SerialName("full_domain") val fullDomain: String = "",
    val status: String = "",
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
    @SerialName("expires_at") val expiresAt: String? = null,
    /** Never-expires flag, kept as the raw JSON value ("1"/"0" or true/false; see asBool). */
    @SerialName("never_expires") val neverExpires: JsonElement? = null,
    @SerialName("remaining_days") val remainingDays: Int? = null,
) {
    /** The full domain as the server names it, else prefix and root joined. */
    val displayDomain: String
        get() = fullDomain.ifBlank { listOf(subdomain, rootdomain).filter { it.isNotBlank() }.joinToString(".") }
}
