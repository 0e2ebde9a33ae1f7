/*
 * Draws the mailbox row at a list index, marking it when its id matches currentId and sending its
 * select, edit and third action to the given callbacks.
 */
package io.dranolix.dnshe.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import io.dranolix.dnshe.data.MailboxAccount

class MailboxItemContent(
    private val items: List<MailboxAccount>,
    private val currentId: String,
    private val onSelect: (MailboxAccount) -> Unit,
    private val onEdit: (MailboxAccount) -> Unit,
    private val confirming: MutableState<MailboxAccount?>
)
{
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int)
    {
        val account = items[index]
        // The third action only stores the account in confirming for something else to handle
        // later.
        MailboxRow(
            account,
            account.id == currentId,
            { onSelect(account) },
            { onEdit(account) },
            { confirming.value = account }
        )
    }
}
