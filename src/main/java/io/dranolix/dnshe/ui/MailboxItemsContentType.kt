/*
 * Turns a per-account content-type function into the index-based form a lazy list expects.
 */
package io.dranolix.dnshe.ui

import io.dranolix.dnshe.data.MailboxAccount

class MailboxItemsContentType(
    private val contentType: (MailboxAccount) -> Any?,
    private val items: List<MailboxAccount>
) : (Int) -> Any?
{
    override fun invoke(index: Int): Any?
    {
        return contentType(items[index])
    }
}
