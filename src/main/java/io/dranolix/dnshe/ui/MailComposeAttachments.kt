/*
 * Loads picked files into the compose attachment list off the main thread, then clears the loading
 * flag.
 */
package io.dranolix.dnshe.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import io.dranolix.dnshe.data.MailAttachmentUpload
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.t
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadPickedFiles(
    onToast: (String) -> Unit,
    uris: List<Uri>,
    ctx: Context,
    attachments: MutableState<List<MailAttachmentUpload>>,
    loadingFiles: MutableState<Boolean>
)
{
    val loaded = withContext(Dispatchers.IO) { uris.mapNotNull { readAttachment(ctx, it) } }
    // Existing items keep priority under MAIL_MAX_ATTACHMENTS: with 18 held and 5 loaded, only 2
    // new ones are kept.
    attachments.value = (attachments.value + loaded).take(MAIL_MAX_ATTACHMENTS)
    loadingFiles.value = false
    // The toast shows only when no file loaded, including an empty pick; partial failures stay
    // silent.
    if (loaded.isEmpty()) {
        onToast(t(Str.MailAttachFailed))
    }
}

internal const val MAIL_MAX_ATTACHMENTS = 20
