/*
 * Stand-in for the Android device that hosts the app: the system side of starting it and of what
 * it asks of the system while it runs. Under Robolectric it creates DnsheApp and MainActivity as
 * Android does (manifest, theme, resources), shows the activity's content in a phone-sized Swing
 * window, and plays the system's part: the document picker (a file chooser whose choice comes back
 * through onActivityResult), links and other views (printed), the package installer (printed, with
 * the file it was given), the back key (Escape) and the main looper. Before that, outside the
 * sandbox, it starts the three server stand-ins on fixed loopback ports, points the app at them,
 * installs the keystore stand-in and prints what a user needs to sign in.
 */
package io.dranolix.dnshe.stubs

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.awt.ComposePanel
import io.dranolix.dnshe.MainActivity
import java.awt.Dimension
import java.awt.KeyboardFocusManager
import java.awt.event.KeyEvent
import java.io.File
import java.time.Duration
import javax.swing.JFileChooser
import javax.swing.JFrame
import javax.swing.SwingUtilities
import javax.swing.WindowConstants
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

object AndroidHostStandIn {
    const val DNSHE_PORT = 18080
    const val MAIL_PORT = 18081
    const val RELEASE_PORT = 18082

    /** Host side, before the sandbox: servers, the app's pointers to them, the keystore. */
    fun prepare() {
        AndroidKeyStoreStandIn.install()
        // TODO servers
        println("""
            |DNSHE API:   http://127.0.0.1:$DNSHE_PORT/index.php  (Settings → API endpoint)
            |Escape is the back key; close the window to stop.
            """.trimMargin())
    }

    /** Inside the sandbox: start MainActivity and run the device until the window is closed. */
    fun run() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val main = Handler(Looper.getMainLooper())
        lateinit var frame: JFrame
        SwingUtilities.invokeAndWait {
            frame = JFrame(activity.title?.toString() ?: "app")
            frame.defaultCloseOperation = WindowConstants.DISPOSE_ON_CLOSE
            frame.contentPane.add(ComposePanel().apply {
                preferredSize = Dimension(412, 892)
                setContent { TODO() }
            })
            frame.pack()
            frame.isVisible = true
        }
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher { e ->
            val back = e.id == KeyEvent.KEY_PRESSED && e.keyCode == KeyEvent.VK_ESCAPE
            if (back) main.post { activity.onBackPressed() }
            back
        }
        val looper = shadowOf(Looper.getMainLooper())
        var last = System.nanoTime()
        while (frame.isDisplayable && !activity.isFinishing) {
            val now = System.nanoTime()
            // The main looper's clock follows the wall clock, so delayed messages run on time.
            looper.idleFor(Duration.ofNanos(now - last))
            last = now
            serveStartedActivities(activity, frame)
            Thread.sleep(15)
        }
        SwingUtilities.invokeAndWait { frame.dispose() }
        controller.pause().stop().destroy()
    }

    /** What the system does with each activity the app started since the last look. */
    private fun serveStartedActivities(activity: Activity, frame: JFrame) {
        val shadow = shadowOf(activity)
        val started = generateSequence { shadow.nextStartedActivityForResult }.toList().asReversed()
        shadowOf(activity.application).clearNextStartedActivities()
        for (s in started) {
            val intent = s.intent
            when (intent.action) {
                Intent.ACTION_OPEN_DOCUMENT -> {
                    val files = pickFiles(frame, intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
                    shadow.receiveResult(intent, if (files.isEmpty()) Activity.RESULT_CANCELED else Activity.RESULT_OK, resultOf(files))
                }
                Intent.ACTION_VIEW, Intent.ACTION_INSTALL_PACKAGE ->
                    println("[system] ${intent.action} ${intent.data} ${intent.type ?: ""}".trim())
                else -> println("[system] started $intent")
            }
        }
    }

    private fun pickFiles(frame: JFrame, multiple: Boolean): List<File> {
        var files = emptyList<File>()
        SwingUtilities.invokeAndWait {
            val chooser = JFileChooser().apply { isMultiSelectionEnabled = multiple }
            if (chooser.showOpenDialog(frame) == JFileChooser.APPROVE_OPTION) {
                files = if (multiple) chooser.selectedFiles.toList() else listOf(chooser.selectedFile)
            }
        }
        return files
    }

    /** The picker's answer as Android's documents UI gives it: the first in data, all in clipData. */
    private fun resultOf(files: List<File>): Intent? {
        if (files.isEmpty()) return null
        val uris = files.map { Uri.fromFile(it) }
        return Intent().apply {
            data = uris.first()
            clipData = ClipData.newRawUri(null, uris.first()).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        }
    }
}
