/*
 * Compose dialogs for checking for and installing an app update. UpdateAvailableDialog shows the
 * version change, source, publish date and changelog (via plainNotes). Its main button checks
 * install permission, then starts a coroutine that downloads through UpdateApk, writing progress
 * into local state, and then installs or falls back to the browser. UpdateCheckDialog shows the
 * Checking, UpToDate and Failed states of an explicit check, with a retry on failure. Each dialog
 * clears its own `show` flag before calling the parent's callback, and Pill and formatSize are
 * display helpers shared by the file.
 */
package io.dranolix.dnshe.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.dranolix.dnshe.data.Lang
import io.dranolix.dnshe.data.UpdateApk
import io.dranolix.dnshe.data.UpdateInfo
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.t
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.overlay.OverlayDialog
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** A new version is available — release info card + download & install. */
@Composable
fun UpdateAvailableDialog(
    info: UpdateInfo,
    currentVersion: String,
    lang: Lang,
    onDismiss: () -> Unit,
    onToast: (String) -> Unit,
) {
    // The download coroutine runs in this scope, so it is tied to this dialog's place in
    // composition.
    val scope = rememberCoroutineScope()
    val context: Context = LocalContext.current
    // A local flag hides the dialog at once, while onDismiss separately tells the parent.
    var show by remember { mutableStateOf(true) }
    // null = idle; (done, total) while downloading.
    var progress by remember { mutableStateOf<Pair<Long, Long>?>(null) }
    // This is recomputed on each recomposition, and it is true from the first tap on through the
    // permission check and the whole download.
    val downloading = progress != null
    val close = { show = false; onDismiss() }

    OverlayDialog(
        show = show,
        title = t(Str.UpdateFound, info.version),
        // Like the buttons, back and a tap outside don't close the dialog during a download, which
        // leaving composition would cancel.
        onDismissRequest = { if (!downloading) close() },
    ) {
        Column(horizontalAlignment = Alignment.Start, modifier = Modifier.fillMaxWidth()) {
            // Version pills row
            Row(verticalAlignment = Alignment.CenterVertically) {
                Pill("v$currentVersion", MiuixTheme.colorScheme.surfaceContainer,
                    MiuixTheme.colorScheme.onSurfaceVariantSummary)
                Text(" → ", color = MiuixTheme.colorScheme.onSurfaceVariantSummary, fontSize = 13.sp)
                Pill("v${info.version}", MiuixTheme.colorScheme.primaryContainer,
                    MiuixTheme.colorScheme.onPrimaryContainer)
                Spacer(Modifier.weight(1f))
                // A zero or unknown size hides the label rather than showing formatSize's dash.
                if (info.sizeBytes > 0L) {
                    Text(formatSize(info.sizeBytes), color = MiuixTheme.colorScheme.onSurfaceVariantSummary, fontSize = 11.sp)
                }
            }
            Spacer(Modifier.height(6.dp))
            // These labels are chosen inline by language instead of going through t().
            val sourceLabel = if (lang == Lang.EN) "Source" else "来源"
            // take(10) keeps the first ten characters, so an ISO-8601 timestamp shrinks to its
            // yyyy-MM-dd part.
            val published = if (info.publishedAt.isNotBlank()) " · " + info.publishedAt.take(10) else ""
            Text("$sourceLabel · ${info.source}$published", color = MiuixTheme.colorScheme.onSurfaceVariantSummary, fontSize = 11.sp)

            Spacer(Modifier.height(14.dp))

            // Changelog body, scrollable.
            if (info.notes.isNotBlank()) {
                Text(if (lang == Lang.EN) "What's new" else "更新内容", fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.height(8.dp))
                // The 220dp height cap plus verticalScroll keeps a long changelog scrolling inside
                // the box instead of stretching the dialog.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 220.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(MiuixTheme.colorScheme.surfaceContainer)
                        .verticalScroll(rememberScrollState())
                        .padding(12.dp),
                ) {
                    Text(plainNotes(info.notes), fontSize = 12.sp, lineHeight = 19.sp)
                }
            }

            Spacer(Modifier.height(14.dp))

            if (downloading) {
                val (done, total) = progress ?: (0L to 0L)
                // An unknown total of 0 gives 0f, and 5 MB done of 10 MB gives 0.5, which fills
                // half the bar and shows 50%.
                val frac = if (total > 0) done.toFloat() / total else 0f
                Column(Modifier.fillMaxWidth()) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(6.dp)
                            .clip(RoundedCornerShape(999.dp))
                            .background(MiuixTheme.colorScheme.surfaceContainer),
                    ) {
                        // The fraction is clamped because done can pass total when total came from
                        // info.sizeBytes rather than the server.
                        Box(
                            Modifier
                                .fillMaxWidth(frac.coerceIn(0f, 1f))
                                .height(6.dp)
                                .clip(RoundedCornerShape(999.dp))
                                .background(MiuixTheme.colorScheme.primary),
                        )
                    }
                    Spacer(Modifier.height(6.dp))
                    Text(
                        "${formatSize(done)} / ${formatSize(total)}  ${(frac * 100).toInt()}%",
                        color = MiuixTheme.colorScheme.onSurfaceVariantSummary, fontSize = 11.sp,
                    )
                }
                Spacer(Modifier.height(12.dp))
            }

            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // Cancel is disabled during a download for the same reason back and outside taps
                // are ignored.
                TextButton(
                    text = t(Str.Cancel),
                    onClick = close,
                    modifier = Modifier.weight(1f),
                    enabled = !downloading,
                )
                TextButton(
                    text = if (downloading) t(Str.UpdateDownloading)
                    else t(Str.UpdateDownloadInstall),
                    onClick = startDownload@{
                        // This guards against a second tap landing before recomposition disables
                        // the button.
                        if (downloading) return@startDownload
                        // Marking the download as started before the permission check blocks
                        // repeat taps at once, and progress starts at 0 of the advertised size.
                        progress = 0L to info.sizeBytes
                        // Without install permission, progress is reset and the user is sent to
                        // system settings, so they must tap again after granting it.
                        if (!UpdateApk.canInstallPackages(context)) {
                            progress = null
                            onToast(t(Str.UpdateNeedPermission))
                            UpdateApk.openInstallSettings(context)
                            return@startDownload
                        }
                        scope.launch {
                            // The last path segment becomes the file name, so a URL ending in
                            // "/app.apk" gives "app.apk". A URL ending in a slash gives a blank
                            // name, and the versioned fallback is used.
                            val fileName = info.downloadUrl.substringAfterLast('/')
                                .ifBlank { "ShizukuDomainBox-Android-v${info.version}.apk" }
                            // A reported total of zero or less (unknown length) falls back to the
                            // size from the release info.
                            val file = UpdateApk.download(context, info.downloadUrl, fileName) { done, total ->
                                progress = done to (if (total > 0) total else info.sizeBytes)
                            }
                            // Progress is cleared before installing, which re-enables the buttons
                            // whether the rest succeeds or fails.
                            progress = null
                            // A null result or a missing file both count as a failed download.
                            // Download and install failures alike end in a toast and the browser
                            // fallback.
                            if (file != null && file.exists()) {
                                if (!UpdateApk.install(context, file)) {
                                    onToast(t(Str.UpdateInstallFailed))
                                    UpdateApk.openInBrowser(context, info.downloadUrl)
                                }
                            } else {
                                onToast(t(Str.UpdateDownloadFailed))
                                UpdateApk.openInBrowser(context, info.downloadUrl)
                            }
                        }
                    },
                    modifier = Modifier.weight(1.4f),
                    enabled = !downloading,
                )
            }
            Spacer(Modifier.height(4.dp))
            // This stays enabled even while a download runs.
            TextButton(
                text = t(Str.UpdateBrowserDownload),
                onClick = { UpdateApk.openInBrowser(context, info.downloadUrl) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/** "Checking" / "already latest" / "failed" states for an explicit check. */
@Composable
fun UpdateCheckDialog(
    state: UpdateCheckState,
    lang: Lang,
    onDismiss: () -> Unit,
    onRetry: () -> Unit,
) {
    var show by remember { mutableStateOf(true) }
    val close = { show = false; onDismiss() }
    // Unlike the update dialog, this one can be dismissed in any state, including while checking.
    OverlayDialog(show = show, title = t(Str.UpdateCheckTitle), onDismissRequest = close) {
        Column(horizontalAlignment = Alignment.Start, modifier = Modifier.fillMaxWidth()) {
            // The when covers all three states, and Failed is matched with `is` because it carries
            // a message.
            val msg = when (state) {
                UpdateCheckState.Checking -> t(Str.UpdateChecking)
                UpdateCheckState.UpToDate -> t(Str.UpdateUpToDate)
                is UpdateCheckState.Failed -> t(Str.UpdateCheckFailed)
            }
            Text(msg, fontSize = 13.sp)
            if (state is UpdateCheckState.Failed) {
                Spacer(Modifier.height(6.dp))
                Text(state.message, color = MiuixTheme.colorScheme.onSurfaceVariantSummary, fontSize = 11.sp)
            }
            Spacer(Modifier.height(14.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                if (state is UpdateCheckState.Failed) {
                    // Retry hides the dialog and calls onRetry but not onDismiss.
                    TextButton(text = t(Str.Retry), onClick = { show = false; onRetry() }, modifier = Modifier.weight(1f))
                }
                TextButton(text = t(Str.Ok), onClick = close, modifier = Modifier.weight(1f))
            }
        }
    }
}

/**
 * A 999dp corner radius is larger than half of any pill height, so both ends are fully rounded.
 */
@Composable
internal fun Pill(text: String, bg: androidx.compose.ui.graphics.Color, fg: androidx.compose.ui.graphics.Color) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(999.dp))
            .background(bg)
            .padding(horizontal = 9.dp, vertical = 3.dp),
    ) {
        Text(text, color = fg, fontSize = 12.sp, fontWeight = FontWeight.Medium)
    }
}

/** Light markdown → readable plain text (keeps bullets/checkboxes, drops md syntax). */
private fun plainNotes(md: String): String = md.lineSequence()
    .map { it.trim() }
    .map { line ->
        var s = line.removePrefix("### ").removePrefix("## ").removePrefix("# ")
        // Only the link text is kept, so "[notes](u)" becomes "notes".
        s = s.replace(Regex("\\[([^\\]]*)]\\([^)]*\\)"), "$1") // [text](url) -> text
        // Every ** and backtick is removed, wherever it appears in the line.
        s = s.replace("**", "").replace("`", "")
        // The checkbox test must come before the plain bullet, since "- [ ] " also starts with "-
        // ". A checked "- [x] " item falls to the bullet branch as "· [x] …".
        when {
            s.startsWith("- [ ] ") -> "☐ " + s.removePrefix("- [ ] ")
            s.startsWith("- ") -> "· " + s.removePrefix("- ")
            else -> s
        }
    }
    .filter { it.isNotEmpty() }
    .joinToString("\n")

/**
 * Examples: 0 gives "—", 500 gives "500 B", 1536 gives "1 KB" (integer division), and 3670016
 * gives "3.5 MB". format uses the default locale, so the decimal separator may be a comma.
 */
private fun formatSize(bytes: Long): String = when {
    bytes <= 0L -> "—"
    bytes < 1024L -> "$bytes B"
    bytes < 1024L * 1024L -> "${bytes / 1024L} KB"
    else -> "%.1f MB".format(bytes / (1024.0 * 1024.0))
}
