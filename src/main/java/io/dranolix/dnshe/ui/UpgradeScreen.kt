package io.dranolix.dnshe.ui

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.dranolix.dnshe.data.Account
import io.dranolix.dnshe.data.AppContainer
import io.dranolix.dnshe.data.AppSettings
import io.dranolix.dnshe.data.apiErrorMessage
import io.dranolix.dnshe.i18n.LocalLang
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.t
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import top.yukonga.miuix.kmp.basic.Button
import top.yukonga.miuix.kmp.basic.CircularProgressIndicator
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.overlay.OverlayDialog
import top.yukonga.miuix.kmp.theme.MiuixTheme

// Readers of the raw `state` JSON: a missing or wrong-typed field reads as empty.
private fun JsonElement?.obj(key: String): JsonObject? = (this as? JsonObject)?.get(key) as? JsonObject
private fun JsonElement?.list(key: String): List<JsonObject> = ((this as? JsonObject)?.get(key) as? JsonArray).orEmpty().filterIsInstance<JsonObject>()
private fun JsonElement?.str(key: String): String = ((this as? JsonObject)?.get(key) as? JsonPrimitive)?.contentOrNull.orEmpty()
private fun JsonElement?.num(key: String): Long = str(key).toLongOrNull() ?: 0

/** The permanent-upgrade centre: my requests, assist logs, eligible domains, recent upgrades. */
@Composable
fun UpgradeScreen(account: Account?, settings: AppSettings, onBack: () -> Unit, toast: (String) -> Unit) {
    val lang = LocalLang.current
    val scope = rememberCoroutineScope()
    val state = remember { mutableStateOf<JsonElement?>(null) }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val tick = remember { mutableStateOf(0) }
    // Non-null opens the apply dialog with this subdomain id filled in.
    val applyId = remember { mutableStateOf<String?>(null) }
    val assisting = remember { mutableStateOf(false) }
    val cancelTarget = remember { mutableStateOf<Long?>(null) }

    LaunchedEffect(account?.id, tick.value) {
        val a = account ?: return@LaunchedEffect
        loading.value = true
        error.value = null
        runCatching { AppContainer.api.upgradeList(a.creds, settings.baseUrl, settings.timeoutSeconds) }
            .onSuccess { state.value = it.state }
            .onFailure { error.value = apiErrorMessage(lang, it) }
        loading.value = false
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = t(Str.UpgradeTitle),
                color = MiuixTheme.colorScheme.background,
                navigationIcon = { IconButton(onClick = onBack, content = ComposableSingletonsToolsScreens.upgradeBackIcon) },
                actions = {
                    if (account != null) IconButton(onClick = { tick.value++ }, content = ComposableSingletonsToolsScreens.upgradeRefreshIcon)
                },
            )
        },
        containerColor = MiuixTheme.colorScheme.background,
    ) { pad ->
        Column(Modifier.fillMaxSize().padding(pad)) {
            val s = state.value
            when {
                account == null -> StateMessage(ComposableSingletonsToolsScreens.upgradeNoAccountIcon, t(Str.NoAccountForTool))
                error.value != null -> ErrorBox(error.value!!, { tick.value++ })
                s == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { if (loading.value) CircularProgressIndicator() }
                else -> LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(horizontal = 14.dp, vertical = 6.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    item {
                        val q = s.obj("quotas")
                        AppCard {
                            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                                ComposableSingletonsToolsScreens.upgradeStateIcon()
                                Spacer(Modifier.height(8.dp))
                                Text(t(Str.UpgradePending, q.num("pending"), q.num("upgraded")), fontSize = 14.sp)
                                Text(
                                    t(Str.UpgradeHelperQuota, q.num("helper_used"), q.num("helper_limit")),
                                    color = MiuixTheme.colorScheme.onSurfaceVariantSummary, fontSize = 12.sp,
                                )
                                Spacer(Modifier.height(10.dp))
                                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
                                    Button(onClick = { applyId.value = "" }, modifier = Modifier.weight(1f), content = ComposableSingletonsToolsScreens.upgradeApplyContent)
                                    TextButton(text = t(Str.UpgradeAssistTitle), onClick = { assisting.value = true }, modifier = Modifier.weight(1f))
                                }
                            }
                        }
                    }
                    section(t(Str.UpgradeRequests), s.list("requests")) { r ->
                        UpgradeRow(r.str("full_domain"), "${t(Str.UpgradeRequestId)} ${r.str("id")} · ${r.str("assist_code")}") {
                            StatusPill(r.str("status"))
                        }
                        Text(
                            t(Str.UpgradeAssistQuota, r.num("assist_count"), r.num("assist_required")),
                            color = MiuixTheme.colorScheme.onSurfaceVariantSummary, fontSize = 11.sp,
                        )
                        if (r.str("status") == "pending") {
                            TextButton(text = t(Str.UpgradeCancel), onClick = { cancelTarget.value = r.num("id") })
                        }
                    }
                    section(t(Str.UpgradeEligible), s.list("eligible_domains")) { d ->
                        UpgradeRow(d.str("full_domain"), "${t(Str.UpgradeSubdomainId)} ${d.str("subdomain_id")} · ${d.str("expires_at")}") {
                            TextButton(text = t(Str.Apply), onClick = { applyId.value = d.str("subdomain_id") })
                        }
                    }
                    section(t(Str.UpgradeLogs), s.list("assist_logs")) { l ->
                        UpgradeRow(l.str("full_domain"), "${l.str("helper")} · ${l.str("created_at")}") {}
                    }
                    section(t(Str.UpgradeFeed), s.list("recent_upgrades")) { u ->
                        UpgradeRow(u.str("full_domain"), u.str("upgraded_at")) {}
                    }
                }
            }
        }
    }

    applyId.value?.let { initial ->
        if (account != null) InputDialog(t(Str.UpgradeApplyTitle), t(Str.UpgradeSubdomainId), "", initial, { it.toLongOrNull() != null }, { applyId.value = null }) {
            applyId.value = null
            scope.launch { upgradeCreateRequest(account, settings, it.toLong(), toast, tick, lang) }
        }
    }
    if (assisting.value && account != null) {
        InputDialog(t(Str.UpgradeAssistTitle), t(Str.UpgradeAssistTitle), t(Str.UpgradeAssistHint), "", { it.isNotBlank() }, { assisting.value = false }) {
            assisting.value = false
            scope.launch { upgradeAssistRequest(account, settings, it, toast, tick, lang) }
        }
    }
    cancelTarget.value?.let { id ->
        ConfirmDialog(
            title = t(Str.UpgradeCancel),
            message = t(Str.UpgradeCancelConfirm, id),
            confirmText = t(Str.Confirm),
            destructive = true,
            onConfirm = {
                cancelTarget.value = null
                if (account != null) scope.launch { upgradeCancelRequest(account, settings, id, toast, tick, lang) }
            },
            onDismiss = { cancelTarget.value = null },
        )
    }
}

/** A titled section of cards; an empty one says so. */
private fun LazyListScope.section(title: String, rows: List<JsonObject>, row: @Composable (JsonObject) -> Unit) {
    item { SectionTitle(title) }
    if (rows.isEmpty()) item { Box(Modifier.padding(start = 4.dp)) { ComposableSingletonsToolsScreens.upgradeEmptyText() } }
    items(rows.size) { index -> AppCard { Column(Modifier.fillMaxWidth()) { row(rows[index]) } } }
}

@Composable
private fun UpgradeRow(title: String, detail: String, trailing: @Composable () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, fontSize = 15.sp, fontWeight = FontWeight.Medium)
            Text(detail, color = MiuixTheme.colorScheme.onSurfaceVariantSummary, fontSize = 11.sp)
        }
        trailing()
    }
}

@Composable
private fun InputDialog(
    title: String,
    label: String,
    hint: String,
    initial: String,
    valid: (String) -> Boolean,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    val value = remember { mutableStateOf(initial) }
    OverlayDialog(show = true, title = title, onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth()) {
            AppTextField(value = value.value, onValueChange = { value.value = normalizeInput(it) }, label = label, hint = hint)
            Spacer(Modifier.height(12.dp))
            DialogActions(t(Str.Confirm), onConfirm = { onConfirm(value.value) }, onDismiss = onDismiss, enabled = valid(value.value))
        }
    }
}
