/*
 * Renders a mail compose form for one mailbox account and sends it through MailApi, with a counter
 * of sends left under the API's rate limit. Field text lives in remembered Compose state; the To
 * and CC fields rewrite full-width punctuation as it is typed, and doSend splits them into address
 * lists only at send time. Files chosen in the system document picker are handed to a coroutine
 * (loadPickedFiles) that fills the attachment list, which AttachmentSection shows and trims. A
 * send checks recipients and the local quota first, then calls the API on the composition's scope,
 * reports the outcome through onToast and calls onSent only on success.
 */
package io.dranolix.dnshe.ui

import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.dranolix.dnshe.data.ApiException
import io.dranolix.dnshe.data.MailApi
import io.dranolix.dnshe.data.MailAttachmentUpload
import io.dranolix.dnshe.data.MailCompose
import io.dranolix.dnshe.data.MailboxAccount
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.t
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.Button
import top.yukonga.miuix.kmp.basic.CircularProgressIndicator
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * 撰写邮件界面。含频率限额计数器。
 */
@Composable
fun MailComposeScreen(
    account: MailboxAccount,
    api: MailApi,
    onBack: () -> Unit,
    onSent: () -> Unit,
    onToast: (String) -> Unit,
) {
    // Coroutines started here are tied to this composition, so both attachment reads and an
    // in-flight send are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    var to by remember { mutableStateOf("") }
    var cc by remember { mutableStateOf("") }
    var subject by remember { mutableStateOf("") }
    var text by remember { mutableStateOf("") }
    var html by remember { mutableStateOf("") }
    var advancedOpen by remember { mutableStateOf(false) }
    var sending by remember { mutableStateOf(false) }
    // Read once when the screen is first composed and re-read only after a send finishes, so the
    // footer counter is not refreshed while the user is just typing.
    var remaining by remember { mutableStateOf(api.remainingQuota()) }
    // The attachment and loading flags are kept as state holders so they can be passed to
    // loadPickedFiles, which writes them from a coroutine; the delegated vars below read and write
    // the same holders.
    val attachmentsState = remember { mutableStateOf<List<MailAttachmentUpload>>(emptyList()) }
    var attachments by attachmentsState
    val attachingState = remember { mutableStateOf(false) }
    var attaching by attachingState
    val ctx = LocalContext.current

    val pickFiles = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenMultipleDocuments(),
    ) { uris: List<Uri> ->
        if (uris.isEmpty()) return@rememberLauncherForActivityResult
        // Set before the coroutine starts so AttachmentSection disables its pick button at once,
        // which blocks a second pick while this one is still being read.
        attaching = true
        // The launched scope is the composition's, so leaving the screen cancels a pending read.
        scope.launch { loadPickedFiles(onToast, uris, ctx, attachmentsState, attachingState) }
    }

    val parseAddrs: (String) -> List<String> = { s ->
        s.split(',', ';', '\n', ' ')
            .map { it.trim() }
            .filter { it.contains("@") }
            .distinct()
    }

    // The checks run in order: no usable address, then an exhausted local quota, and only then a
    // network call, so the first two cases never reach the server.
    val doSend: () -> Unit = {
        val list = parseAddrs(to)
        if (list.isEmpty()) {
            onToast(t(Str.MailNoRecipient))
        } else if (api.remainingQuota() <= 0) {
            // The local quota is checked before any request, so a send at zero remaining just
            // shows the wait time from the API.
            onToast(t(Str.MailRateLimited, api.secondsUntilNextSlot()))
        } else {
            // While true, the top bar shows a spinner instead of its send button and the bottom
            // button is disabled, so one send cannot be started twice.
            sending = true
            scope.launch {
                runCatching {
                    api.send(
                        account.token,
                        MailCompose(
                            mailboxId = account.mailboxId,
                            to = list,
                            cc = parseAddrs(cc),
                            subject = subject.trim(),
                            text = text,
                            html = html.trim(),
                            attachments = attachments,
                        ),
                    )
                }.onSuccess { result ->
                    sending = false
                    // The quota is re-read from the API after both success and failure, so the
                    // footer shows whatever the API reports after this attempt.
                    remaining = api.remainingQuota()
                    onToast(
                        if (result.isDelivered) t(Str.MailSentOk)
                        else t(Str.MailQueued),
                    )
                    // Only a successful call leaves the screen; on failure the draft stays so the
                    // user can retry.
                    onSent()
                }.onFailure { e ->
                    sending = false
                    remaining = api.remainingQuota()
                    // HTTP 429 from the API gets a rate-limit message; every other error,
                    // including ones that are not ApiException, falls through to the generic
                    // message.
                    val isThrottled = e is ApiException && e.httpStatus == 429
                    if (isThrottled) {
                        // Forced up to at least 1, so a limit that has just expired by the API's
                        // clock still shows "1" seconds instead of 0.
                        val wait = api.secondsUntilNextSlot().coerceAtLeast(1L)
                        onToast(t(Str.MailRateLimited, wait))
                    } else {
                        // A null exception message leaves only the failure text and the ": "
                        // separator.
                        onToast(t(Str.MailSendFailed) + ": " + (e.message ?: ""))
                    }
                }
            }
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = t(Str.MailCompose),
                color = MiuixTheme.colorScheme.background,
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(
                            Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = t(Str.BackToMenu),
                        )
                    }
                },
                actions = {
                    if (sending) {
                        // Sized and padded so the spinner occupies roughly the slot of the send
                        // button it replaces.
                        Box(
                            modifier = Modifier
                                .padding(end = 14.dp)
                                .size(22.dp),
                        ) {
                            CircularProgressIndicator(
                                strokeWidth = 2.dp,
                                size = 22.dp,
                            )
                        }
                    } else {
                        // This button is not gated on a blank To field, so doSend's own recipient
                        // check is what rejects an empty or address-less field here.
                        TextButton(text = t(Str.MailSend), onClick = doSend)
                    }
                },
            )
        },
        containerColor = MiuixTheme.colorScheme.background,
    ) { pad ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(pad)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 14.dp, vertical = 8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    t(Str.MailFrom),
                    modifier = Modifier.width(64.dp),
                    color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
                    fontSize = 13.sp,
                )
                Text(
                    account.address,
                    fontSize = 14.sp,
                )
            }

            // Each mapping replaces one char with exactly one char, so the field text keeps its
            // length as it is normalized.
            AppTextField(
                value = to,
                onValueChange = { raw ->
                    // 全角标点转为半角
                    to = raw.map { ch ->
                        when (ch) {
                            '\u3001', '\uff0c' -> ','
                            '\u3002', '\uff0e' -> '.'
                            '\uff1b' -> ';'
                            '\uff20' -> '@'
                            '\uff3f' -> '_'
                            '\uff0b' -> '+'
                            '\uff0d' -> '-'
                            '\uff0f' -> '/'
                            else -> ch
                        }
                    }.joinToString("")
                },
                label = t(Str.MailTo),
                hint = t(Str.MailToHint),
            )
            Spacer(Modifier.height(10.dp))

            // The CC value stays in state when the advanced section is collapsed and is still
            // parsed and sent by doSend.
            if (advancedOpen) {
                // CC normalizes fewer characters than To: only the comma, period, semicolon and
                // at-sign forms; other full-width characters stay as typed.
                AppTextField(
                    value = cc,
                    onValueChange = { raw ->
                        cc = raw.map { ch ->
                            when (ch) {
                                '\u3001', '\uff0c' -> ','
                                '\u3002', '\uff0e' -> '.'
                                '\uff1b' -> ';'
                                '\uff20' -> '@'
                                else -> ch
                            }
                        }.joinToString("")
                    },
                    label = t(Str.MailCc),
                    hint = t(Str.MailToHint),
                )
                Spacer(Modifier.height(10.dp))
            }

            AppTextField(
                value = subject,
                onValueChange = { subject = it },
                label = t(Str.MailSubject),
            )
            Spacer(Modifier.height(10.dp))

            AppTextField(
                value = text,
                onValueChange = { text = it },
                label = t(Str.MailBody),
                singleLine = false,
                minLines = 12,
            )
            Spacer(Modifier.height(8.dp))

            // Removal builds a new list without the given index, so the state change triggers
            // recomposition instead of mutating the shown list.
            AttachmentSection(
                attachments = attachments,
                loading = attaching,
                onPick = { pickFiles.launch(arrayOf("*/*")) },
                onRemove = { index -> attachments = attachments.filterIndexed { i, _ -> i != index } },
            )
            Spacer(Modifier.height(4.dp))

            // Like CC, the HTML body stays in state while hidden and doSend still sends it
            // trimmed.
            if (advancedOpen) {
                AppTextField(
                    value = html,
                    onValueChange = { html = it },
                    label = t(Str.MailBodyHtml),
                    singleLine = false,
                    minLines = 6,
                )
                Spacer(Modifier.height(10.dp))
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextButton(
                    text = if (advancedOpen) t(Str.MailCollapseAdvanced)
                    else t(Str.MailExpandAdvanced),
                    onClick = { advancedOpen = !advancedOpen },
                )
                Spacer(Modifier.weight(1f))
                // Shown in the error color once the count is zero or below, matching the point
                // where doSend refuses to send.
                Text(
                    t(Str.MailQuotaFmt, remaining),
                    color = if (remaining > 0)
                        MiuixTheme.colorScheme.onSurfaceVariantSummary
                    else MiuixTheme.colorScheme.error,
                    fontSize = 11.sp,
                )
            }

            Spacer(Modifier.height(6.dp))
            Text(
                t(Str.MailRateHint),
                color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
                fontSize = 11.sp,
            )

            Spacer(Modifier.height(20.dp))
            // Blank or whitespace-only To disables this button, but text such as "abc" enables it
            // and doSend then rejects it as having no recipient.
            Button(
                onClick = doSend,
                enabled = !sending && to.isNotBlank(),
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(if (sending) t(Str.MailSending) else t(Str.MailSend))
            }
            Spacer(Modifier.height(24.dp))
        }
    }

}

/** 附件选择与列表。 */
@Composable
private fun AttachmentSection(
    attachments: List<MailAttachmentUpload>,
    loading: Boolean,
    onPick: () -> Unit,
    onRemove: (Int) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Enabled only while no read is running and the list holds fewer than
            // MAIL_MAX_ATTACHMENTS entries.
            TextButton(
                text = if (loading) t(Str.MailAttaching)
                else t(Str.MailAddAttachment),
                onClick = onPick,
                enabled = !loading && attachments.size < MAIL_MAX_ATTACHMENTS,
            )
            Spacer(Modifier.weight(1f))
            if (attachments.isNotEmpty()) {
                Text(
                    t(Str.MailAttachedCount, attachments.size),
                    color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
                    fontSize = 12.sp,
                )
            }
        }
        // The position i is what onRemove gets, so it points at the entry as shown in this
        // composition.
        attachments.forEachIndexed { i, att ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 3.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        att.filename,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    // The size is derived from the base64 text, since the upload keeps no raw byte
                    // count.
                    Text(
                        humanSize(att.contentBase64),
                        color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
                        fontSize = 11.sp,
                    )
                }
                TextButton(text = t(Str.Delete), onClick = { onRemove(i) })
            }
        }
    }
}

/** 读取 Uri 内容，转 base64 + 元数据；无法读取、为空或超 8MB 时返回 null。 */
internal fun readAttachment(ctx: Context, uri: Uri): MailAttachmentUpload? {
    // Any exception while resolving, opening or reading the Uri becomes a null result instead of
    // propagating.
    return runCatching {
        val resolver = ctx.contentResolver
        val name = queryDisplayName(ctx, uri) ?: "attachment"
        val mime = resolver.getType(uri) ?: "application/octet-stream"
        // runCatching is inline, so this return null leaves readAttachment directly when the
        // provider gives no stream; the whole file is read into memory before the size check
        // below.
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return null
        // Empty files and anything over 8 * 1024 * 1024 = 8,388,608 bytes are dropped here, so the
        // attachment list never holds them; loadPickedFiles tells the user only when every picked
        // file is dropped.
        if (bytes.isEmpty() || bytes.size > 8 * 1024 * 1024) return null
        // NO_WRAP keeps the base64 free of line breaks, which humanSize relies on when it computes
        // the byte count from the text length.
        MailAttachmentUpload(
            filename = name,
            contentBase64 = Base64.encodeToString(
                bytes,
                Base64.NO_WRAP,
            ),
            contentType = mime,
        )
    }.getOrNull()
}

/**
 * Returns the provider's display name, or null when the query fails, returns no cursor, lacks the
 * column or has no rows; readAttachment then falls back to "attachment".
 */
private fun queryDisplayName(ctx: Context, uri: Uri): String? {
    return runCatching {
        ctx.contentResolver.query(uri, null, null, null, null)?.use { c ->
            val idx = c.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME)
            // getColumnIndex gives -1 for a missing column, and moveToFirst is false on an empty
            // cursor; both lead to null.
            if (idx >= 0 && c.moveToFirst()) c.getString(idx) else null
        }
    }.getOrNull()
}

private fun humanSize(b64: String): String {
    // Every 4 base64 chars encode 3 bytes, minus one per trailing '=' pad: "QUJD" gives 3 bytes,
    // "QQ==" gives 3 - 2 = 1.
    val bytes = (b64.length / 4) * 3 - (if (b64.endsWith("==")) 2 else if (b64.endsWith("=")) 1 else 0)
    return when {
        bytes < 1024 -> "$bytes B"
        // Integer division truncates, e.g. 2047 bytes shows as "1 KB"; sizes of 1 MiB and up get
        // one decimal, e.g. 1,572,864 bytes shows as "1.5 MB".
        bytes < 1024 * 1024 -> "${bytes / 1024} KB"
        else -> "%.1f MB".format(bytes / (1024.0 * 1024.0))
    }
}
