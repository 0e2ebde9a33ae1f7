/*
 * Generic result payload where success defaults to false and message and warning may be null.
 */
package io.dranolix.dnshe.data

import kotlinx.serialization.Serializable

@Serializable
data class SimpleResponse(
    val success: Boolean = false,
    val message: String? = null,
    val warning: String? = null,
)
