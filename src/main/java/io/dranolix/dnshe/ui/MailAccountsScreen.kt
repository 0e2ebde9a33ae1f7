/*
 * Shows the saved mail accounts as a list and provides the add/edit dialog for a single account.
 * MailAccountsScreen renders one MailboxRow per account and reports selection, edit and delete
 * through callbacks. Deletion first goes through a confirmation dialog kept in local state.
 * MailboxEditorDialog cleans the typed token and mailbox id with fixToken and fixMailboxId. When
 * the id or address is missing, it asks MailApi for the token's mailboxes and fills them in, or
 * shows a picker when there is no single match. It then hands the finished MailboxAccount to
 * onSave and calls onDismiss.
 */
package io.dranolix.dnshe.ui

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.dranolix.dnshe.data.ApiException
import io.dranolix.dnshe.data.MailApi
import io.dranolix.dnshe.data.MailboxAccount
import io.dranolix.dnshe.data.MailboxInfo
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.t
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.FloatingActionButton
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.icon.MiuixIcons
import top.yukonga.miuix.kmp.icon.extended.Add
import top.yukonga.miuix.kmp.icon.extended.Back
import top.yukonga.miuix.kmp.icon.extended.Delete
import top.yukonga.miuix.kmp.icon.extended.Edit
import top.yukonga.miuix.kmp.overlay.OverlayDialog
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * List screen for mailbox accounts; all changes are reported through the callbacks, and only the
 * pending-delete choice is held here.
 */
@Composable
fun MailAccountsScreen(
    mailboxes: List<MailboxAccount>,
    currentId: String?,
    api: MailApi,
    onBack: () -> Unit,
    onSelect: (MailboxAccount) -> Unit,
    onEdit: (MailboxAccount?) -> Unit,
    onDelete: (MailboxAccount) -> Unit,
    onToast: (String) -> Unit,
) {
    // Holds the account whose delete button was tapped; while it is non-null the ConfirmDialog
    // below is shown, so a delete tap alone never calls onDelete.
    val pendingDelete = remember { mutableStateOf<MailboxAccount?>(null) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = t(Str.MailAccounts),
                color = MiuixTheme.colorScheme.background,
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(MiuixIcons.Back, contentDescription = null) }
                },
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = { onEdit(null) }) {
                // Passes null instead of an account, as the empty-state action also does, to
                // request a new entry from the caller.
                Icon(MiuixIcons.Add, contentDescription = null)
            }
        },
        containerColor = MiuixTheme.colorScheme.background,
    ) { pad ->
        Column(modifier = Modifier.fillMaxSize().padding(pad)) {
            Text(
                text = t(Str.MailAccountsDesc),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
                fontSize = 12.sp,
            )

            // An empty list shows EmptyState with its own add action instead of an empty
            // LazyColumn.
            if (mailboxes.isEmpty()) {
                EmptyState(
                    text = t(Str.MailNoAccount),
                    actionLabel = t(Str.MailAddAccount),
                    onAction = { onEdit(null) },
                )
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(horizontal = 14.dp, vertical = 6.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Rows are keyed by account id so Compose can keep item identity when the list
                    // changes; ids must be unique, because LazyColumn throws on duplicate keys.
                    items(mailboxes.size, key = { mailboxes[it].id }) { index ->
                        val mailbox = mailboxes[index]
                        // The row's delete button only records the account in pendingDelete; the
                        // actual delete waits for confirmation.
                        MailboxRow(
                            mailbox = mailbox,
                            isCurrent = mailbox.id == currentId,
                            onClick = { onSelect(mailbox) },
                            onEdit = { onEdit(mailbox) },
                            onDelete = { pendingDelete.value = mailbox },
                        )
                    }
                }
            }
        }
    }

    // Composed after the Scaffold so it overlays the list. Confirm clears pendingDelete before
    // calling onDelete, so the dialog closes whatever the caller does. Dismiss only clears the
    // state.
    pendingDelete.value?.let { mailbox ->
        ConfirmDialog(
            title = t(Str.MailDeleteAccount),
            message = t(Str.MailDeleteAccountDesc) + "\n\n" + mailbox.address,
            confirmText = t(Str.Delete),
            destructive = true,
            onConfirm = {
                pendingDelete.value = null
                onDelete(mailbox)
            },
            onDismiss = { pendingDelete.value = null },
        )
    }
}

/**
 * Card for one account. Tapping the card selects it, and the two trailing icon buttons edit or
 * delete it. The current account is marked by primary color, semi-bold text and a small badge.
 */
@Composable
internal fun MailboxRow(
    mailbox: MailboxAccount,
    isCurrent: Boolean,
    onClick: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        insideMargin = PaddingValues(horizontal = 14.dp, vertical = 12.dp),
        onClick = onClick,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Falls back to the account name when the address is blank.
                    Text(
                        text = mailbox.address.ifBlank { mailbox.name },
                        color = if (isCurrent) MiuixTheme.colorScheme.primary else MiuixTheme.colorScheme.onSurface,
                        fontSize = 15.sp,
                        fontWeight = if (isCurrent) FontWeight.SemiBold else FontWeight.Normal,
                    )
                    if (isCurrent) {
                        Spacer(modifier = Modifier.width(8.dp))
                        // A corner radius far larger than the badge height makes the shape a full
                        // pill at any text size.
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(999.dp))
                                .background(MiuixTheme.colorScheme.primaryContainer)
                                .padding(horizontal = 7.dp, vertical = 1.dp),
                        ) {
                            Text(
                                text = t(Str.MailCurrent),
                                color = MiuixTheme.colorScheme.onPrimaryContainer,
                                fontSize = 10.sp,
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(3.dp))
                // Only the masked form of the token is displayed, never the token itself.
                Text(
                    text = mailbox.maskedToken,
                    color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
                    fontSize = 11.sp,
                )
                // The memo line and its spacer appear only when the memo has non-blank text.
                if (mailbox.memo.isNotBlank()) {
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = mailbox.memo,
                        color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
                        fontSize = 11.sp,
                    )
                }
            }
            IconButton(onClick = onEdit) { Icon(MiuixIcons.Edit, contentDescription = null) }
            IconButton(onClick = onDelete) { Icon(MiuixIcons.Delete, contentDescription = null) }
        }
    }
}

/**
 * Runs normalizeInput, then turns every '-' into '_', then forces an "lq_" prefix when the third
 * character is not '_'. For example, "LQ.abc" becomes "lq_abc", while "LQ-abc" becomes "LQ_abc"
 * and keeps its case. Inputs of three characters or fewer are only normalized and dashed.
 */
private fun fixToken(raw: String): String {
    var token = normalizeInput(raw).replace('-', '_')
    // a wrong separator after "lq" is replaced by "_"
    if (token.length > 3 && token.startsWith("lq", ignoreCase = true) && token[2] != '_') {
        token = "lq_" + token.substring(3)
    }
    return token
}

/**
 * For input longer than three characters that starts with "mbx" in any case, drops the prefix and
 * any non-alphanumeric characters after it, then writes "mbx_" in front. For example, "MBX-12"
 * becomes "mbx_12", and "mbx_12" maps to itself, so repeated calls on each keystroke are stable.
 */
private fun fixMailboxId(raw: String): String {
    var id = normalizeInput(raw)
    if (id.length > 3 && id.startsWith("mbx", ignoreCase = true)) {
        id = id.substring(3).dropWhile { !it.isLetterOrDigit() }
        id = "mbx_$id"
    }
    return id
}

/** Add/edit mailbox dialog; lists the token's mailboxes when mailbox id or address is missing. */
@Composable
fun MailboxEditorDialog(
    initial: MailboxAccount?,
    api: MailApi,
    onSave: (MailboxAccount) -> Unit,
    onDismiss: () -> Unit,
    onToast: (String) -> Unit,
) {
    // Fields are seeded from initial once per composition; remember has no key, so a different
    // initial does not reset them while the dialog stays composed.
    val address = remember { mutableStateOf(initial?.address ?: "") }
    val token = remember { mutableStateOf(initial?.token ?: "") }
    val name = remember { mutableStateOf(initial?.name ?: "") }
    val mailboxId = remember { mutableStateOf(initial?.mailboxId ?: "") }
    val memo = remember { mutableStateOf(initial?.memo ?: "") }
    // True while save runs its mailbox lookup; it disables Save and replaces its label with an
    // ellipsis, so a second lookup cannot start.
    val busy = remember { mutableStateOf(false) }
    // the editor renders only while this is true; saving and cancelling clear it
    val show = remember { mutableStateOf(true) }
    // mailboxes found for the token; non-null shows the picker
    val picked = remember { mutableStateOf<List<MailboxInfo>?>(null) }
    // Lookups run in this composition's scope, so they are cancelled if the dialog leaves
    // composition.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // Reads the first clipboard item as text; a missing clipboard, empty clip or blank text ends
    // with the no-key toast and leaves the token unchanged.
    fun pasteToken() {
        val clip = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val raw = clip?.primaryClip?.takeIf { it.itemCount > 0 }
            ?.getItemAt(0)?.coerceToText(context)?.toString()?.trim().orEmpty()
        if (raw.isBlank()) {
            onToast(t(Str.ClipboardNoKey))
            return
        }
        // prefer the first line that starts with the token prefix
        val line = raw.lineSequence().map { it.trim() }.firstOrNull { it.startsWith("lq_") }
            ?: raw.lineSequence().first().trim()
        // Stored without fixToken, so the pasted value is cleaned only later by save.
        token.value = line
        onToast(t(Str.Copied))
    }

    // Validates the token, then fills a missing mailbox id or address from the server before
    // saving. Each early exit resets busy and shows a toast.
    fun save() {
        val cleanToken = fixToken(token.value)
        if (cleanToken.isBlank()) { onToast(t(Str.MailTokenRequired)); return }
        // The prefix check is case-sensitive and runs on the cleaned token.
        if (!cleanToken.startsWith("lq_")) { onToast(t(Str.MailTokenInvalid)); return }
        busy.value = true
        scope.launch {
            var mid = normalizeInput(mailboxId.value)
            var addr = normalizeInput(address.value)
            // The server lookup happens only when the id or the address is blank; with both
            // filled, the typed values are saved as they are.
            if (mid.isBlank() || addr.isBlank()) {
                val result = runCatching { api.listAllMyMailboxes(cleanToken) }
                val ex = result.exceptionOrNull()
                if (ex != null) {
                    busy.value = false
                    // HTTP 401 gets its own verify-failure message; any other error shows the
                    // load-failed text plus the exception message, if any.
                    if (ex is ApiException && ex.httpStatus == 401) {
                        onToast(t(Str.MailVerifyFail))
                    } else {
                        onToast(t(Str.MailLoadFailed) + ": " + (ex.message ?: ""))
                    }
                    return@launch
                }
                // Cannot throw here, because a failure already returned above.
                val list = result.getOrThrow()
                if (list.isEmpty()) {
                    busy.value = false
                    onToast(t(Str.MailNoMailboxOnToken))
                    return@launch
                }
                // The typed address is matched case-insensitively, or the typed id exactly, and the
                // stored address and id both come from the server entry.
                val match = list.firstOrNull { it.address.equals(addr, ignoreCase = true) || it.id == mid }
                when {
                    match != null -> { mid = match.id; addr = match.address }
                    // With no match, a blank address and exactly one mailbox, that mailbox is
                    // taken. A typed but unmatched address goes to the picker even when only one
                    // mailbox exists, as does a blank address with two or more.
                    addr.isBlank() && list.size == 1 -> { mid = list[0].id; addr = list[0].address }
                    else -> {
                        // no single match: let the user pick a mailbox
                        busy.value = false
                        picked.value = list
                        return@launch
                    }
                }
            }
            busy.value = false
            // Editing copies the existing account, so fields not listed below keep their values. A
            // blank name defaults to the text before '@' in the address, or the whole address if
            // it has no '@'.
            val base = initial ?: MailboxAccount()
            onSave(
                base.copy(
                    name = name.value.trim().ifBlank { addr.substringBefore("@") },
                    address = addr,
                    mailboxId = mid,
                    token = cleanToken,
                    memo = memo.value.trim(),
                )
            )
            // Hiding before onDismiss keeps the dialog from rendering again even if the caller
            // keeps it composed.
            show.value = false
            onDismiss()
        }
    }

    // Saves the tapped entry's server address and id with the recleaned token. The picker is
    // cleared first, so the editor cannot reappear while the save coroutine is pending.
    fun savePicked(box: MailboxInfo) {
        picked.value = null
        busy.value = true
        scope.launch {
            busy.value = false
            val base = initial ?: MailboxAccount()
            onSave(
                base.copy(
                    name = name.value.trim().ifBlank { box.address.substringBefore("@") },
                    address = box.address,
                    mailboxId = box.id,
                    token = fixToken(token.value),
                    memo = memo.value.trim(),
                )
            )
            show.value = false
            onDismiss()
        }
    }

    // the mailbox picker replaces the editor while a list is pending
    val picks = picked.value
    // While a list is pending, the picker is the only thing rendered and the editor is skipped by
    // the return. Dismiss or Cancel clears picked, and the editor comes back with its remembered
    // fields intact.
    if (picks != null) {
        OverlayDialog(
            show = true,
            title = t(Str.MailPickMailbox),
            onDismissRequest = { picked.value = null },
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = t(Str.MailPickMailboxHint, picks.size),
                    color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
                    fontSize = 12.sp,
                )
                Spacer(modifier = Modifier.height(10.dp))
                // Each found mailbox becomes a full-width button; the quota suffix is added only
                // when quotaMb is positive.
                picks.forEach { box ->
                    TextButton(
                        text = box.address + if (box.quotaMb > 0) "  ·  ${box.quotaMb} MB" else "",
                        onClick = { savePicked(box) },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                Spacer(modifier = Modifier.height(6.dp))
                TextButton(
                    text = t(Str.Cancel),
                    onClick = { picked.value = null },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        return
    }

    // After a save or cancel has set show to false, nothing is rendered even while the caller
    // still composes this function.
    if (!show.value) return

    // Tapping outside and the Cancel button both hide the dialog and call onDismiss in the same
    // order.
    OverlayDialog(
        show = show.value,
        title = if (initial == null) t(Str.MailAddAccount) else t(Str.MailEditAccount),
        onDismissRequest = { show.value = false; onDismiss() },
    ) {
        // height is capped, the form scrolls when taller
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 520.dp)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 4.dp),
        ) {
            // actions sit above the fields
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top,
            ) {
                TextButton(
                    text = t(Str.Cancel),
                    onClick = { show.value = false; onDismiss() },
                    modifier = Modifier.weight(1f),
                )
                // Disabled while busy, so save cannot launch overlapping lookups or saves.
                TextButton(
                    text = if (busy.value) "…" else t(Str.Save),
                    onClick = { save() },
                    modifier = Modifier.weight(1f),
                    enabled = !busy.value,
                )
            }
            Spacer(modifier = Modifier.height(10.dp))

            // The address is normalized on every keystroke, and save normalizes it again.
            AppTextField(
                value = address.value,
                onValueChange = { address.value = normalizeInput(it) },
                label = t(Str.MailAddress),
                hint = t(Str.MailAddressHint),
            )
            Spacer(modifier = Modifier.height(10.dp))
            // fixToken runs on every keystroke, so a typed '-' shows up as '_' at once. The field
            // masks its text as a password.
            AppTextField(
                value = token.value,
                onValueChange = { token.value = fixToken(it) },
                label = t(Str.MailToken),
                hint = t(Str.MailTokenHint),
                isPassword = true,
            )
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
                // Fills the token from the clipboard through pasteToken, bypassing this field's
                // onValueChange cleaning.
                TextButton(text = t(Str.PasteFromClipboard), onClick = { pasteToken() })
            }
            Spacer(modifier = Modifier.height(4.dp))
            // fixMailboxId rewrites the prefix as the user types, so "MBX-" turns into "mbx_" once
            // more text follows.
            AppTextField(
                value = mailboxId.value,
                onValueChange = { raw -> mailboxId.value = fixMailboxId(raw) },
                label = t(Str.MailMailboxId),
                hint = t(Str.MailMailboxIdHint),
            )
            Spacer(modifier = Modifier.height(10.dp))
            // The name is stored as typed; trimming and the address-based default are applied only
            // at save.
            AppTextField(
                value = name.value,
                onValueChange = { name.value = it },
                label = t(Str.MailNameOptional),
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
