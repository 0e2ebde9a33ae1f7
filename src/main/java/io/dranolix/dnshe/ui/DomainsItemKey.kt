/*
 * Turns a per-subdomain key function into a lookup by list index.
 */
package io.dranolix.dnshe.ui

import io.dranolix.dnshe.data.Subdomain

class DomainsItemKey(
    private val key: (Subdomain) -> Any,
    private val items: List<Subdomain>,
) : (Int) -> Any {
    override fun invoke(i: Int): Any {
        return key(items[i])
    }
}
