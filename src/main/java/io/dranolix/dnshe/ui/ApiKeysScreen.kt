package io.dranolix.dnshe.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import io.dranolix.dnshe.data.Account
import io.dranolix.dnshe.data.ApiKeyInfo
import io.dranolix.dnshe.data.AppContainer
import io.dranolix.dnshe.data.AppSettings
import io.dranolix.dnshe.data.apiErrorMessage
import io.dranolix.dnshe.i18n.LocalLang
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.t
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.CircularProgressIndicator
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.overlay.OverlayDialog
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** The account's API keys: list, create, regenerate and delete, with the secret shown once. */
@Composable
fun ApiKeysScreen(
    account: Account?,
    settings: AppSettings,
    onBack: () -> Unit,
    onSaveAccount: (String, String, String) -> Unit,
    toast: (String) -> Unit,
) {
    val ctx = LocalContext.current
    val lang = LocalLang.current
    val scope = rememberCoroutineScope()
    val keys = remember { mutableStateOf<List<ApiKeyInfo>>(emptyList()) }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val tick = remember { mutableStateOf(0) }
    val regenTarget = remember { mutableStateOf<ApiKeyInfo?>(null) }
    val deleteTarget = remember { mutableStateOf<ApiKeyInfo?>(null) }
    val creating = remember { mutableStateOf(false) }
    // Key, secret and title of the shown-once dialog, and the key name it is saved under.
    val secretResult = remember { mutableStateOf<Triple<String, String, String>?>(null) }
    val secretLabel = remember { mutableStateOf("") }

    LaunchedEffect(account?.id, tick.value) {
        val a = account ?: return@LaunchedEffect
        loading.value = true
        error.value = null
        runCatching { AppContainer.api.listKeys(a.creds, settings.baseUrl, settings.timeoutSeconds) }
            .onSuccess { keys.value = it.keys }
            .onFailure { error.value = apiErrorMessage(lang, it) }
        loading.value = false
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = t(Str.KeysTitle),
                color = MiuixTheme.colorScheme.background,
                navigationIcon = { IconButton(onClick = onBack, content = ComposableSingletonsToolsScreens.apiKeysBackIcon) },
                actions = {
                    if (account != null) {
                        IconButton(onClick = { tick.value++ }, content = ComposableSingletonsToolsScreens.apiKeysRefreshIcon)
                        IconButton(onClick = { creating.value = true }, content = ComposableSingletonsToolsScreens.createKeyIcon)
                    }
                },
            )
        },
        containerColor = MiuixTheme.colorScheme.background,
    ) { pad ->
        Column(Modifier.fillMaxSize().padding(pad)) {
            val list = keys.value
            when {
                account == null -> StateMessage(ComposableSingletonsToolsScreens.apiKeysNoAccountIcon, t(Str.NoAccountForTool))
                error.value != null -> ErrorBox(error.value!!, { tick.value++ })
                loading.value && list.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                list.isEmpty() -> StateMessage(ComposableSingletonsToolsScreens.apiKeysEmptyIcon, t(Str.KeysEmpty))
                else -> {
                    val itemContent = remember(list) { ApiKeyItemContent(list, ctx, toast, regenTarget, deleteTarget) }
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(horizontal = 14.dp, vertical = 6.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        items(list.size, key = { list[it].id }) { index -> itemContent(this, index) }
                    }
                }
            }
        }
    }

    if (creating.value && account != null) {
        CreateKeyDialog(
            onCreate = { name, ips ->
                scope.launch {
                    runCatching { AppContainer.api.createKey(account.creds, settings.baseUrl, settings.timeoutSeconds, name.trim(), ips.trim()) }
                        .onSuccess {
                            creating.value = false
                            secretLabel.value = name.trim()
                            secretResult.value = Triple(it.apiKey.orEmpty(), it.apiSecret.orEmpty(), t(Str.KeyCreatedTitle))
                            tick.value++
                        }
                        .onFailure { toast(apiErrorMessage(lang, it)) }
                }
            },
            onDismiss = { creating.value = false },
        )
    }

    regenTarget.value?.let { info ->
        ConfirmDialog(
            title = t(Str.SecretRegenerate),
            message = t(Str.RegenerateConfirm, info.keyName),
            confirmText = t(Str.Confirm),
            destructive = true,
            onConfirm = {
                regenTarget.value = null
                secretLabel.value = info.keyName
                if (account != null) scope.launch { regenerateApiKey(account, settings, info, secretResult, tick, toast, lang) }
            },
            onDismiss = { regenTarget.value = null },
        )
    }

    deleteTarget.value?.let { info ->
        ConfirmDialog(
            title = t(Str.Delete),
            message = t(Str.DeleteKeyConfirm, info.keyName),
            confirmText = t(Str.Delete),
            destructive = true,
            onConfirm = {
                deleteTarget.value = null
                if (account != null) scope.launch { deleteApiKey(account, settings, info, toast, tick, lang) }
            },
            onDismiss = { deleteTarget.value = null },
        )
    }

    secretResult.value?.let { (key, secret, title) ->
        OverlayDialog(show = true, title = title, onDismissRequest = { secretResult.value = null }) {
            Column(Modifier.fillMaxWidth()) {
                NotificationWell(text = t(Str.KeyCreatedWarning), kind = NotificationKind.Error)
                Spacer(Modifier.height(10.dp))
                KeyValueRow(t(Str.ApiKey), key, take = true, onCopy = { copyToClipboard(ctx, "api_key", key); toast(t(Str.Copied)) })
                KeyValueRow(t(Str.ApiSecret), secret, take = true, onCopy = { copyToClipboard(ctx, "api_secret", secret); toast(t(Str.Copied)) })
                Spacer(Modifier.height(12.dp))
                DialogActions(
                    t(Str.SaveKeyAsAccount),
                    onConfirm = { secretResult.value = null; onSaveAccount(key, secret, secretLabel.value) },
                    onDismiss = { secretResult.value = null },
                    dismissText = t(Str.Close),
                )
            }
        }
    }
}

@Composable
private fun CreateKeyDialog(onCreate: (String, String) -> Unit, onDismiss: () -> Unit) {
    val name = remember { mutableStateOf("") }
    val ips = remember { mutableStateOf("") }
    OverlayDialog(show = true, title = t(Str.CreateKey), onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth()) {
            AppTextField(value = name.value, onValueChange = { name.value = it }, label = t(Str.KeyName), hint = t(Str.KeyNameHint))
            Spacer(Modifier.height(10.dp))
            AppTextField(value = ips.value, onValueChange = { ips.value = it }, label = t(Str.IpWhitelist), hint = t(Str.IpWhitelistHint), singleLine = false, minLines = 2)
            Spacer(Modifier.height(12.dp))
            DialogActions(t(Str.CreateKey), onConfirm = { onCreate(name.value, ips.value) }, onDismiss = onDismiss)
        }
    }
}
