package io.dranolix.dnshe.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Paging block of a list reply; total is present only when include_total was asked for.
 */
@Serializable
data class Pagination(
    val page: Int = 1,
    @SerialName("per_page") val perPage: Int = 0,
    val total: Int? = null,
    @SerialName("total_pages") val totalPages: Int? = null,
    @SerialName("has_more") val hasMore: Boolean = false,
)
