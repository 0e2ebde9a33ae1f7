/*
 * Binds one subdomain to a detail callback as a no-argument function.
 */
package io.dranolix.dnshe.ui

import io.dranolix.dnshe.data.Subdomain

class OpenDetailAction(
    private val onOpenDetail: (Subdomain) -> Unit,
    private val subdomain: Subdomain,
) : () -> Unit {
    override fun invoke() {
        onOpenDetail(subdomain)
    }
}
