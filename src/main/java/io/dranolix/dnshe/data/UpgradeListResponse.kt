/*
 * Decodes an upgrade-list reply; defaults let missing keys yield success false and null state,
 * which stays untyped JSON.
 */
package io.dranolix.dnshe.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class UpgradeListResponse(
    val success: Boolean = false,
    val state: JsonElement? = null,
)
