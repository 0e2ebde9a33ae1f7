/*
 * Adapts a per-record content-type function into an index-based lookup over a fixed record list.
 */
package io.dranolix.dnshe.ui

import io.dranolix.dnshe.data.DnsRecord

class DomainDetailItemContentType(
    private val contentType: (DnsRecord) -> Any?,
    private val items: List<DnsRecord>,
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        return contentType(items[i])
    }
}
