package io.dranolix.dnshe.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.dranolix.dnshe.data.Account
import io.dranolix.dnshe.data.AppSettings
import io.dranolix.dnshe.data.WhoisResponse
import io.dranolix.dnshe.i18n.LocalLang
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.t
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.Button
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** WHOIS of any domain, with or without the current account's key. */
@Composable
fun WhoisScreen(account: Account?, settings: AppSettings, onBack: () -> Unit, toast: (String) -> Unit) {
    // The need-key hint shows only when the query that failed went out without credentials.
    val lang = LocalLang.current
    val scope = rememberCoroutineScope()
    val useAccount = remember { mutableStateOf(account != null) }
    val domain = remember { mutableStateOf("") }
    val result = remember { mutableStateOf<WhoisResponse?>(null) }
    val busy = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf("") }
    // Whether the last query went out without credentials, for the need-key hint on failure.
    val anonymous = remember { mutableStateOf(false) }

    // Does nothing for a blank domain or while a query is running. It clears the last error and
    // result first, so a stale answer never shows beside the new query's outcome.
    fun query() {
        if (domain.value.isBlank() || busy.value) return
        busy.value = true
        error.value = ""
        result.value = null
        // This is fixed when the query is sent, so switching chips afterwards does not change the
        // hint. The check on account covers a null account even while useAccount is still true.
        anonymous.value = !useAccount.value || account == null
        // The MutableState holders themselves are passed, not their values, so the coroutine
        // writes its outcome straight into this screen's state.
        scope.launch { runWhoisQuery(account, settings, useAccount, domain, result, busy, lang, error) }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = t(Str.WhoisTitle),
                color = MiuixTheme.colorScheme.background,
                navigationIcon = { IconButton(onClick = onBack, content = ComposableSingletonsToolsScreens.whoisBackIcon) },
            )
        },
        containerColor = MiuixTheme.colorScheme.background,
    ) { pad ->
        Column(
            Modifier.fillMaxSize().padding(pad).verticalScroll(rememberScrollState()).padding(horizontal = 14.dp, vertical = 6.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            AppTextField(
                value = domain.value,
                onValueChange = { domain.value = normalizeInput(it) },
                label = t(Str.TabDomains),
                hint = t(Str.WhoisDomainHint),
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (account != null) FolderChip(t(Str.WhoisUseAccount), useAccount.value) { useAccount.value = true }
                // Public mode shows as selected whenever there is no account, whatever useAccount
                // holds.
                FolderChip(t(Str.WhoisPublicMode), !useAccount.value || account == null) { useAccount.value = false }
            }
            // The enabled state mirrors the guard in query(), but query() still checks it on its
            // own.
            Button(onClick = { query() }, enabled = !busy.value && domain.value.isNotBlank(), modifier = Modifier.fillMaxWidth()) {
                Text(if (busy.value) t(Str.Loading) else t(Str.Query))
            }
            if (error.value.isNotBlank()) {
                NotificationWell(text = error.value, kind = NotificationKind.Error)
                if (anonymous.value) NotificationWell(text = t(Str.WhoisNeedKey), kind = NotificationKind.Info)
            }
            result.value?.let { WhoisResult(it) }
        }
    }
}

@Composable
private fun WhoisResult(r: WhoisResponse) {
    AppCard {
        Column(Modifier.fillMaxWidth()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(r.domain, fontSize = 16.sp, fontWeight = FontWeight.Medium, modifier = Modifier.weight(1f))
                Text(
                    if (r.registered) t(Str.WhoisRegistered) else t(Str.WhoisUnregistered),
                    color = if (r.registered) MiuixTheme.colorScheme.primary else MiuixTheme.colorScheme.onSurfaceVariantSummary,
                    fontSize = 13.sp,
                )
            }
            Spacer(Modifier.height(6.dp))
            // Status, registrant, dates and name servers appear only for a registered domain. The
            // rate-limit line below can show either way.
            if (r.registered) {
                KeyValueRow(t(Str.DomainStatus), r.status)
                KeyValueRow(t(Str.WhoisRegistrant), r.registrant)
                KeyValueRow(t(Str.CreatedAt), r.createdAt)
                KeyValueRow(t(Str.ExpiresAt), r.expiresAt)
                if (r.nameServers.isNotEmpty()) KeyValueRow(t(Str.WhoisNameservers), r.nameServers.joinToString(", "))
            }
            val rl = r.rateLimit
            // The line appears only when both numbers are present. The rl?.remaining check also
            // smart-casts rl to non-null.
            if (rl?.remaining != null && rl.limit != null) {
                Spacer(Modifier.height(6.dp))
                Text(t(Str.WhoisRateLimit, rl.remaining, rl.limit), color = MiuixTheme.colorScheme.onSurfaceVariantSummary, fontSize = 11.sp)
            }
        }
    }
}
