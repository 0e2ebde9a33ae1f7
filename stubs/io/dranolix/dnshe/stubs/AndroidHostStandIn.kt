/*
 * Stands in for the Android device that runs the app: the system's side of starting it and of what
 * it asks of the system while it runs. Before the Robolectric sandbox starts ([prepare]) it starts
 * the three server stand-ins on their fixed loopback ports, points the app at them, installs the
 * keystore stand-in and prints what a user needs to sign in. Inside the sandbox ([run]) Robolectric
 * has created DnsheApp from the manifest; the host starts the manifest's launcher activity, shows
 * its content in a phone-sized Swing window, keeps the main looper running and plays the system's
 * part: the document picker and creator (a file chooser whose choice comes back through
 * onActivityResult as DocumentsProviderStandIn's Uris), the clipboard (shared with the desktop's),
 * links and other views (printed), the package installer (printed, with the file it was given),
 * the "install unknown apps" switch (turned on), and the back key (Escape).
 * It returns when the window is closed or the activity finishes.
 */
package io.dranolix.dnshe.stubs

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.OpenableColumns
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.ui.awt.ComposePanel
import java.awt.Dimension
import java.awt.KeyboardFocusManager
import java.awt.Toolkit
import java.awt.datatransfer.DataFlavor
import java.awt.datatransfer.StringSelection
import java.awt.event.KeyEvent
import java.io.File
import java.time.Duration
import javax.swing.JFileChooser
import javax.swing.JFrame
import javax.swing.SwingUtilities
import javax.swing.WindowConstants
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import org.robolectric.Shadows.shadowOf

object AndroidHostStandIn {
    /**
     * The window's UI thread, Swing's: the app's Dispatchers.Main while it runs in the window, as
     * on a device Main is the thread that draws (Compose checks it is on Main).
     */
    val uiThread: CoroutineDispatcher = object : CoroutineDispatcher() {
        override fun isDispatchNeeded(context: CoroutineContext) = !SwingUtilities.isEventDispatchThread()
        override fun dispatch(context: CoroutineContext, block: Runnable) = SwingUtilities.invokeLater(block)
    }

    /** Host side, before the sandbox: the servers, the app's pointers to them, the keystore. */
    fun prepare() {
        val (_, mail, release) = startServers(emptyArray())
        System.setProperty("dnshe.mail.base", mail.baseUrl)
        System.setProperty("dnshe.update.github", release.baseUrl)
        System.setProperty("dnshe.update.gitcode", release.baseUrl)
        AndroidKeyStoreStandIn.install()
        println("Window: the app. Escape is the back key; close the window to stop.")
    }

    /** Inside the sandbox: starts the launcher activity and runs the device until the window closes. */
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        val launch = checkNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)) { "No launcher activity" }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<ComponentActivity>
        DocumentsProviderStandIn.register()
        val controller = Robolectric.buildActivity(type, launch).setup()
        val activity = controller.get()
        val main = Handler(Looper.getMainLooper())
        val frame = JFrame(app.applicationInfo.loadLabel(app.packageManager).toString())
        SwingUtilities.invokeLater {
            frame.defaultCloseOperation = WindowConstants.DISPOSE_ON_CLOSE
            frame.contentPane.add(ComposePanel().apply {
                preferredSize = Dimension(412, 892)
                setContent { activity.composeContent?.invoke() }
            })
            frame.pack()
            frame.isVisible = true
        }
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher { e ->
            val back = e.id == KeyEvent.KEY_PRESSED && e.keyCode == KeyEvent.VK_ESCAPE
            @Suppress("DEPRECATION")
            if (back) main.post { activity.onBackPressed() }
            back
        }
        val looper = shadowOf(Looper.getMainLooper())
        var last = System.nanoTime()
        var shown = false
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        var sharedClip: String? = null
        while ((!shown || frame.isDisplayable) && !activity.isFinishing) {
            shown = shown || frame.isDisplayable
            val now = System.nanoTime()
            // The looper's clock follows the wall clock, so delayed messages run on time.
            looper.idleFor(Duration.ofNanos(now - last))
            last = now
            serveStartedActivities(activity, frame)
            sharedClip = shareClipboard(clipboard, sharedClip)
            Thread.sleep(15)
        }
        SwingUtilities.invokeAndWait { frame.dispose() }
        controller.pause().stop().destroy()
    }

    /** What the system does with each activity the app started since the last look, in order. */
    private fun serveStartedActivities(activity: Activity, frame: JFrame) {
        val shadow = shadowOf(activity)
        // Robolectric keeps every started activity in both lists; this one has the request codes.
        val started = generateSequence { shadow.nextStartedActivityForResult }.toList().asReversed()
        if (started.isEmpty()) return
        shadowOf(activity.application).clearNextStartedActivities()
        for (intent in started.map { it.intent }) when (intent.action) {
            Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_CREATE_DOCUMENT -> {
                val files = chooseFiles(frame, intent)
                shadow.receiveResult(intent, if (files.isEmpty()) Activity.RESULT_CANCELED else Activity.RESULT_OK, resultOf(files))
            }
            Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES -> {
                shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
                println("[settings] install unknown apps: allowed for ${intent.data?.schemeSpecificPart}")
            }
            Intent.ACTION_VIEW -> if (intent.type == "application/vnd.android.package-archive") {
                println("[installer] ${intent.data} → ${describe(activity, intent.data!!)}")
            } else {
                println("[browser] ${intent.data}")
            }
            else -> println("[system] no app for $intent")
        }
    }

    /**
     * The device's clipboard is the desktop's: text newly copied on either side since the last
     * look ([shared]) becomes the other side's too; returns the text both now hold.
     */
    private fun shareClipboard(device: ClipboardManager, shared: String?): String? {
        val desktop = Toolkit.getDefaultToolkit().systemClipboard
        val app = device.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()
        val user = runCatching { desktop.getData(DataFlavor.stringFlavor) as String }.getOrNull()
        return when {
            app != null && app != shared -> app.also { runCatching { desktop.setContents(StringSelection(it), null) } }
            user != null && user != shared -> user.also { device.setPrimaryClip(ClipData.newPlainText(null, it)) }
            else -> shared
        }
    }

    /** The document picker (open, several when allowed) or creator (save, with the suggested name). */
    private fun chooseFiles(frame: JFrame, intent: Intent): List<File> {
        var files = emptyList<File>()
        SwingUtilities.invokeAndWait {
            val chooser = JFileChooser()
            val picked = if (intent.action == Intent.ACTION_CREATE_DOCUMENT) {
                chooser.selectedFile = File(chooser.currentDirectory, intent.getStringExtra(Intent.EXTRA_TITLE) ?: "")
                chooser.showSaveDialog(frame)
            } else {
                chooser.isMultiSelectionEnabled = intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                chooser.showOpenDialog(frame)
            }
            if (picked == JFileChooser.APPROVE_OPTION) {
                files = chooser.selectedFiles.toList().ifEmpty { listOfNotNull(chooser.selectedFile) }
            }
            // The creator hands back a new, empty document, as Android's does: a write in mode "w" doesn't truncate.
            if (intent.action == Intent.ACTION_CREATE_DOCUMENT) files.forEach { it.writeBytes(ByteArray(0)) }
        }
        return files
    }

    /** The answer as the documents UI gives it: the first choice in data, every choice in clipData. */
    private fun resultOf(files: List<File>): Intent? {
        val uris = files.map { DocumentsProviderStandIn.uriOf(it) }.ifEmpty { return null }
        return Intent().setData(uris.first()).apply {
            clipData = ClipData.newRawUri(null, uris.first()).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        }
    }

    /** The package the installer was handed, read through the content resolver as the installer reads it. */
    private fun describe(activity: Activity, uri: Uri): String =
        activity.contentResolver.query(uri, null, null, null, null)!!.use { c ->
            c.moveToFirst()
            "${c.getString(c.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))} (${c.getLong(c.getColumnIndexOrThrow(OpenableColumns.SIZE))} bytes)"
        }
}
