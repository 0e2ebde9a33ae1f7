/*
 * Runs DomainsScreen, RegisterDomainScreen and DomainDetailScreen against a DNSHE API server
 * started per test. As the tests show, the server starts with one subdomain, home.l.cd, which
 * holds one record. Settings are replaced with the server's base URL and two items a page. The
 * helpers call AppContainer.api directly to create domains before a screen shows and to check
 * server state after UI actions. The UI helpers wait up to 10 s because every screen loads
 * asynchronously.
 */
package io.dranolix.dnshe.ui

import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.v2.runComposeUiTest
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.waitUntilAtLeastOneExists
import androidx.compose.ui.test.waitUntilDoesNotExist
import io.dranolix.dnshe.AppTestRunner
import io.dranolix.dnshe.data.Account
import io.dranolix.dnshe.data.AppContainer
import io.dranolix.dnshe.data.AppSettings
import io.dranolix.dnshe.data.Subdomain
import io.dranolix.dnshe.stubs.DnsheServerStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@OptIn(ExperimentalTestApi::class)
@RunWith(AppTestRunner::class)
class DomainScreensTest {
    private lateinit var server: DnsheServerStandIn
    /**
     * The account is built from this server's credentials, so the screens' requests pass its
     * checks.
     */
    private lateinit var account: Account
    private val toasts = mutableListOf<String>()
    /**
     * This getter reads settings on each access, so a change made inside a test, such as
     * defaultRootDomain, is seen by later calls.
     */
    private val settings get() = AppContainer.settings.current
    private val api get() = AppContainer.api

    @Before
    fun start() {
        server = DnsheServerStandIn.start()
        account = Account(name = "main", apiKey = server.apiKey, apiSecret = server.apiSecret)
        // This replaces the whole settings with fresh defaults rather than copying. A perPage of 2
        // makes paging visible with four domains.
        AppContainer.settings.update { AppSettings(baseUrl = server.baseUrl, perPage = 2) }
    }

    @After
    fun stop() = server.stop()

    private fun register(vararg prefixes: String) = runBlocking {
        prefixes.forEach { api.registerSubdomain(account.creds, settings.baseUrl, 20, it, "l.cd") }
    }

    /**
     * A page size of 100 fetches every domain in one call.
     */
    private fun domains() = runBlocking { api.listSubdomains(account.creds, settings.baseUrl, 20, perPage = 100).subdomains }

    private fun ComposeUiTest.waitFor(text: String) = waitUntilAtLeastOneExists(hasText(text), 10_000)
    private fun ComposeUiTest.waitGone(text: String) = waitUntilDoesNotExist(hasText(text), 10_000)
    /**
     * Replacing the text clears any value the form filled in before typing.
     */
    private fun ComposeUiTest.type(field: String, text: String) = onNodeWithText(field).performTextReplacement(text)

    @Test
    fun listShowsTheTotalLoadsMoreSearchesAndSorts() = runComposeUiTest {
        register("alpha", "beta", "gamma")
        // With home first and then alpha, beta and gamma registered, newest first at two a page
        // puts gamma and beta on page one.
        showScreen { DomainsScreen(account, settings, 0, {}, {}, {}, { toasts += it }) }
        // Newest first, two a page.
        waitFor("gamma.l.cd")
        // The total comes from the server and counts home plus the three registered (4), not just
        // the two loaded.
        onNodeWithText("4 total").assertExists()
        onNodeWithText("beta.l.cd").assertExists()
        onNodeWithText("alpha.l.cd").assertDoesNotExist()

        onNodeWithText("Load more").performClick()
        waitFor("home.l.cd")
        onNodeWithText("alpha.l.cd").assertExists()
        // The second page brings alpha and home, which ends the list.
        onNodeWithText("No more data").assertExists()

        // Sorting by subdomain ascending reloads from page one: alpha and beta only. Waiting for
        // home to vanish shows the old list was dropped.
        onNodeWithText("Subdomain").performClick()
        onNodeWithText("Asc").performClick()
        waitGone("home.l.cd")
        onNodeWithText("alpha.l.cd").assertExists()
        onNodeWithText("beta.l.cd").assertExists()
        onNodeWithText("gamma.l.cd").assertDoesNotExist()

        // The search narrows the server's result to gamma alone, so the total drops to 1.
        onNodeWithText("Search").performTextInput("gam")
        waitFor("1 total")
        onNodeWithText("gamma.l.cd").assertExists()
        onNodeWithText("alpha.l.cd").assertDoesNotExist()

        onNodeWithContentDescription("Refresh").performClick()
        waitUntil(timeoutMillis = 10_000) { "Refreshed" in toasts }
    }

    @Test
    fun registerChecksThePrefixThenRegisters() = runComposeUiTest {
        // The default root domain becomes the suffix in the preview, as in blog.cc.cd.
        AppContainer.settings.update { it.copy(defaultRootDomain = "cc.cd") }
        var done = false
        showScreen { RegisterDomainScreen(account, settings, {}, { done = true }, { toasts += it }) }
        onNodeWithText("Register subdomain").performClick()
        // An empty prefix is rejected before any request, so the server still holds only its
        // starting domain.
        onNodeWithText("Subdomain is required").assertExists()
        assertEquals(1, domains().size)

        type("Subdomain", "blog")
        onNodeWithText("blog.cc.cd").assertExists()
        onNodeWithText("Register subdomain").performClick()
        waitUntil(timeoutMillis = 10_000) { done }
        // Exactly one toast is shown, naming the full domain.
        assertEquals(listOf("Registered: blog.cc.cd"), toasts)
        assertTrue(domains().any { it.displayDomain == "blog.cc.cd" })
    }

    @Test
    fun detailEditsRecordsRenewsAndDeletes() = runComposeUiTest {
        // The server starts with one domain, so single picks it.
        val home = domains().single()
        var back = false
        showScreen { DomainDetailScreen(home.id, account, settings, { back = true }, { toasts += it }) }
        // The domain begins with one record.
        waitFor("1 record(s)")
        onNodeWithText("home.l.cd").assertExists()

        onNodeWithContentDescription("Add record").performClick()
        type("Custom name", "www")
        type("Value", "192.0.2.1")
        onNodeWithText("Save").performClick()
        waitFor("2 record(s)")

        onNodeWithContentDescription("Add record").performClick()
        // Choosing SRV brings up the Priority, Weight, Port and Target fields typed below.
        onNodeWithText("SRV").performClick()
        type("Custom name", "_sip._tcp")
        type("Priority", "10")
        type("Weight", "5")
        type("Port", "5060")
        type("Target", "sip.example.com")
        onNodeWithText("Save").performClick()
        waitFor("3 record(s)")
        val srv = runBlocking { api.getSubdomain(account.creds, settings.baseUrl, 20, home.id) }.dnsRecords.single { it.type == "SRV" }
        // Reading the record back through the API shows the three fields were sent as numbers.
        assertEquals(listOf(10, 5, 5060), listOf(srv.priority, srv.weight, srv.port))

        // Editing the second record opens a form filled with its stored values, 600 among them.
        onAllNodesWithContentDescription("Edit")[1].performClick()
        onNodeWithText("600").assertExists()
        type("Value", "192.0.2.9")
        onNodeWithText("Save").performClick()
        // All three saves (two adds and this edit) give the same toast, so the test waits on the
        // count.
        waitUntil(timeoutMillis = 10_000) { toasts.count { it == "Record saved" } == 3 }
        waitFor("192.0.2.9")

        onAllNodesWithContentDescription("Delete")[0].performClick()
        onNodeWithText("Delete this A record?").assertExists()
        // The confirm button is the last clickable node with the text Delete.
        onAllNodes(hasText("Delete") and hasClickAction()).onLast().performClick()
        waitFor("2 record(s)")
        onNodeWithText("127.0.0.1").assertDoesNotExist()

        onNodeWithContentDescription("More").performClick()
        onNodeWithText("Renew").performClick()
        // The confirm button is again the last clickable node with this text, after the menu item.
        onAllNodes(hasText("Renew") and hasClickAction()).onLast().performClick()
        waitUntil(timeoutMillis = 10_000) { toasts.any { it.startsWith("Renewed! New expiry:") } }

        onNodeWithContentDescription("More").performClick()
        onNodeWithText("Delete domain").performClick()
        onNodeWithText("Delete").performClick()
        // Deleting the domain calls the back callback, and the server then holds no domains.
        waitUntil(timeoutMillis = 10_000) { back }
        assertEquals("Deleted: home.l.cd", toasts.last())
        assertTrue(domains().isEmpty())
    }

    @Test
    fun anApiErrorShowsInTheListInsteadOfTheEmptyState() = runComposeUiTest {
        // With a wrong secret the server rejects the list call, and its message takes the list's
        // place instead of the empty-state text.
        val wrong = account.copy(apiSecret = "not-the-secret")
        showScreen { DomainsScreen(wrong, settings, 0, {}, {}, {}, {}) }
        waitFor("Invalid API Key or Secret")
        onNodeWithText("No domains yet. Tap + to register one.").assertDoesNotExist()
    }
}
