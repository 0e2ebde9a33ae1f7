/*
 * Drives the tools menu, quota, API key, WHOIS and upgrade screens against a server started before
 * each test and stopped after it. Each test gets an account made from that server's key and
 * secret, and settings aimed at its base URL. A test shows one screen through showScreen, clicks
 * by visible text, and waits up to ten seconds for text or for a collected toast, because the
 * screens load over the network. Some setup and checks call AppContainer.api directly.
 */
package io.dranolix.dnshe.ui

import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.v2.runComposeUiTest
import io.dranolix.dnshe.AppTestRunner
import io.dranolix.dnshe.data.Account
import io.dranolix.dnshe.data.AppContainer
import io.dranolix.dnshe.data.AppSettings
import io.dranolix.dnshe.data.Creds
import io.dranolix.dnshe.data.RootDomains
import io.dranolix.dnshe.stubs.DnsheServerStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@OptIn(ExperimentalTestApi::class)
@RunWith(AppTestRunner::class)
class ToolsScreensTest {
    private lateinit var server: DnsheServerStandIn
    private lateinit var account: Account
    private lateinit var settings: AppSettings
    /**
     * Every toast a screen raises, in order; JUnit makes a new instance per test, so the list
     * starts empty each time.
     */
    private val toasts = mutableListOf<String>()

    @Before
    fun start() {
        server = DnsheServerStandIn.start()
        account = Account(name = "main", apiKey = server.apiKey, apiSecret = server.apiSecret)
        settings = AppSettings(baseUrl = server.baseUrl)
    }

    @After
    fun stop() = server.stop()

    /**
     * Only clickable nodes count, so a title or field label with the same text is never hit; index
     * picks among several clickable matches in semantics-tree order.
     */
    private fun ComposeUiTest.click(text: String, index: Int = 0) = onAllNodes(hasText(text) and hasClickAction())[index].performClick()

    private fun ComposeUiTest.waitForText(text: String) = waitUntil(timeoutMillis = 10_000) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Looks through every toast collected so far, so a toast raised earlier in the test also
     * satisfies the wait.
     */
    private fun ComposeUiTest.waitForToast(prefix: String) = waitUntil(timeoutMillis = 10_000) { toasts.any { it.startsWith(prefix) } }

    @Test
    fun toolsNeedingAnAccountSaySo() = runComposeUiTest {
        val opened = mutableListOf<String>()
        // With false as the first argument, three entries show "Select an account first"; only
        // Quota and WHOIS are clicked, and the list checks they reached their callbacks in that
        // order.
        showScreen { ToolsScreen(false, { opened += "quota" }, { opened += "keys" }, { opened += "whois" }, { opened += "upgrade" }) }
        assertEquals(3, onAllNodesWithText("Select an account first").fetchSemanticsNodes().size)
        onNodeWithText("Quota").performClick()
        onNodeWithText("WHOIS").performClick()
        assertEquals(listOf("quota", "whois"), opened)
    }

    @Test
    fun quotaFigures() = runComposeUiTest {
        // Registering before the screen is shown makes its first load already count this
        // subdomain.
        runBlocking { AppContainer.api.registerSubdomain(account.creds, settings.baseUrl, 20, "blog", RootDomains.ALL[0].domain) }
        showScreen { QuotaScreen(account, settings, onBack = {}, toast = { toasts += it }) }
        // "Available" marks the loaded quota; each figure must then exist as its own text node,
        // with 6 and 4 fitting 5 + 1 and 6 − 2.
        waitForText("Available")
        // used 2 of base 5 + invite bonus 1
        listOf("4", "2", "5", "1", "6").forEach { onNodeWithText(it).assertExists() }
    }

    @Test
    fun createSaveRegenerateAndDeleteAKey() = runComposeUiTest {
        val saved = mutableListOf<Triple<String, String, String>>()
        showScreen { ApiKeysScreen(account, settings, onBack = {}, onSaveAccount = { k, s, l -> saved += Triple(k, s, l) }, toast = { toasts += it }) }
        // "default" showing means the key list has loaded.
        waitForText("default")
        // The icon button is found by its content description; the dialog's own "Create key"
        // button is then clicked by text.
        onNodeWithContentDescription("Create key").performClick()
        onNodeWithText("Key name").performTextInput("phone")
        click("Create key")
        waitForText("Key created!")
        click("Save as account")
        // single() fails unless exactly one save happened.
        val (key, secret, label) = saved.single()
        assertEquals("phone", label)
        // Uses the saved key and secret against the server directly, outside the UI.
        runBlocking { AppContainer.api.listKeys(Creds(key, secret), settings.baseUrl, 20) }

        waitForText("phone")
        // Index 1 relies on the new key being listed after "default", so its Regenerate button is
        // the second one.
        click("Regenerate", 1)
        click("Confirm")
        waitForText("Key regenerated!")
        click("Save as account")
        // Regenerating keeps the key but must issue a different secret.
        assertEquals(key, saved.last().first)
        assertNotEquals(secret, saved.last().second)

        onAllNodes(hasContentDescription("Delete") and hasClickAction())[1].performClick()
        onNodeWithText("Delete key \"phone\"?").assertExists()
        click("Delete")
        waitForToast("Success")
        // Waits until no node shows "phone", so the deleted key has left the list.
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText("phone").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun whoisOfRegisteredAndUnregisteredDomains() = runComposeUiTest {
        val root = RootDomains.ALL[0].domain
        showScreen { WhoisScreen(account, settings, onBack = {}, toast = { toasts += it }) }
        onNodeWithText("Domains").performTextInput("home.$root")
        click("Query")
        waitForText("owner@mail.test")
        onNodeWithText("Registered").assertExists()

        // Switches the query to run without credentials; the field's text is then replaced, not
        // appended to.
        click("Without API key (may be rejected)")
        onNodeWithText("Domains").performTextReplacement("nobody.$root")
        click("Query")
        waitForText("Not registered")
        // The first domain's owner must vanish, so a new query replaces the earlier results.
        onNodeWithText("owner@mail.test").assertDoesNotExist()
    }

    @Test
    fun submitAssistAndCancelAnUpgradeRequest() = runComposeUiTest {
        showScreen { UpgradeScreen(account, settings, onBack = {}, toast = { toasts += it }) }
        waitForText("Apply")
        click("Apply")
        click("Confirm")
        waitForToast("Request #")
        // Takes the text between '#' and the next space; a toast "Request #17 sent" gives "17".
        val id = toasts.last().substringAfter('#').substringBefore(' ')
        waitForText("Cancel request")

        click("Assist with code")
        onNodeWithText("Invitation code, e.g. ABCD1234").performTextInput(server.assistCode)
        click("Confirm")
        waitForToast("Assisted")
        // After the assist, a subdomain on the second root domain must appear.
        waitForText("garden." + RootDomains.ALL[1].domain)

        click("Cancel request")
        click("Confirm")
        // The cancellation toast must carry the same id that the submission reported.
        waitForToast("Request #$id cancelled")
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText("Cancel request").fetchSemanticsNodes().isEmpty() }
    }
}
