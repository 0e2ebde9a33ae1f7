/*
 * Turns a per-subdomain content-type function into a lookup by list index.
 */
package io.dranolix.dnshe.ui

import io.dranolix.dnshe.data.Subdomain

class DomainsItemContentType(
    private val contentType: (Subdomain) -> Any?,
    private val items: List<Subdomain>,
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        return contentType(items[i])
    }
}
