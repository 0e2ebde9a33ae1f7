package io.dranolix.dnshe.ui

import io.dranolix.dnshe.data.MailboxAccount

// Default content type for mailbox list items: none.
object MailboxItemsNoType : (MailboxAccount) -> Any?
{
    /**
     * Every account gets the same null type, so rows share one content type.
     */
    override fun invoke(item: MailboxAccount): Any?
    {
        return null
    }
}
