/*
 * Maps a list index to the key of the account at that index.
 */
package io.dranolix.dnshe.ui

import io.dranolix.dnshe.data.MailboxAccount

class MailboxItemsKey(
    private val key: (MailboxAccount) -> Any,
    private val items: List<MailboxAccount>
) : (Int) -> Any
{
    override fun invoke(index: Int): Any
    {
        return key(items[index])
    }
}
