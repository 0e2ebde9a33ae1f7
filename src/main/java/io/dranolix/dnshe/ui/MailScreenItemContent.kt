package io.dranolix.dnshe.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import io.dranolix.dnshe.data.MailMessage

// One MailRow per message; tapping a row opens that message.
internal fun LazyListScope.MailScreenItemContent(
    items: List<MailMessage>,
    onOpenMessage: (MailMessage) -> Unit
) = items(items) { msg ->
    MailRow(msg) { onOpenMessage(msg) }
}
