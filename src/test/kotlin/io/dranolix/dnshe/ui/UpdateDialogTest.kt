/*
 * Tests the update flow against a release server that offers version 2.4.0, started before each
 * test and stopped after it. pointUpdatesAt aims the app's update lookups at that server and
 * resets them to null afterwards. One test downloads the APK directly through UpdateApk. The other
 * shows the dialog under Robolectric and follows the intents it starts: first to the unknown-apps
 * setting, then to the package installer.
 */
package io.dranolix.dnshe.ui

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.v2.runComposeUiTest
import io.dranolix.dnshe.AppTestRunner
import io.dranolix.dnshe.data.Lang
import io.dranolix.dnshe.data.UpdateApk
import io.dranolix.dnshe.data.UpdateChecker
import io.dranolix.dnshe.pointUpdatesAt
import io.dranolix.dnshe.stubs.ReleaseServerStandIn
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalTestApi::class)
@RunWith(AppTestRunner::class)
class UpdateDialogTest {
    private lateinit var release: ReleaseServerStandIn
    /**
     * A getter, so each use fetches the current Robolectric application.
     */
    private val ctx get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        release = ReleaseServerStandIn.start("2.4.0", "- Faster")
        pointUpdatesAt(release.baseUrl)
    }

    @After
    fun stop() {
        release.stop()
        pointUpdatesAt(null)
    }

    @Test
    fun downloadReportsProgress() {
        val progress = mutableListOf<Pair<Long, Long>>()
        // The callback gets (done, total) pairs; the !! fails the test if the download gave null.
        val file = runBlocking { UpdateApk.download(ctx, release.apkUrl, release.apkName) { done, total -> progress += done to total } }!!
        val size = release.apkSize
        // Three checks in one comparison: the file holds the whole APK, the first report is (0,
        // size) and the last is (size, size).
        assertEquals(listOf(size, 0L to size, size to size), listOf(file.length(), progress.first(), progress.last()))
        // A failed download gives null and leaves no file behind.
        assertNull(runBlocking { UpdateApk.download(ctx, release.apkUrl + ".gone", "gone.apk") { _, _ -> } })
        // Where the failed download would have written, under the cache's updates folder.
        assertFalse(File(ctx.cacheDir, "updates/gone.apk").exists())
    }

    @Test
    fun installsOnceAllowedToInstallApps() = runComposeUiTest {
        // 2.3.0 is older than the offered 2.4.0, so an update is expected; getOrThrow fails on an
        // error, and the !! fails when no update is reported.
        val info = runBlocking { UpdateChecker().check("2.3.0", UpdateChecker.Platform.ANDROID) }.getOrThrow()!!
        val toasts = mutableListOf<String>()
        val activity = showScreen {
            UpdateAvailableDialog(info = info, currentVersion = "2.3.0", lang = Lang.EN, onDismiss = {}, onToast = { toasts += it })
        }
        val started = shadowOf(activity)
        onNodeWithText("Download & install").performClick()
        // Without the install permission, the click only toasts and sends the user to the settings
        // page.
        assertEquals(listOf("Allow installing unknown apps first"), toasts)
        val settings = started.nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES to Uri.parse("package:io.dranolix.dnshe"), settings.action to settings.data)

        // Robolectric now reports that this app may request package installs.
        shadowOf(ctx.packageManager).setCanRequestPackageInstalls(true)
        onNodeWithText("Download & install").performClick()
        // The download runs in the background, so the test waits for the installer intent to be
        // started.
        waitUntil(timeoutMillis = 5000) { started.peekNextStartedActivity() != null }
        val install = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "application/vnd.android.package-archive", install.action to install.type)
        // The installer must be allowed to read the content Uri it is handed.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Reading the Uri through the content resolver must return as many bytes as the released
        // APK.
        assertEquals(release.apkSize, ctx.contentResolver.openInputStream(install.data!!)!!.use { it.readBytes().size.toLong() })
        // The second click adds no further toast.
        assertEquals(listOf("Allow installing unknown apps first"), toasts)
    }
}
