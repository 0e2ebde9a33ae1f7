/*
 * Drives AccountsScreen in Compose UI tests against a DNSHE API server started per test, whose
 * base URL is written into the app settings. The screen reads accounts and the current id from
 * AppContainer.accounts as state, and its callbacks write back to that store. Assertions therefore
 * check the store as well as the UI. Toasts are collected in a list. The tests cover connection
 * testing, detecting a key from the clipboard, password-protected backup export and import through
 * an answered document picker, and switching and deleting accounts.
 */
package io.dranolix.dnshe.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.v2.runComposeUiTest
import io.dranolix.dnshe.AppTestRunner
import io.dranolix.dnshe.data.Account
import io.dranolix.dnshe.data.AppContainer
import io.dranolix.dnshe.stubs.DnsheServerStandIn
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalTestApi::class)
@RunWith(AppTestRunner::class)
class AccountsScreenTest {
    /**
     * A new server is started for each test and stopped in the After step.
     */
    private lateinit var server: DnsheServerStandIn
    /**
     * This is a getter, so each access reads AppContainer.accounts anew.
     */
    private val store get() = AppContainer.accounts
    /**
     * The toast callback appends here. Tests read the last entry, or wait for one with a given
     * prefix when the toast follows a network call.
     */
    private val toasts = mutableListOf<String>()

    @Before
    fun start() {
        server = DnsheServerStandIn.start()
        AppContainer.settings.update { it.copy(baseUrl = server.baseUrl) }
        // Removing all accounts gives each test an empty list. The base URL set just above sends
        // the screen's API calls to this test's server.
        store.removeAll()
    }

    @After
    fun stop() = server.stop()

    /** The accounts tab with AppRoot's callbacks. */
    private fun ComposeUiTest.showAccounts(brokenIds: Set<String> = emptySet()): Activity = showScreen {
        // Collecting as state makes the screen recompose after its own callbacks change the store.
        val accounts by store.accounts.collectAsState()
        val currentId by store.currentId.collectAsState()
        // onSave updates when an account with the same id is already listed and adds otherwise, so
        // one editor serves both new and edited accounts.
        AccountsScreen(
            accounts = accounts, currentId = currentId, brokenIds = brokenIds, clipboardDetect = true,
            onSelect = { store.select(it) },
            onSave = { a -> if (accounts.any { it.id == a.id }) store.update(a) else store.add(a) },
            onDelete = { store.remove(it.id) },
            toast = { toasts += it },
        )
    }

    /**
     * Requiring a click action keeps plain text nodes with the same words from matching.
     */
    private fun ComposeUiTest.click(text: String) = onNode(hasText(text) and hasClickAction()).performClick()

    /**
     * Connection tests run asynchronously, so this polls for up to 10 s. A prefix is matched
     * because failure toasts end with the server's message.
     */
    private fun ComposeUiTest.waitForToast(prefix: String) = waitUntil(timeoutMillis = 10_000) { toasts.any { it.startsWith(prefix) } }

    @Test
    fun addAccountAfterTestingItsConnection() = runComposeUiTest {
        showAccounts()
        onNodeWithContentDescription("Add account").performClick()
        onNodeWithText("API Key").performTextInput(server.apiKey)
        click("Test connection")
        // With the secret missing, the check fails locally and the toast is already there without
        // waiting.
        assertEquals("API Key and API Secret are required", toasts.last())

        onNodeWithText("API Secret").performTextInput("wrong")
        click("Test connection")
        // The wrong secret reaches the server, which rejects it. Replacing the field then puts in
        // the right secret.
        waitForToast("Connection failed: Invalid API Key or Secret")
        onNodeWithText("API Secret").performTextReplacement(server.apiSecret)
        click("Test connection")
        // The quota of 5 is the figure the server reports on success.
        waitForToast("Connected! Quota left: 5")

        onNodeWithText("Label").performTextInput("main")
        click("Save")
        assertEquals("Account saved", toasts.last())
        // The saved account carries the label and the secret as entered.
        assertEquals(listOf("main" to server.apiSecret), store.accounts.value.map { it.name to it.apiSecret })
    }

    @Test
    fun keyAndSecretDetectedFromTheClipboard() = runComposeUiTest {
        showAccounts()
        val ctx = RuntimeEnvironment.getApplication()
        // This text holds no cfsd_ key, so detection fails with a toast.
        copyToClipboard(ctx, "x", "nothing here")
        click("Read clipboard")
        assertEquals("No cfsd_ key found in clipboard", toasts.last())

        // Both the key line and the secret line are read. The expected toast is built from
        // Account.maskedKey, so it follows whatever masking rule Account applies.
        copyToClipboard(ctx, "x", "API Key: ${server.apiKey}\nAPI Secret: ${server.apiSecret}\n")
        click("Read clipboard")
        assertEquals("Found key: " + Account(apiKey = server.apiKey).maskedKey, toasts.last())
        click("Save")
        assertEquals(listOf(server.apiKey to server.apiSecret), store.accounts.value.map { it.apiKey to it.apiSecret })
    }

    @Test
    fun backupExportedWithPasswordImportsBack() = runComposeUiTest {
        store.add(Account(name = "a", apiKey = "cfsd_a", apiSecret = "sa"))
        store.add(Account(name = "b", apiKey = "cfsd_b", apiSecret = "sb"))
        val activity = showAccounts()
        val file = File(RuntimeEnvironment.getApplication().filesDir, "backup.json")
        // pick answers the document picker the screen launched, returning the same file, so the
        // export writes to it and the import reads it. waitForIdle before it lets the launch
        // happen, and after it lets the result be handled.
        fun pick() {
            waitForIdle()
            val started = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            waitForIdle()
        }

        click("Export backup")
        onNodeWithText("Backup password").performTextInput("pw")
        click("Confirm")
        pick()
        assertEquals("Backup exported", toasts.last())
        // The exported text must be recognised as encrypted by the store's own looksEncrypted
        // check.
        assertTrue(store.looksEncrypted(file.readText()))

        // Emptying the store means the import counts both accounts as new (+2, updated 0).
        store.removeAll()
        // The import button lies below the visible area, so the list is scrolled to it first.
        onNode(hasScrollAction()).performScrollToNode(hasText("Import backup"))
        click("Import backup")
        pick()
        onNodeWithText("Backup password").performTextInput("nope")
        click("Confirm")
        // A wrong password gives a toast starting with "Import failed: ". The full toast is passed
        // as the assertion message.
        assertTrue(toasts.last(), toasts.last().startsWith("Import failed: "))

        click("Import backup")
        pick()
        onNodeWithText("Backup password").performTextInput("pw")
        click("Confirm")
        assertEquals("Imported: +2, updated 0, failed 0", toasts.last())
        assertEquals(listOf("a", "b"), store.accounts.value.map { it.name })
    }

    @Test
    fun switchAndDeleteAccounts() = runComposeUiTest {
        val a = store.add(Account(name = "first", apiKey = "cfsd_first", apiSecret = "s"))
        // This account has no key or secret, only a memo.
        val b = store.add(Account(name = "second", memo = "spare"))
        // Listing b in brokenIds makes its row show the decrypt warning.
        showAccounts(brokenIds = setOf(b.id))
        onNodeWithText("Stored secret can't be decrypted. Please re-enter it.").assertExists()
        onNodeWithText("second").performClick()
        assertEquals(b.id, store.currentId.value)

        // Index 1 picks the second clickable Delete node, which belongs to b's row as the result
        // below confirms.
        onAllNodes(hasClickAction() and hasContentDescription("Delete"))[1].performClick()
        onNodeWithText("Delete \"second\" from this device?").assertExists()
        click("Delete")
        assertEquals(listOf(a.id), store.accounts.value.map { it.id })
        // After the selected account b is removed, a, the only one left, becomes current.
        assertEquals(a.id, store.currentId.value)
    }
}
