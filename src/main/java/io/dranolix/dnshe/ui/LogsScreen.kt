/*
 * Lists the API requests recorded in AppContainer.logs and lets the user copy or clear them.
 * entries is collected as Compose state, so any change to the log, including a clear, recomposes
 * the screen. Tapping a card copies the text logLine builds and shows a toast. The delete icon
 * only raises a confirm dialog, and the log is cleared when that dialog is confirmed. LogRow and
 * logLine both go through endpointOf and timeOf, so the card and the copied line show the same
 * time and endpoint.
 */
package io.dranolix.dnshe.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.dranolix.dnshe.data.AppContainer
import io.dranolix.dnshe.data.RequestLogEntry
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.t
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.icon.MiuixIcons
import top.yukonga.miuix.kmp.icon.extended.Back
import top.yukonga.miuix.kmp.icon.extended.Delete
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** The request log, newest first. Tapping an entry copies it; the bin clears the log after asking. */
@Composable
fun LogsScreen(onBack: () -> Unit, toast: (String) -> Unit) {
    val entries by AppContainer.logs.entries.collectAsState()
    val ctx = LocalContext.current
    // Set by the top-bar delete icon and read by the block after the Scaffold; both the confirm
    // and the dismiss handler reset it to false.
    var confirmClear by remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = t(Str.Logs),
                color = MiuixTheme.colorScheme.background,
                navigationIcon = { IconButton(onClick = onBack) { Icon(MiuixIcons.Back, contentDescription = t(Str.Back)) } },
                actions = {
                    if (entries.isNotEmpty()) {
                        // Offered only with at least one entry, so an empty log has nothing to
                        // clear.
                        IconButton(onClick = { confirmClear = true }) { Icon(MiuixIcons.Delete, contentDescription = t(Str.ClearLogs)) }
                    }
                },
            )
        },
        containerColor = MiuixTheme.colorScheme.background,
    ) { pad ->
        Column(Modifier.fillMaxSize().padding(pad)) {
            Text(
                t(Str.LogsDesc),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
                fontSize = 12.sp,
            )
            if (entries.isEmpty()) {
                EmptyState(t(Str.LogsEmpty))
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(horizontal = 14.dp, vertical = 6.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Copies under the label "log" the same line logLine builds, then toasts the
                    // Copied text.
                    items(entries) { e ->
                        AppCard(onClick = {
                            copyToClipboard(ctx, "log", logLine(e))
                            toast(t(Str.Copied))
                        }) { LogRow(e) }
                    }
                }
            }
        }
    }

    if (confirmClear) {
        ConfirmDialog(
            title = t(Str.ClearLogs),
            message = t(Str.ClearLogsConfirm),
            confirmText = t(Str.Clear),
            destructive = true,
            onConfirm = { confirmClear = false; AppContainer.logs.clear() },
            onDismiss = { confirmClear = false },
        )
    }
}

@Composable
private fun LogRow(e: RequestLogEntry) {
    // Method and status share one colour: primary for an entry marked ok, error otherwise.
    val tone = if (e.ok) MiuixTheme.colorScheme.primary else MiuixTheme.colorScheme.error
    Column(Modifier.fillMaxWidth()) {
        Row {
            Text(e.method, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, color = tone)
            Spacer(Modifier.width(8.dp))
            Text(endpointOf(e), fontSize = 13.sp, fontFamily = FontFamily.Monospace, modifier = Modifier.weight(1f))
            Text("${e.httpStatus}", fontSize = 12.sp, color = tone)
        }
        Text(
            "${timeOf(e)} · ${e.durationMs} ms",
            fontSize = 11.sp,
            color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
        )
        // Shown when either part is present; with only one part it shows that part alone, without
        // the separator.
        if (e.errorCode != null || e.errorMessage != null) {
            Text(listOfNotNull(e.errorCode, e.errorMessage).joinToString(" · "), fontSize = 12.sp, color = MiuixTheme.colorScheme.error)
        }
    }
}

/**
 * Example: endpoint "subdomains" with action "list" shows "subdomains / list"; without an action,
 * the endpoint alone.
 */
private fun endpointOf(e: RequestLogEntry): String = if (e.action != null) "${e.endpoint} / ${e.action}" else e.endpoint

/**
 * e.time is taken as milliseconds since the epoch and shown in the device's time zone and default
 * locale, without a year. A new formatter is made on each call.
 */
private fun timeOf(e: RequestLogEntry): String = SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault()).format(Date(e.time))

/** The entry as one line of text, as copied to the clipboard. */
private fun logLine(e: RequestLogEntry): String =
    listOfNotNull(timeOf(e), e.method, endpointOf(e), "${e.httpStatus}", "${e.durationMs} ms", e.errorCode, e.errorMessage).joinToString(" ")
