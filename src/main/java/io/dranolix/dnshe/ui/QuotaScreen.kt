/*
 * Shows the current account's registration quota in two cards: the available count in large type,
 * with the used, base, invite bonus and total figures below. A LaunchedEffect keyed on the account
 * id and a tick counter reads the quota. The refresh icon and the error box's retry only increment
 * tick, which restarts that effect. The content picks the first matching state in order: no
 * account, error, no figures yet, figures.
 */
package io.dranolix.dnshe.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.dranolix.dnshe.data.Account
import io.dranolix.dnshe.data.AppContainer
import io.dranolix.dnshe.data.AppSettings
import io.dranolix.dnshe.data.Quota
import io.dranolix.dnshe.data.apiErrorMessage
import io.dranolix.dnshe.i18n.LocalLang
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.t
import top.yukonga.miuix.kmp.basic.CircularProgressIndicator
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** The account's registration quota, reloaded by the refresh action. */
@Composable
fun QuotaScreen(account: Account?, settings: AppSettings, onBack: () -> Unit, toast: (String) -> Unit) {
    val lang = LocalLang.current
    var quota by remember { mutableStateOf<Quota?>(null) }
    var loading by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    // tick serves only as an effect key; its value is never shown, and each increment causes one
    // fresh request.
    var tick by remember { mutableStateOf(0) }

    // quota is not cleared here. After an account switch, the previous account's figures stay
    // until the new reply lands, and a failure for the new account then only toasts.
    LaunchedEffect(account?.id, tick) {
        val a = account ?: return@LaunchedEffect
        loading = true
        error = null
        // A reply with no quota shows a Quota() with its default figures, so the screen leaves the
        // empty state even then.
        runCatching { AppContainer.api.quota(a.creds, settings.baseUrl, settings.timeoutSeconds) }
            .onSuccess { quota = it.quota ?: Quota() }
            // With figures already shown a failed refresh only toasts; the first load shows the box.
            .onFailure { if (quota == null) error = apiErrorMessage(lang, it) else toast(apiErrorMessage(lang, it)) }
        loading = false
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = t(Str.QuotaTitle),
                color = MiuixTheme.colorScheme.background,
                navigationIcon = { IconButton(onClick = onBack, content = ComposableSingletonsToolsScreens.quotaBackIcon) },
                actions = {
                    if (account != null) IconButton(onClick = { tick++ }, content = ComposableSingletonsToolsScreens.quotaRefreshIcon)
                },
            )
        },
        containerColor = MiuixTheme.colorScheme.background,
    ) { pad ->
        Column(Modifier.fillMaxSize().padding(pad)) {
            // Copied to a local because quota is a delegated property, which Kotlin cannot
            // smart-cast; the same reason forces error!! below.
            val q = quota
            when {
                account == null -> EmptyState(t(Str.NoAccountForTool))
                // A retry clears error at the start of the new effect run, so the box gives way to
                // the spinner while the request runs.
                error != null -> ErrorBox(error!!, { tick++ })
                // The spinner shows only while a request runs. Otherwise, as in the frame before
                // the effect starts, the box stays empty.
                q == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { if (loading) CircularProgressIndicator() }
                else -> Column(
                    Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 6.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    AppCard {
                        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                            ComposableSingletonsToolsScreens.quotaStateIcon()
                            Spacer(Modifier.height(8.dp))
                            Text(t(Str.QuotaAvailable), color = MiuixTheme.colorScheme.onSurfaceVariantSummary, fontSize = 13.sp)
                            Text(q.available.toString(), color = MiuixTheme.colorScheme.primary, fontSize = 40.sp, fontWeight = FontWeight.SemiBold)
                        }
                    }
                    AppCard {
                        Column(Modifier.fillMaxWidth()) {
                            KeyValueRow(t(Str.QuotaUsed), q.used.toString())
                            KeyValueRow(t(Str.QuotaBase), q.base.toString())
                            KeyValueRow(t(Str.QuotaBonus), q.inviteBonus.toString())
                            KeyValueRow(t(Str.QuotaTotal), q.total.toString())
                        }
                    }
                }
            }
        }
    }
}
