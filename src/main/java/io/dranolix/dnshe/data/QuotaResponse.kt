/*
 * Response wrapper: success defaults to false and quota to null when absent.
 */
package io.dranolix.dnshe.data

import kotlinx.serialization.Serializable

@Serializable
data class QuotaResponse(
    val success: Boolean = false,
    val quota: Quota? = null,
)
