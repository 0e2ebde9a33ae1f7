/*
 * Shows one mail message as a scrolling screen with the subject, header fields, SPF/DKIM/DMARC
 * results, attachments and body. MailDetailScreen first renders the message it is given, and when
 * that message has neither text nor HTML body it fetches the full message by id through
 * api.getMessage. Attachment downloads go through api.downloadAttachment and then
 * saveAttachmentFile, one at a time, and each outcome is reported through onToast. The private
 * helpers below it lay out the label rows and the auth badges, and format the time and byte sizes.
 */
package io.dranolix.dnshe.ui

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.dranolix.dnshe.data.MailApi
import io.dranolix.dnshe.data.MailMessage
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.t
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * The same token is passed to both the message fetch and each attachment download.
 */
@Composable
fun MailDetailScreen(
    message: MailMessage,
    token: String,
    api: MailApi,
    onBack: () -> Unit,
    onToast: (String) -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Holds the id of the attachment being downloaded, or null when idle. It disables every
    // download button and swaps the active button's label to an ellipsis.
    val downloading = remember { mutableStateOf<String?>(null) }
    // Stays null until the effect below settles, then holds either the fetched message or the
    // passed one.
    val fullMessage = remember { mutableStateOf<MailMessage?>(null) }
    val bodyLoading = remember { mutableStateOf(false) }

    // Keyed on message.id, so a new id restarts the effect and refetches, while recomposition with
    // the same id does not. A blank id skips everything, so fullMessage stays null and the passed
    // message is shown.
    LaunchedEffect(message.id) {
        if (message.id.isBlank()) return@LaunchedEffect
        // A message that already carries either body is used as it is, with no network call.
        if (message.bodyText.isNotBlank() || message.bodyHtml.isNotBlank()) {
            fullMessage.value = message
            return@LaunchedEffect
        }
        bodyLoading.value = true
        // A failed fetch falls back to the passed message, so the headers still render without a
        // body. No error toast is shown for it.
        runCatching { api.getMessage(token, message.id) }
            .onSuccess { fullMessage.value = it }
            .onFailure { fullMessage.value = message }
        bodyLoading.value = false
    }

    // Until the effect stores a result, the screen renders the passed message.
    val current = fullMessage.value ?: message

    Scaffold(
        topBar = {
            TopAppBar(
                title = t(Str.MailDetail),
                color = MiuixTheme.colorScheme.background,
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        BackIcon()
                    }
                }
            )
        },
        containerColor = MiuixTheme.colorScheme.background
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 14.dp, vertical = 10.dp)
        ) {
            Text(current.subject.ifBlank { t(Str.MailNoSubject) }, fontWeight = FontWeight.SemiBold, fontSize = 20.sp)
            Spacer(Modifier.height(12.dp))
            Card(modifier = Modifier.fillMaxWidth(), insideMargin = PaddingValues(horizontal = 14.dp, vertical = 12.dp)) {
                Column(verticalArrangement = Arrangement.spacedBy(7.dp)) {
                    MetaRow(t(Str.MailFromLabel), current.displayFrom)
                    MetaRow(t(Str.MailToLabel), current.to.joinToString(", "))
                    // The Cc row appears only when the list has at least one entry. The other rows
                    // show even when blank and display a dash.
                    if (!current.cc.isNullOrEmpty()) MetaRow(t(Str.MailCc), current.cc.joinToString(", "))
                    // The sent time is preferred and the received time is the fallback. If both
                    // are blank, formatTime returns a dash.
                    MetaRow(t(Str.MailTime), formatTime(current.sentAt.ifBlank { current.receivedAt }))
                    MetaRow(t(Str.MailSize), humanSize(current.sizeBytes))
                }
            }
            // The whole authentication section is left out unless at least one result is present.
            if (current.authentication.hasAnyResult) {
                Spacer(Modifier.height(12.dp))
                SectionTitle(t(Str.MailAuth))
                Spacer(Modifier.height(6.dp))
                Card(modifier = Modifier.fillMaxWidth(), insideMargin = PaddingValues(horizontal = 14.dp, vertical = 10.dp)) {
                    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        AuthRow(t(Str.MailSpf), current.authentication.spf)
                        AuthRow(t(Str.MailDkim), current.authentication.dkim)
                        AuthRow(t(Str.MailDmarc), current.authentication.dmarc)
                    }
                }
            }
            if (current.attachments.isNotEmpty()) {
                Spacer(Modifier.height(14.dp))
                SectionTitle(t(Str.MailAttachmentCount, current.attachments.size))
                Spacer(Modifier.height(6.dp))
                current.attachments.forEach { attachment ->
                    Card(
                        modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                        insideMargin = PaddingValues(horizontal = 14.dp, vertical = 10.dp)
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Column(modifier = Modifier.weight(1f)) {
                                Text(
                                    attachment.filename.ifBlank { attachment.id },
                                    fontWeight = FontWeight.Medium,
                                    fontSize = 13.sp
                                )
                                Text(
                                    humanSize(attachment.sizeBytes) + "  " + attachment.contentType,
                                    color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
                                    fontSize = 11.sp
                                )
                            }
                            top.yukonga.miuix.kmp.basic.TextButton(
                                text = if (downloading.value == attachment.id) "…" else t(Str.MailDownload),
                                enabled = downloading.value == null,
                                onClick = {
                                    // Only one attachment download at a time
                                    if (downloading.value != null) return@TextButton
                                    downloading.value = attachment.id
                                    scope.launch {
                                        // runCatching turns any error in the download or the file
                                        // write into the failure branch. Both branches clear
                                        // downloading, so the buttons become enabled again either
                                        // way.
                                        runCatching {
                                            val bytes = api.downloadAttachment(token, attachment.id)
                                            // Only the file write moves to Dispatchers.IO. The
                                            // download call itself runs in the composition scope's
                                            // own context.
                                            withContext(Dispatchers.IO) {
                                                saveAttachmentFile(context, attachment, bytes)
                                            }
                                        }.onSuccess { file ->
                                            downloading.value = null
                                            // The success toast shows the absolute path of the
                                            // saved file.
                                            onToast(t(Str.MailSaved) + "  " + file.absolutePath)
                                        }.onFailure { e ->
                                            downloading.value = null
                                            // If the exception has no message, the toast ends with
                                            // just the colon and spaces.
                                            onToast(t(Str.MailLoadFailed) + ": " + (e.message ?: ""))
                                        }
                                    }
                                }
                            )
                        }
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
            SectionTitle(t(Str.MailBody))
            Spacer(Modifier.height(8.dp))
            // Fall back to a rough plain-text rendering of the HTML body
            val plain = current.bodyText.ifBlank {
                // Approximate HTML-to-text: <br> and </p> become newlines before every other tag
                // is stripped, so paragraph breaks survive. &amp; is decoded last, so "&amp;lt;"
                // ends as "&lt;" rather than "<". Other entities and the contents of style or
                // script elements are left as they are.
                current.bodyHtml
                    .replace(Regex("<br\\s*/?>", RegexOption.IGNORE_CASE), "\n")
                    .replace(Regex("</p>", RegexOption.IGNORE_CASE), "\n")
                    .replace(Regex("<[^>]+>"), "")
                    .replace("&nbsp;", " ")
                    .replace("&lt;", "<")
                    .replace("&gt;", ">")
                    .replace("&amp;", "&")
                    .trim()
            }
            // A message whose text body is blank and whose HTML reduces to nothing after stripping
            // shows the empty-body placeholder.
            Text(
                if (plain.isBlank()) t(Str.MailEmptyBody) else plain,
                fontSize = 14.sp,
                lineHeight = 22.sp
            )
            Spacer(Modifier.height(30.dp))
        }
    }
}

/**
 * The label sits in a fixed 56dp column, and the value takes the remaining width and wraps. A
 * blank value is shown as a dash.
 */
@Composable
private fun MetaRow(label: String, value: String) {
    Row(verticalAlignment = Alignment.Top) {
        Text(label, modifier = Modifier.width(56.dp), color = MiuixTheme.colorScheme.onSurfaceVariantSummary, fontSize = 12.sp)
        Text(value.ifBlank { "—" }, modifier = Modifier.weight(1f), fontSize = 12.sp)
    }
}

/**
 * Renders the result as a coloured pill in one of three styles. "pass" or "valid", in any letter
 * case, gets the primary container colours. A blank value or "unknown" gets neutral surface
 * colours. Every other value, for example "SoftFail" or "none", gets the error colours.
 */
@Composable
private fun AuthRow(label: String, value: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(label, modifier = Modifier.width(64.dp), color = MiuixTheme.colorScheme.onSurfaceVariantSummary, fontSize = 12.sp)
        val shown = value.ifBlank { "—" }
        val ok = shown.equals("pass", true) || shown.equals("valid", true)
        val bg = if (ok) MiuixTheme.colorScheme.primaryContainer else if (shown != "—" && !shown.equals("unknown", true)) MiuixTheme.colorScheme.errorContainer else MiuixTheme.colorScheme.surfaceContainer
        val fg = if (ok) MiuixTheme.colorScheme.onPrimaryContainer else if (shown != "—" && !shown.equals("unknown", true)) MiuixTheme.colorScheme.error else MiuixTheme.colorScheme.onSurfaceVariantSummary
        // The 999dp corner radius turns the box into a pill. clip comes before background so the
        // fill follows the rounded outline.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(999.dp))
                .background(bg)
                .padding(horizontal = 9.dp, vertical = 2.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(shown, color = fg, fontSize = 11.sp)
        }
    }
}

/**
 * Only the first 19 characters are parsed, so fractional seconds and any zone suffix are dropped.
 * The remaining local date-time is read in the device's default time zone and re-printed as
 * "yyyy-MM-dd HH:mm". A parse error makes runCatching return the input string unchanged.
 */
private fun formatTime(iso: String): String {
    if (iso.isBlank()) return "—"
    return runCatching {
        val parsed = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US).parse(iso.take(19)) ?: return iso
        java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault()).format(parsed)
    }.getOrElse { iso }
}

/**
 * Zero and negative sizes both read "0 B", and anything up to 1023 is shown in bytes. The KB range
 * uses integer division, so 1536 becomes "1 KB". The MB range keeps one decimal, so 1572864
 * becomes "1.5 MB". Locale.US keeps a dot as the decimal separator.
 */
private fun humanSize(bytes: Long): String = when {
    bytes <= 0L -> "0 B"
    bytes < 1024 -> "$bytes B"
    bytes < 1024 * 1024 -> "${bytes / 1024} KB"
    else -> String.format(java.util.Locale.US, "%.1f MB", bytes / 1024.0 / 1024.0)
}
