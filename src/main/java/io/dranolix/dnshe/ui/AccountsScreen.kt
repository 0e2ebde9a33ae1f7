package io.dranolix.dnshe.ui

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.dranolix.dnshe.AppLinks
import io.dranolix.dnshe.data.Account
import io.dranolix.dnshe.data.AppContainer
import io.dranolix.dnshe.data.UpdateApk
import io.dranolix.dnshe.data.apiErrorMessage
import io.dranolix.dnshe.i18n.LocalLang
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.t
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.Button
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.FloatingActionButton
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.overlay.OverlayDialog
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** Finds a `cfsd_…` key in [text] and the first long token beside it as its secret. */
internal fun detectCredential(text: String): DetectedCredential? {
    val key = Regex("cfsd_[A-Za-z0-9]+").find(text)?.value ?: return null
    val secret = Regex("\\b[A-Za-z0-9]{16,}\\b").find(text.replace(key, " "))?.value
    return DetectedCredential(key, secret)
}

/** The key (and secret) in the clipboard's first item, told to the user either way; null when there is none. */
private fun clipboardCredential(ctx: Context, toast: (String) -> Unit): DetectedCredential? {
    val clip = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    val text = clip?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(ctx)?.toString().orEmpty()
    return detectCredential(text).also { found ->
        toast(if (found == null) t(Str.ClipboardNoKey) else t(Str.ClipboardFound, Account(apiKey = found.key).maskedKey))
    }
}

@Composable
fun AccountsScreen(
    accounts: List<Account>,
    currentId: String?,
    brokenIds: Set<String>,
    clipboardDetect: Boolean,
    onSelect: (String) -> Unit,
    onSave: (Account) -> Unit,
    onDelete: (Account) -> Unit,
    toast: (String) -> Unit,
) {
    val ctx = LocalContext.current
    val lang = LocalLang.current
    // Non-null opens the editor: a blank Account() for a new one, else the one being edited.
    val editing = remember { mutableStateOf<Account?>(null) }
    val pendingDelete = remember { mutableStateOf<Account?>(null) }
    // An export asks for its optional password first; an encrypted import keeps its text until one is given.
    val exportAsk = remember { mutableStateOf(false) }
    val exportPassword = remember { mutableStateOf("") }
    val importText = remember { mutableStateOf<String?>(null) }

    fun importBackup(text: String, password: String?) {
        val r = AppContainer.accounts.importJson(text, password)
        if (r.message != null) toast(t(Str.ImportFailed, r.message))
        else toast(t(Str.ImportDone, r.added, r.updated, r.failed))
    }

    val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri: Uri? ->
        if (uri == null) return@rememberLauncherForActivityResult
        runCatching {
            val text = AppContainer.accounts.exportWithPassword(exportPassword.value)
            ctx.contentResolver.openOutputStream(uri)!!.use { it.write(text.toByteArray()) }
        }.onSuccess { toast(t(Str.ExportDone)) }
            .onFailure { toast(t(Str.ExportFailed, apiErrorMessage(lang, it))) }
        exportPassword.value = ""
    }
    val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        if (uri == null) return@rememberLauncherForActivityResult
        runCatching {
            ctx.contentResolver.openInputStream(uri)!!.use { it.readBytes().toString(Charsets.UTF_8) }
        }.onSuccess { text ->
            if (AppContainer.accounts.looksEncrypted(text)) importText.value = text else importBackup(text, null)
        }.onFailure { toast(t(Str.ImportFailed, apiErrorMessage(lang, it))) }
    }

    fun readClipboardKey() {
        val found = clipboardCredential(ctx, toast) ?: return
        editing.value = Account(apiKey = found.key, apiSecret = found.secret.orEmpty())
    }

    Scaffold(
        topBar = accountsTopBar,
        floatingActionButton = {
            FloatingActionButton(onClick = { editing.value = Account() }, content = addAccountIcon)
        },
        containerColor = MiuixTheme.colorScheme.background,
    ) { pad ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(pad),
            contentPadding = PaddingValues(start = 14.dp, end = 14.dp, top = 6.dp, bottom = 112.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (clipboardDetect) {
                item {
                    Button(onClick = { readClipboardKey() }, modifier = Modifier.fillMaxWidth(), content = readClipboardContent)
                }
            }
            if (accounts.isEmpty()) {
                item { EmptyState(t(Str.AccountsEmpty)) }
                item {
                    EmptyState(t(Str.NoAccountHint), t(Str.OpenRegisterPage), { UpdateApk.openInBrowser(ctx, AppLinks.REGISTER) })
                }
            }
            items(accounts.size, key = { accounts[it].id }) { index ->
                val account = accounts[index]
                AccountRow(
                    account = account,
                    isCurrent = account.id == currentId,
                    broken = account.id in brokenIds,
                    onClick = { onSelect(account.id) },
                    onEdit = { editing.value = account },
                    onDelete = { pendingDelete.value = account },
                )
            }
            item { SectionTitle(t(Str.BackupTitle)) }
            item {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    Button(onClick = { exportAsk.value = true }, modifier = Modifier.weight(1f), content = exportBackupContent)
                    Button(onClick = { importLauncher.launch(arrayOf("application/json", "text/plain", "*/*")) }, modifier = Modifier.weight(1f), content = importBackupContent)
                }
            }
        }
    }

    editing.value?.let { initial ->
        AccountEditorDialog(
            initial = initial,
            isNew = accounts.none { it.id == initial.id },
            clipboardDetect = clipboardDetect,
            onSave = { onSave(it); toast(t(Str.AccountSaved)); editing.value = null },
            onDismiss = { editing.value = null },
            toast = toast,
        )
    }

    pendingDelete.value?.let { account ->
        ConfirmDialog(
            title = t(Str.Delete),
            message = t(Str.DeleteAccountConfirm, account.name),
            confirmText = t(Str.Delete),
            destructive = true,
            onConfirm = { pendingDelete.value = null; onDelete(account) },
            onDismiss = { pendingDelete.value = null },
        )
    }

    if (exportAsk.value) {
        PasswordDialog(
            title = t(Str.ExportBackup),
            message = t(Str.BackupPasswordHint),
            onConfirm = { pw ->
                exportAsk.value = false
                exportPassword.value = pw
                exportLauncher.launch("dnshe-backup.json")
            },
            onDismiss = { exportAsk.value = false },
        )
    }

    importText.value?.let { text ->
        PasswordDialog(
            title = t(Str.ImportNeedPasswordShort),
            message = t(Str.ImportNeedPassword),
            onConfirm = { pw -> importText.value = null; importBackup(text, pw) },
            onDismiss = { importText.value = null },
        )
    }
}

@Composable
private fun AccountRow(
    account: Account,
    isCurrent: Boolean,
    broken: Boolean,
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
                    Text(
                        text = account.name,
                        color = if (isCurrent) MiuixTheme.colorScheme.primary else MiuixTheme.colorScheme.onSurface,
                        fontSize = 15.sp,
                        fontWeight = if (isCurrent) FontWeight.SemiBold else FontWeight.Normal,
                    )
                    if (isCurrent) {
                        Spacer(modifier = Modifier.width(8.dp))
                        Pill(t(Str.CurrentAccount), MiuixTheme.colorScheme.primaryContainer, MiuixTheme.colorScheme.onPrimaryContainer)
                    }
                }
                Spacer(modifier = Modifier.height(3.dp))
                Text(account.maskedKey, color = MiuixTheme.colorScheme.onSurfaceVariantSummary, fontSize = 11.sp)
                // Memo and root domain lines show only when they have text.
                listOf(account.memo, account.defaultRootDomain).filter { it.isNotBlank() }.forEach {
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(it, color = MiuixTheme.colorScheme.onSurfaceVariantSummary, fontSize = 11.sp)
                }
                if (broken) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(t(Str.AccountKeyBroken), color = MiuixTheme.colorScheme.error, fontSize = 11.sp)
                }
            }
            IconButton(onClick = onEdit, content = editAccountIcon)
            IconButton(onClick = onDelete, content = deleteAccountIcon)
        }
    }
}

/** Add/edit account dialog with the connection test and, when on, clipboard detection. */
@Composable
private fun AccountEditorDialog(
    initial: Account,
    isNew: Boolean,
    clipboardDetect: Boolean,
    onSave: (Account) -> Unit,
    onDismiss: () -> Unit,
    toast: (String) -> Unit,
) {
    val name = remember { mutableStateOf(initial.name) }
    val key = remember { mutableStateOf(initial.apiKey) }
    val secret = remember { mutableStateOf(initial.apiSecret) }
    val rootDomain = remember { mutableStateOf(initial.defaultRootDomain) }
    val memo = remember { mutableStateOf(initial.memo) }
    val showSecret = remember { mutableStateOf(false) }
    val testing = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val ctx = LocalContext.current
    val lang = LocalLang.current

    fun edited(): Account? {
        if (key.value.isBlank() || secret.value.isBlank()) { toast(t(Str.ApiKeyRequired)); return null }
        return initial.copy(
            name = name.value.trim(), apiKey = key.value.trim(), apiSecret = secret.value.trim(),
            defaultRootDomain = rootDomain.value.trim(), memo = memo.value.trim(),
        )
    }

    fun testConnection() {
        val a = edited() ?: return
        val settings = AppContainer.settings.state.value
        testing.value = true
        scope.launch {
            runCatching { AppContainer.api.quota(a.creds, settings.baseUrl, settings.timeoutSeconds) }
                .onSuccess { toast(t(Str.ConnectionOk, it.quota?.available ?: 0)) }
                .onFailure { toast(t(Str.ConnectionFailed, apiErrorMessage(lang, it))) }
            testing.value = false
        }
    }

    OverlayDialog(
        show = true,
        title = if (isNew) t(Str.AddAccount) else t(Str.EditAccount),
        onDismissRequest = onDismiss,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().heightIn(max = 520.dp).verticalScroll(rememberScrollState()).padding(horizontal = 4.dp),
        ) {
            AppTextField(value = name.value, onValueChange = { name.value = it }, label = t(Str.AccountName), hint = t(Str.AccountNameHint))
            Spacer(modifier = Modifier.height(10.dp))
            AppTextField(value = key.value, onValueChange = { key.value = normalizeInput(it) }, label = t(Str.ApiKey), hint = t(Str.ApiKeyHint))
            Spacer(modifier = Modifier.height(10.dp))
            AppTextField(
                value = secret.value, onValueChange = { secret.value = normalizeInput(it) },
                label = t(Str.ApiSecret), hint = t(Str.ApiSecretHint), isPassword = !showSecret.value,
            )
            Spacer(modifier = Modifier.height(6.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End), verticalAlignment = Alignment.Top) {
                if (clipboardDetect) {
                    TextButton(text = t(Str.PasteFromClipboard), onClick = {
                        clipboardCredential(ctx, toast)?.let { found ->
                            key.value = found.key
                            found.secret?.let { secret.value = it }
                        }
                    })
                }
                TextButton(
                    text = if (showSecret.value) t(Str.HideSecret) else t(Str.ShowSecret),
                    onClick = { showSecret.value = !showSecret.value },
                )
            }
            Spacer(modifier = Modifier.height(6.dp))
            AppTextField(value = rootDomain.value, onValueChange = { rootDomain.value = normalizeInput(it) }, label = t(Str.DefaultRootDomain), hint = t(Str.RootDomainHint))
            Spacer(modifier = Modifier.height(10.dp))
            AppTextField(value = memo.value, onValueChange = { memo.value = it }, label = t(Str.Memo))
            Spacer(modifier = Modifier.height(12.dp))
            TextButton(
                text = if (testing.value) "…" else t(Str.TestConnection),
                onClick = { testConnection() },
                enabled = !testing.value,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(6.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
                TextButton(text = t(Str.Cancel), onClick = onDismiss, modifier = Modifier.weight(1f))
                Button(onClick = { edited()?.let(onSave) }, modifier = Modifier.weight(1f), content = saveAccountContent)
            }
        }
    }
}

/** Asks for a backup password; an empty one is passed on as it is. */
@Composable
private fun PasswordDialog(
    title: String,
    message: String,
    onConfirm: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    val password = remember { mutableStateOf("") }
    OverlayDialog(show = true, title = title, onDismissRequest = onDismiss) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(message, color = MiuixTheme.colorScheme.onSurfaceVariantSummary, fontSize = 12.sp)
            Spacer(modifier = Modifier.height(10.dp))
            AppTextField(value = password.value, onValueChange = { password.value = it }, label = t(Str.BackupPassword), isPassword = true)
            Spacer(modifier = Modifier.height(12.dp))
            DialogActions(t(Str.Confirm), onConfirm = { onConfirm(password.value) }, onDismiss = onDismiss)
        }
    }
}
