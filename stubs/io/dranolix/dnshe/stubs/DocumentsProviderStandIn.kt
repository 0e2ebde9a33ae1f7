/*
 * Stands in for the device's storage documents provider, the one whose documents Android's picker
 * hands to apps. The host (AndroidHostStandIn) registers it and answers the picker and creator with
 * its content:// document Uris: a document is a desktop file, its id the file's path. query gives
 * its display name and size, getType its MIME type from the extension, and the content resolver's
 * openInputStream/openOutputStream reach the file itself. (A plain ContentProvider: Robolectric's
 * resolver calls the query form that android.provider.DocumentsProvider refuses.)
 */
package io.dranolix.dnshe.stubs

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.webkit.MimeTypeMap
import java.io.File
import org.robolectric.Robolectric

class DocumentsProviderStandIn : ContentProvider() {
    override fun onCreate() = true

    private fun fileOf(uri: Uri) = File(DocumentsContract.getDocumentId(uri))

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val file = fileOf(uri)
        val columns = projection ?: arrayOf(Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME, Document.COLUMN_SIZE, Document.COLUMN_MIME_TYPE)
        return MatrixCursor(columns, 1).apply {
            addRow(columns.map {
                when (it) {
                    Document.COLUMN_DOCUMENT_ID -> file.path
                    Document.COLUMN_DISPLAY_NAME -> file.name
                    Document.COLUMN_SIZE -> file.length()
                    Document.COLUMN_MIME_TYPE -> getType(uri)
                    else -> null
                }
            })
        }
    }

    override fun getType(uri: Uri): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileOf(uri).extension.lowercase()) ?: "application/octet-stream"

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode))

    // The desktop's file chooser makes the documents; the app only reads and writes them.
    override fun insert(uri: Uri, values: ContentValues?): Uri = throw UnsupportedOperationException("No inserts")
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int =
        throw UnsupportedOperationException("No updates")
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = throw UnsupportedOperationException("No deletes")

    companion object {
        private const val AUTHORITY = "io.dranolix.dnshe.stubs.documents"

        fun register() {
            Robolectric.setupContentProvider(DocumentsProviderStandIn::class.java, AUTHORITY)
        }

        /** The document Uri of a desktop file. */
        fun uriOf(file: File): Uri = DocumentsContract.buildDocumentUri(AUTHORITY, file.absolutePath)
    }
}
