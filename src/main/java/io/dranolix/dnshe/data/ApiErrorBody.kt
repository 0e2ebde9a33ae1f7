/*
 * Models a decoded JSON error response body.
 */
package io.dranolix.dnshe.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Absent keys fall back to false or null; details keeps any JSON shape.
 */
@Serializable
data class ApiErrorBody(
    val success: Boolean = false,
    @SerialName("error_code") val errorCode: String? = null,
    val message: String? = null,
    val details: JsonElement? = null,
    val error: String? = null,
)
