/*
 * Models a paged list of subdomains; absent keys decode to false, null or an empty list.
 */
package io.dranolix.dnshe.data

import kotlinx.serialization.Serializable

@Serializable
data class SubdomainListResponse(
    val success: Boolean = false,
    val count: Int? = null,
    val subdomains: List<Subdomain> = emptyList(),
    val pagination: Pagination? = null
)
