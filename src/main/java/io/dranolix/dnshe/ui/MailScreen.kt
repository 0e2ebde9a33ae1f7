/*
 * Shows one mailbox account's message list in Compose. A LaunchedEffect loads messages from
 * MailApi into remembered state: folder, message list, loading flag, error text and a refresh
 * counter. The body then picks a spinner, an error box, an empty state or a LazyColumn of MailRow
 * cards from that state. Changing the mailbox id or the folder, or bumping the counter, restarts
 * the load. Navigation, composing and opening a message are all handed to the caller's callbacks.
 */
package io.dranolix.dnshe.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.dranolix.dnshe.data.MailApi
import io.dranolix.dnshe.data.MailFolder
import io.dranolix.dnshe.data.MailMessage
import io.dranolix.dnshe.data.MailboxAccount
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.t
import kotlinx.coroutines.CancellationException
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.CircularProgressIndicator
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.icon.MiuixIcons
import top.yukonga.miuix.kmp.icon.extended.Back
import top.yukonga.miuix.kmp.icon.extended.Edit
import top.yukonga.miuix.kmp.icon.extended.Email
import top.yukonga.miuix.kmp.icon.extended.Refresh
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * Mail list for one mailbox account. Chips switch between Inbox and Sent;
 * the refresh button reloads; tapping a row opens the message; the compose
 * button opens the compose screen, or asks for an account when none is set.
 */
@Composable
fun MailScreen(
    mailbox: MailboxAccount?,
    api: MailApi,
    onBack: () -> Unit,
    onCompose: () -> Unit,
    onOpenMessage: (MailMessage) -> Unit,
    onToast: (String) -> Unit,
    onNeedAccount: () -> Unit,
) {
    // Held only with remember, so the folder falls back to INBOX whenever this screen leaves
    // composition and comes back.
    var folder by remember { mutableStateOf(MailFolder.INBOX) }
    var messages by remember { mutableStateOf<List<MailMessage>>(emptyList()) }
    var loading by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    // Only changes to this value matter. Going from 0 to 1 changes an effect key, so the same
    // mailbox and folder load again; both the refresh button and the error retry increment it.
    var refreshTick by remember { mutableStateOf(0) }
    val scope = rememberCoroutineScope()

    // Keyed on mailbox?.id rather than the whole account, so a new MailboxAccount with the same id
    // but a different token does not restart the load. When any key changes, Compose cancels the
    // running coroutine before starting the new one.
    LaunchedEffect(mailbox?.id, folder, refreshTick) {
        // A null account, or a blank token or mailboxId on the next line, returns without touching
        // state. Loading stays false and messages keep what they held, so with no earlier load the
        // empty state is shown.
        val a = mailbox ?: return@LaunchedEffect
        if (a.token.isBlank() || a.mailboxId.isBlank()) return@LaunchedEffect
        loading = true
        // Cleared before each attempt so a retry that succeeds stops showing the old error,
        // because the error branch in the body outranks the list.
        error = null
        // runCatching turns any thrown failure into an error message instead of crashing the
        // effect; a previously loaded list is kept, but the error branch below takes precedence
        // over it. A load dropped for a newer folder or refresh leaves the state to the newer one.
        runCatching {
            api.listMessages(a.token, a.mailboxId, folder, 40)
        }.onSuccess { res ->
            messages = res.items
            // Both outcomes reset loading. If this were missing on either path, an empty list
            // would keep showing the spinner.
            loading = false
        }.onFailure { e ->
            if (e is CancellationException) throw e
            // Falls back to the exception's simple class name when it has no message. For example,
            // an IOException thrown without text shows as "IOException".
            error = e.message ?: e.javaClass.simpleName
            loading = false
        }
    }

    Scaffold(
        containerColor = MiuixTheme.colorScheme.background,
        topBar = {
            TopAppBar(
                title = t(Str.MailTitle),
                color = MiuixTheme.colorScheme.background,
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(MiuixIcons.Back, contentDescription = null) }
                },
                actions = {
                    IconButton(onClick = { refreshTick++ }) { Icon(MiuixIcons.Refresh, contentDescription = null) }
                    IconButton(onClick = {
                        if (mailbox == null) onNeedAccount() else onCompose()
                    }) { Icon(MiuixIcons.Edit, contentDescription = null) }
                },
            )
        },
    ) { pad ->
        Column(Modifier.fillMaxSize().padding(pad)) {
            // With no account, only the empty state with a button to add one is drawn.
            // return@Column skips the header and list, and below this point mailbox is smart-cast
            // to non-null.
            if (mailbox == null) {
                EmptyState(
                    t(Str.MailNoAccount),
                    t(Str.MailGoAdd),
                    onNeedAccount,
                )
                return@Column
            }

            // Header strip: account label + folder toggle.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the address take the leftover width, which pushes both chips to
                // the right edge.
                Text(
                    text = mailbox.address,
                    modifier = Modifier.weight(1f),
                    fontSize = 13.sp,
                    color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
                )
                // Tapping the chip that is already selected assigns the same value, so no state
                // change happens and nothing reloads.
                FolderChip(t(Str.MailInbox), folder == MailFolder.INBOX) {
                    folder = MailFolder.INBOX
                }
                Spacer(Modifier.width(8.dp))
                FolderChip(t(Str.MailSent), folder == MailFolder.SENT) {
                    folder = MailFolder.SENT
                }
            }

            when {
                // The spinner is shown only while the list is empty. A refresh over messages
                // already loaded keeps the old rows visible until the new ones arrive.
                loading && messages.isEmpty() -> Box(
                    Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) { CircularProgressIndicator() }
                // error is a delegated var, so it cannot be smart-cast and needs the non-null
                // assertion. The branch order means any error hides a previously loaded list.
                error != null -> ErrorBox(error!!, { refreshTick++ })
                messages.isEmpty() -> EmptyState(t(Str.MailEmpty))
                else -> LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(horizontal = 14.dp, vertical = 6.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Message ids serve as item keys and must be unique within the list, because
                    // LazyColumn rejects a key that is used twice.
                    items(
                        messages,
                        key = { it.id },
                    ) { msg ->
                        MailRow(msg, onClick = { onOpenMessage(msg) })
                    }
                }
            }
        }
    }
}

@Composable
internal fun FolderChip(label: String, selected: Boolean, onClick: () -> Unit) {
    // The 999.dp radius is clamped to half the chip height, which gives a pill shape. Clipping
    // comes before background and clickable so the fill and ripple stay inside it, and padding
    // comes last so the whole pill takes taps.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(999.dp))
            .background(
                if (selected) MiuixTheme.colorScheme.primary
                else MiuixTheme.colorScheme.surfaceContainer,
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 7.dp),
    ) {
        Text(
            label,
            fontSize = 13.sp,
            fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal,
            color = if (selected) MiuixTheme.colorScheme.onPrimary
            else MiuixTheme.colorScheme.onSurfaceVariantSummary,
        )
    }
}

@Composable
internal fun MailRow(msg: MailMessage, onClick: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        onClick = onClick,
        insideMargin = androidx.compose.foundation.layout.PaddingValues(horizontal = 14.dp, vertical = 12.dp),
    ) {
        // The dot always takes its 7dp plus 8dp of space and only turns transparent for read
        // messages, so text lines up the same in read and unread rows.
        Row(verticalAlignment = Alignment.Top) {
            // Unread dot.
            Box(
                modifier = Modifier
                    .padding(top = 6.dp, end = 8.dp)
                    .size(7.dp)
                    .clip(CircleShape)
                    .background(
                        if (msg.isRead) Color.Transparent
                        else MiuixTheme.colorScheme.primary,
                    ),
            )
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Sent messages name their first recipient, or an empty string if the to list
                    // is empty; other messages name displayFrom.
                    val who = if (msg.isSent) msg.to.firstOrNull() ?: "" else msg.displayFrom
                    Text(
                        text = who,
                        fontSize = 14.sp,
                        fontWeight = if (msg.isRead) FontWeight.Normal else FontWeight.SemiBold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.weight(1f),
                    )
                    // The icon and its leading spacer are added only for messages with
                    // attachments, so rows without attachments give that width to the name.
                    if (msg.hasAttachments) {
                        Spacer(Modifier.width(6.dp))
                        Icon(
                            MiuixIcons.Email,
                            contentDescription = t(Str.MailHasAttachment),
                            tint = MiuixTheme.colorScheme.onSurfaceVariantSummary,
                            modifier = Modifier.size(14.dp),
                        )
                    }
                    Spacer(Modifier.width(8.dp))
                    // Uses sentAt and falls back to receivedAt only when sentAt is blank. The
                    // chosen string then goes through shortTime.
                    Text(
                        text = shortTime(msg.sentAt.ifBlank { msg.receivedAt }),
                        fontSize = 11.sp,
                        color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
                    )
                }
                Spacer(Modifier.height(3.dp))
                // A blank subject is replaced by the localized no-subject text, so the row never
                // renders an empty title line.
                Text(
                    text = msg.subject.ifBlank { t(Str.MailNoSubject) },
                    fontSize = 14.sp,
                    fontWeight = if (msg.isRead) FontWeight.Normal else FontWeight.Medium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // Both the spacer and the snippet are left out when the snippet is blank, so such
                // rows are shorter rather than showing an empty gap.
                if (msg.snippet.isNotBlank()) {
                    Spacer(Modifier.height(3.dp))
                    Text(
                        text = msg.snippet,
                        fontSize = 12.sp,
                        color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}

/** Trim ISO-8601 to a compact "MM-DD HH:MM" label for list rows. */
private fun shortTime(iso: String): String {
    // Anything shorter than 16 characters comes back unchanged, and that length check keeps both
    // substring ranges inside the string. The characters are cut by position and never parsed, so
    // no time-zone offset is applied. Any other string of 16 or more characters yields whatever
    // sits at positions 5–9 and 11–15.
    if (iso.length < 16) return iso
    return try {
        val mm = iso.substring(5, 10)  // MM-DD
        val hhmm = iso.substring(11, 16) // HH:MM
        "$mm $hhmm"
    } catch (_: Throwable) { iso }
}
