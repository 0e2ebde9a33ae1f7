/*
 * Drives MainActivity's Compose UI under Robolectric, covering tab and back navigation, language
 * and base URL settings, request logs, the About screen and the update check. Every test begins
 * from reset(), which empties the shared AppContainer accounts and logs, sets English with last
 * seen version 2.3.0, and serves 2.3.0 as the latest release, so a start shows no news unless a
 * test changes one of these. Each server a test starts pushes its stop function onto servers, and
 * stop() runs them all after the test. The click helper matches text exactly; waitFor matches it
 * as a substring.
 */
package io.dranolix.dnshe

import android.content.Intent
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.v2.runComposeUiTest
import io.dranolix.dnshe.data.Account
import io.dranolix.dnshe.data.AppContainer
import io.dranolix.dnshe.data.AppSettings
import io.dranolix.dnshe.data.Creds
import io.dranolix.dnshe.data.Lang
import io.dranolix.dnshe.stubs.DnsheServerStandIn
import io.dranolix.dnshe.stubs.ReleaseServerStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The app as MainActivity starts it: AppRoot with every screen, against the server stand-ins. */
@OptIn(ExperimentalTestApi::class)
@RunWith(AppTestRunner::class)
class AppTest {
    /**
     * Stop functions of the servers started in the current test, in start order; stop() calls each
     * one so that no server outlives its test.
     */
    private val servers = mutableListOf<() -> Unit>()

    @Before
    fun reset() {
        // AppContainer is shared by every test in the process, so state left by an earlier test
        // has to be cleared here.
        AppContainer.accounts.removeAll()
        AppContainer.logs.clear()
        // With lastSeenVersion equal to the served 2.3.0, a start shows no release notes;
        // firstStartShowsTheReleaseNotesOnceAndOpensTheHistory blanks this value to get them.
        AppContainer.settings.update { AppSettings(lang = Lang.EN, lastSeenVersion = "2.3.0") }
        release("2.3.0")
    }

    @After
    fun stop() {
        servers.forEach { it() }
        // Clears both update properties so later tests reach the app's own release sources unless
        // they call release again.
        pointUpdatesAt(null)
    }

    /** Serves [version] as the latest release to the app's update check. */
    private fun release(version: String): ReleaseServerStandIn = ReleaseServerStandIn.start(version, "Notes $version").also {
        // A later call to release points the check at the newer server, while the earlier one
        // keeps running until stop().
        servers += it::stop
        pointUpdatesAt(it.baseUrl)
    }

    private fun dnshe() = DnsheServerStandIn.start().also { servers += it::stop }

    private fun ComposeUiTest.startApp(): MainActivity {
        // setup() takes the activity through create, start and resume; its content is then hosted
        // by the test's own compose host so the test finders can reach it, and !! fails the test
        // at once if it is null.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        setContent { activity.composeContent!!() }
        return activity
    }

    /** Clicks the node showing [text], scrolled into view first where it is in a scrolling list. */
    private fun ComposeUiTest.click(text: String) = onNodeWithText(text).apply { runCatching { performScrollTo() } }.performClick()

    /**
     * Polls for up to 5 s for any node containing text and throws if none appears, for results of
     * background work such as update checks.
     */
    private fun ComposeUiTest.waitFor(text: String) = waitUntil(timeoutMillis = 5_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Shadows the library hasText with substring matching, so hasText("quota") also counts longer
     * texts that contain it.
     */
    private fun hasText(text: String) = androidx.compose.ui.test.hasText(text, substring = true)

    @Test
    fun firstStartShowsTheReleaseNotesOnceAndOpensTheHistory() = runComposeUiTest {
        // A blank last seen version makes the served 2.3.0 count as unseen, so the start shows its
        // notes.
        AppContainer.settings.update { it.copy(lastSeenVersion = "") }
        startApp()
        onNodeWithText("Official API").assertExists()
        onNodeWithText("v2.3.0").assertExists()
        click("History")
        onNodeWithText("Release notes").assertExists()
        onNodeWithText("In-app updates").assertExists()
        // The version is recorded once it is seen, so the next start does not show the notes
        // again.
        assertEquals("2.3.0", AppContainer.settings.current.lastSeenVersion)
    }

    @Test
    fun tabsAndBackNavigation() = runComposeUiTest {
        val activity = startApp()
        onNodeWithText("My domains").assertExists()
        click("Tools")
        onNodeWithText("Look up any domain's status").assertExists()
        click("Settings")
        click("Request logs")
        onNodeWithText("No logs yet").assertExists()
        // The log screen hides the tab bar, so its "Domains" label is gone.
        onNodeWithText("Domains").assertDoesNotExist()
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        onNodeWithText("No logs yet").assertDoesNotExist()
        onNodeWithText("Appearance").assertExists()
        onNodeWithContentDescription("Back").assertDoesNotExist()
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        // A back press on a top-level screen with no Back button closes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun settingsAreSavedAndApplied() = runComposeUiTest {
        val server = dnshe()
        startApp()
        click("Settings")
        click("简体中文")
        // The whole tree is rebuilt in the new language.
        onNodeWithText("设置").assertExists()
        assertEquals(Lang.ZH, AppContainer.settings.current.lang)

        click("设置")
        // The base URL is saved as it is typed, before anything else is done.
        onNode(hasSetTextAction()).performTextReplacement(server.baseUrl)
        assertEquals(server.baseUrl, AppContainer.settings.current.baseUrl)
        AppContainer.accounts.add(Account(name = "main", apiKey = server.apiKey, apiSecret = server.apiSecret))
        click("域名")
        // Only the stand-in, at the URL entered, can answer a call.
        waitUntil(timeoutMillis = 5_000) { AppContainer.logs.entries.value.any { it.ok } }
    }

    @Test
    fun logsListTheCallsMadeAndClear() = runComposeUiTest {
        val server = dnshe()
        for (creds in listOf(Creds(server.apiKey, server.apiSecret), Creds("cfsd_nope", "x"))) {
            // runCatching absorbs the 401 from the bad key; both calls still leave a log entry.
            runBlocking { runCatching { AppContainer.api.quota(creds, server.baseUrl, 20) } }
        }
        startApp()
        click("Settings")
        click("Request logs")
        // Both entries contain "quota", one answered 200 and one 401.
        onAllNodes(hasText("quota")).assertCountEquals(2)
        onNodeWithText("200").assertExists()
        onNodeWithText("401").assertExists()
        onNodeWithText("auth_invalid_credentials", substring = true).assertExists()

        onNodeWithContentDescription("Clear logs").performClick()
        onNodeWithText("Clear all request logs?").assertExists()
        click("Clear")
        onNodeWithText("No logs yet").assertExists()
        assertEquals(0, AppContainer.logs.entries.value.size)
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheDocs() = runComposeUiTest {
        val activity = startApp()
        click("Settings")
        // The section title and the row both read "About"; the row is the last.
        onAllNodes(hasText("About")).onLast().performScrollTo().performClick()
        onNodeWithText(BuildConfig.VERSION_NAME).assertExists()
        onNodeWithText("io.dranolix.dnshe").assertExists()
        click("API docs")
        // The Robolectric shadow records the VIEW intent; nextStartedActivity takes it off the
        // queue.
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to AppLinks.DOC, view.action to view.dataString)
    }

    @Test
    fun aNewerReleaseIsDownloadedAndHandedToTheInstaller() = runComposeUiTest {
        val newer = release("2.4.0")
        val activity = startApp()
        // Granting install permission up front lets the flow go straight to the installer.
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        // Found by the silent check at start.
        waitFor("Version v2.4.0 available")
        onNodeWithText("Notes 2.4.0").assertExists()
        onNodeWithText("${newer.apkSize} B").assertExists()

        click("Download & install")
        // The install intent only starts once the download is complete.
        waitUntil(timeoutMillis = 5_000) { shadowOf(activity).peekNextStartedActivity() != null }
        val install = shadowOf(activity).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        // The content URI in the intent yields the whole APK: as many bytes as the server
        // reported.
        assertEquals(newer.apkSize.toInt(), activity.contentResolver.openInputStream(install.data!!)!!.use { it.readBytes().size })
    }

    @Test
    fun aFailedCheckCanBeRetried() = runComposeUiTest {
        startApp()
        click("Settings")
        // Pointing at a closed port only after start leaves the silent check successful and makes
        // only the manual check fail.
        pointUpdatesAt(nobody())
        click("Check for updates")
        waitFor("Check failed")
        // Retry then reaches a server that serves 2.3.0, which the app reports as up to date.
        release("2.3.0")
        click("Retry")
        waitFor("You are up to date")
        click("OK")
        onNodeWithText("You are up to date").assertDoesNotExist()
    }

    @Test
    fun theSilentCheckAtStartShowsNoFailure() = runComposeUiTest {
        pointUpdatesAt(nobody())
        startApp()
        click("Settings")
        // Gives the check against the closed port time to fail before the UI is asserted idle.
        Thread.sleep(1_000)
        waitForIdle()
        onNodeWithText("Check failed").assertDoesNotExist()
        onNodeWithText("Checking…").assertDoesNotExist()
        onNodeWithText("Update available").assertDoesNotExist()
    }
}
