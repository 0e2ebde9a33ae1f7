/*
 * Turns a per-record key function into a lookup by list index.
 */
package io.dranolix.dnshe.ui

import io.dranolix.dnshe.data.DnsRecord

class DomainDetailItemKey(
    private val key: (DnsRecord) -> Any,
    private val items: List<DnsRecord>,
) : (Int) -> Any {
    override fun invoke(i: Int): Any {
        return key(items[i])
    }
}
