/*
 * Serializable reply listing API keys, with every field defaulting when absent.
 */
package io.dranolix.dnshe.data

import kotlinx.serialization.Serializable

@Serializable
data class ApiKeyListResponse(
    val success: Boolean = false,
    val count: Int? = null,
    val keys: List<ApiKeyInfo> = emptyList(),
)
