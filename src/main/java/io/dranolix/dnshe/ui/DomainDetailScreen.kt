package io.dranolix.dnshe.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import io.dranolix.dnshe.data.Account
import io.dranolix.dnshe.data.AppContainer
import io.dranolix.dnshe.data.AppSettings
import io.dranolix.dnshe.data.DnsRecord
import io.dranolix.dnshe.data.Lang
import io.dranolix.dnshe.data.Subdomain
import io.dranolix.dnshe.data.apiErrorMessage
import io.dranolix.dnshe.data.asBool
import io.dranolix.dnshe.i18n.LocalLang
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.t
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.CircularProgressIndicator
import top.yukonga.miuix.kmp.basic.FloatingActionButton
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Surface
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.overlay.OverlayDialog
import top.yukonga.miuix.kmp.theme.MiuixTheme

private val recordTypes = listOf("A", "AAAA", "CNAME", "MX", "TXT", "NS", "SRV", "CAA").map { it to it }

/** One subdomain with its DNS records: renew, delete, and add, edit or delete a record. */
@Composable
fun DomainDetailScreen(
    id: Long,
    account: Account?,
    settings: AppSettings,
    onBack: () -> Unit,
    toast: (String) -> Unit,
) {
    val lang = LocalLang.current
    val scope = rememberCoroutineScope()
    val detail = remember { mutableStateOf<Subdomain?>(null) }
    var records by remember { mutableStateOf<List<DnsRecord>>(emptyList()) }
    var loading by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    val tick = remember { mutableStateOf(0) }
    val editingRecord = remember { mutableStateOf<DnsRecord?>(null) }
    val deletingRecord = remember { mutableStateOf<DnsRecord?>(null) }
    var adding by remember { mutableStateOf(false) }
    var menu by remember { mutableStateOf(false) }
    var confirmRenew by remember { mutableStateOf(false) }
    var confirmDelete by remember { mutableStateOf(false) }

    // Bumping tick (after a renew, a saved or deleted record, or a retry) reloads the detail.
    LaunchedEffect(id, account?.id, tick.value) {
        val acc = account ?: return@LaunchedEffect
        loading = true
        error = null
        runCatching {
            AppContainer.api.getSubdomain(acc.creds, settings.baseUrl, settings.timeoutSeconds, id)
        }.onSuccess { res ->
            detail.value = res.subdomain
            records = res.dnsRecords
        }.onFailure { error = apiErrorMessage(lang, it) }
        loading = false
    }
    val name = detail.value?.displayDomain.orEmpty()

    Scaffold(
        containerColor = MiuixTheme.colorScheme.background,
        topBar = {
            TopAppBar(
                title = t(Str.DomainDetailTitle),
                color = MiuixTheme.colorScheme.background,
                navigationIcon = { IconButton(onClick = onBack) { BackIconInTopBar() } },
                actions = {
                    IconButton(onClick = { scope.launch { incrementTick(tick) } }) { RefreshIconButton() }
                    if (account != null) Box {
                        IconButton(onClick = { menu = true }) { MoreIcon() }
                        if (menu) {
                            Popup(alignment = Alignment.TopEnd, onDismissRequest = { menu = false }) {
                                Surface(shape = RoundedCornerShape(16.dp), color = MiuixTheme.colorScheme.surfaceContainer) {
                                    Column(Modifier.widthIn(min = 160.dp)) {
                                        MenuRow({ menu = false; confirmRenew = true }) { RenewText() }
                                        MenuRow({ menu = false; confirmDelete = true }) { DeleteDomainText() }
                                    }
                                }
                            }
                        }
                    }
                },
            )
        },
        floatingActionButton = {
            if (account != null && detail.value != null) {
                FloatingActionButton(onClick = { adding = true }) { AddRecordIcon() }
            }
        },
    ) { pad ->
        val d = detail.value
        when {
            loading && d == null -> Box(Modifier.fillMaxSize().padding(pad), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            error != null && d == null -> Box(Modifier.padding(pad)) {
                ErrorBox(error!!, { scope.launch { incrementTick(tick) } })
            }
            d != null -> {
                // One snapshot of the records for the row count, keys and rows alike.
                val list = records
                val recordItem = DomainDetailRecordItem(list, editingRecord, deletingRecord)
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(pad).padding(horizontal = 24.dp),
                    contentPadding = PaddingValues(top = 4.dp, bottom = 112.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    item { DetailCard(d) }
                    error?.let { item { NotificationWell(text = it, kind = NotificationKind.Error) } }
                    item {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            SectionTitle(t(Str.DnsRecords))
                            Spacer(Modifier.weight(1f))
                            Text(t(Str.DnsRecordCount, list.size), color = MiuixTheme.colorScheme.onSurfaceVariantSummary, fontSize = 12.sp)
                        }
                    }
                    if (list.isEmpty()) item { EmptyState(t(Str.RecordsEmpty)) }
                    items(
                        list.size,
                        DomainDetailItemKey({ "${it.id}/${it.recordId}" }, list),
                        DomainDetailItemContentType(DomainDetailNullContentType, list),
                    ) { i -> with(recordItem) { Content(i) } }
                }
            }
        }
    }

    val acc = account ?: return
    if (adding || editingRecord.value != null) {
        RecordEditor(
            initial = editingRecord.value,
            account = acc,
            settings = settings,
            subdomainId = id,
            lang = lang,
            onDismiss = { adding = false; editingRecord.value = null },
            onSaved = { text ->
                adding = false
                editingRecord.value = null
                toast(text)
                scope.launch { incrementTick(tick) }
            },
            toast = toast,
        )
    }
    deletingRecord.value?.let { rec ->
        ConfirmDialog(
            title = t(Str.Delete),
            message = t(Str.DeleteRecordConfirm, rec.type),
            confirmText = t(Str.Delete),
            destructive = true,
            onConfirm = {
                deletingRecord.value = null
                scope.launch { deleteRecord(acc, settings, rec, toast, tick, lang) }
            },
            onDismiss = { deletingRecord.value = null },
        )
    }
    if (confirmRenew) {
        ConfirmDialog(
            title = t(Str.Renew),
            message = t(Str.RenewConfirm, name),
            confirmText = t(Str.Renew),
            destructive = false,
            onConfirm = {
                confirmRenew = false
                scope.launch { renewDomain(acc, settings, id, toast, tick, lang) }
            },
            onDismiss = { confirmRenew = false },
        )
    }
    if (confirmDelete) {
        ConfirmDialog(
            title = t(Str.DeleteDomain),
            message = t(Str.DeleteDomainConfirm, name),
            confirmText = t(Str.Delete),
            destructive = true,
            onConfirm = {
                confirmDelete = false
                scope.launch { deleteDomain(acc, settings, id, toast, onBack, detail, lang) }
            },
            onDismiss = { confirmDelete = false },
        )
    }
}

@Composable
private fun MenuRow(onClick: () -> Unit, content: @Composable () -> Unit) {
    Box(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 14.dp)) { content() }
}

@Composable
private fun DetailCard(d: Subdomain) {
    AppCard {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                d.displayDomain,
                modifier = Modifier.weight(1f),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily.Monospace,
            )
            RootDomainBadge(d.rootdomain)
        }
        Spacer(Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(t(Str.DomainStatus), modifier = Modifier.weight(1f), color = MiuixTheme.colorScheme.onSurfaceVariantSummary, fontSize = 13.sp)
            StatusPill(d.status)
        }
        KeyValueRow(t(Str.CreatedAt), d.createdAt)
        KeyValueRow(t(Str.UpdatedAt), d.updatedAt)
        val never = d.neverExpires?.asBool() == true
        KeyValueRow(t(Str.ExpiresAt), if (never) t(Str.NeverExpires) else d.expiresAt)
        if (!never) d.remainingDays?.let { Text(t(Str.RemainingDays, it), color = MiuixTheme.colorScheme.primary, fontSize = 13.sp) }
    }
}

@Composable
internal fun RecordCard(record: DnsRecord, onEdit: () -> Unit, onDelete: () -> Unit) {
    AppCard {
        Row(verticalAlignment = Alignment.CenterVertically) {
            DnsStateIcon()
            Spacer(Modifier.width(10.dp))
            Column(Modifier.weight(1f)) {
                Text(
                    "${record.type}  ${record.name.ifBlank { "@" }}",
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(
                    record.content,
                    fontSize = 13.sp,
                    fontFamily = FontFamily.Monospace,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                val extra = listOfNotNull(
                    record.ttl?.let { "${t(Str.RecordTtl)} $it" },
                    record.priority?.let { "${t(Str.RecordPriority)} $it" },
                    record.line?.takeIf { it.isNotBlank() },
                )
                if (extra.isNotEmpty()) {
                    Text(extra.joinToString(" · "), color = MiuixTheme.colorScheme.onSurfaceVariantSummary, fontSize = 11.sp)
                }
            }
            IconButton(onClick = onEdit) { EditIcon() }
            IconButton(onClick = onDelete) { DeleteIcon() }
        }
    }
}

/** Adds a record (initial null) or edits one, through saveRecord. */
@Composable
private fun RecordEditor(
    initial: DnsRecord?,
    account: Account,
    settings: AppSettings,
    subdomainId: Long,
    lang: Lang,
    onDismiss: () -> Unit,
    onSaved: (String) -> Unit,
    toast: (String) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val type = remember { mutableStateOf(initial?.type?.ifBlank { null } ?: "A") }
    val name = text(initial?.name)
    val content = text(initial?.content)
    val line = text(initial?.line)
    val target = text(initial?.target)
    val caaTag = text(initial?.caaTag)
    val caaValue = text(initial?.caaValue)
    // A new record starts at the default TTL from the settings.
    val ttl = text(if (initial == null) settings.defaultTtl else initial.ttl)
    val priority = text(initial?.priority)
    val weight = text(initial?.weight)
    val port = text(initial?.port)
    val caaFlag = text(initial?.caaFlag)
    val busy = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf("") }

    fun save() {
        // SRV and CAA records carry their value in their own fields.
        if (content.value.isBlank() && type.value !in setOf("SRV", "CAA")) {
            message.value = t(Str.ContentRequired)
            return
        }
        busy.value = true
        message.value = ""
        scope.launch {
            saveRecord(
                initial == null, account, settings, subdomainId, initial,
                type, name, content, line, target, caaTag, caaValue,
                ttl, priority, weight, port, caaFlag, busy, message, lang, onSaved, toast,
            )
        }
    }

    OverlayDialog(
        show = true,
        title = if (initial == null) t(Str.AddRecord) else t(Str.EditRecord),
        onDismissRequest = onDismiss,
    ) {
        // Actions sit above the scrolling fields, so they stay in reach however far the form scrolls.
        DialogActions(if (busy.value) "…" else t(Str.Save), onConfirm = { save() }, onDismiss = onDismiss, enabled = !busy.value)
        Spacer(Modifier.height(10.dp))
        if (message.value.isNotBlank()) {
            NotificationWell(text = message.value, kind = NotificationKind.Error)
            Spacer(Modifier.height(10.dp))
        }
        Column(
            Modifier
                .fillMaxWidth()
                .heightIn(max = 460.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            ChoiceRow(t(Str.RecordType), recordTypes, type.value) { type.value = it }
            AppTextField(value = name.value, onValueChange = { name.value = it }, label = t(Str.CustomName), hint = t(Str.RecordNameHint))
            if (type.value != "SRV" && type.value != "CAA") {
                AppTextField(value = content.value, onValueChange = { content.value = it }, label = t(Str.RecordContent), hint = t(Str.RecordContentHint))
            }
            AppTextField(value = ttl.value, onValueChange = { ttl.value = it }, label = t(Str.RecordTtl))
            AppTextField(value = priority.value, onValueChange = { priority.value = it }, label = t(Str.RecordPriority))
            AppTextField(value = line.value, onValueChange = { line.value = it }, label = t(Str.RecordLine))
            if (type.value == "SRV") {
                SectionTitle(t(Str.SrvExtra))
                AppTextField(value = weight.value, onValueChange = { weight.value = it }, label = t(Str.RecordWeight))
                AppTextField(value = port.value, onValueChange = { port.value = it }, label = t(Str.RecordPort))
                AppTextField(value = target.value, onValueChange = { target.value = it }, label = t(Str.RecordTarget))
            }
            if (type.value == "CAA") {
                SectionTitle(t(Str.CaaExtra))
                AppTextField(value = caaFlag.value, onValueChange = { caaFlag.value = it }, label = t(Str.CaaFlag))
                AppTextField(value = caaTag.value, onValueChange = { caaTag.value = it }, label = t(Str.CaaTag))
                AppTextField(value = caaValue.value, onValueChange = { caaValue.value = it }, label = t(Str.CaaValue))
            }
        }
    }
}

/** A text field's state, starting from the record's value (blank when it has none). */
@Composable
private fun text(v: Any?) = remember { mutableStateOf(v?.toString().orEmpty()) }
