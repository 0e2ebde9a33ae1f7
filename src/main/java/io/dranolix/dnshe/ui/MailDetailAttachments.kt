package io.dranolix.dnshe.ui

import android.content.Context
import io.dranolix.dnshe.data.MailAttachment
import java.io.File

internal suspend fun saveAttachmentFile(ctx: Context, att: MailAttachment, bytes: ByteArray): File
{
    // Falls back to internal storage when external files storage is unavailable.
    val dir = File(ctx.getExternalFilesDir(null) ?: ctx.filesDir, "mail-attachments").apply { mkdirs() }
    val name = att.filename.takeUnless { it.isNullOrBlank() } ?: att.id
    // Keep only the last path segment so the file stays inside the attachments folder.
    val file = File(dir, File(name).name)
    // An existing file with the same name is overwritten.
    file.writeBytes(bytes)
    return file
}
