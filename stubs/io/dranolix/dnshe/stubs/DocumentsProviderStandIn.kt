/*
 * Stands in for the device's storage documents provider, the one whose documents Android's picker
 * hands to apps. The host (AndroidHostStandIn) registers it and answers the picker and creator with
 * its content:// document Uris: a document is a desktop file, its id the file's path. As with the
 * FileProvider stand-in it serves them through, query gives the display name and size, getType the
 * MIME type from the extension, and the content resolver's streams reach the file itself. (Not an
 * android.provider.DocumentsProvider: Robolectric's resolver calls the query form that one refuses.)
 */
package io.dranolix.dnshe.stubs

import android.net.Uri
import android.provider.DocumentsContract
import androidx.core.content.FileProvider
import java.io.File
import org.robolectric.Robolectric

class DocumentsProviderStandIn : FileProvider() {
    override fun fileFor(uri: Uri) = File(DocumentsContract.getDocumentId(uri))

    companion object {
        private const val AUTHORITY = "io.dranolix.dnshe.stubs.documents"

        fun register() {
            Robolectric.setupContentProvider(DocumentsProviderStandIn::class.java, AUTHORITY)
        }

        /** The document Uri of a desktop file. */
        fun uriOf(file: File): Uri = DocumentsContract.buildDocumentUri(AUTHORITY, file.absolutePath)
    }
}
