/*
 * Tests MailboxEditorDialog and MailAccountsScreen with a mail server started per test. Its base
 * URL reaches MailApi through the dnshe.mail.base system property, which is cleared afterwards.
 * The editor first checks the token's form locally and then asks the server. With an address
 * typed, it resolves that mailbox's id directly. Without one, it lists the token's mailboxes for
 * the user to choose from. The screen test checks that deleting asks for confirmation before
 * onDelete runs.
 */
package io.dranolix.dnshe.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.waitUntilExactlyOneExists
import androidx.compose.ui.test.v2.runComposeUiTest
import io.dranolix.dnshe.AppTestRunner
import io.dranolix.dnshe.data.MailApi
import io.dranolix.dnshe.data.MailboxAccount
import io.dranolix.dnshe.stubs.MailServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@OptIn(ExperimentalTestApi::class)
@RunWith(AppTestRunner::class)
class MailAccountsTest {
    private lateinit var server: MailServerStandIn

    @Before
    fun start() {
        server = MailServerStandIn.start()
        System.setProperty("dnshe.mail.base", server.baseUrl)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("dnshe.mail.base")
    }

    @Test
    fun addMailboxFromToken() = runComposeUiTest {
        // The server offers two mailboxes under one token.
        val (mochi, nori) = server.mailboxes
        val saved = mutableListOf<MailboxAccount>()
        // Bumping round changes the key, which discards the dialog's state so the second pass
        // starts with empty fields.
        var round by mutableIntStateOf(0)
        showScreen {
            key(round) { MailboxEditorDialog(initial = null, api = MailApi(), onSave = { saved += it }, onDismiss = {}, onToast = {}) }
        }
        // With the address typed, the mailbox id is looked up.
        onNodeWithText("Address").performTextInput(nori.address)
        onNodeWithText("API token").performTextInput(server.token)
        onNodeWithText("Save").performClick()
        waitUntil(timeoutMillis = 5000) { saved.isNotEmpty() }
        // The saved account carries the looked-up id, the typed address and the token.
        assertEquals(listOf(nori.id, nori.address, "nori", server.token), saved[0].let { listOf(it.mailboxId, it.address, it.name, it.token) })

        // Without it, the token's two mailboxes are offered.
        round++
        onNodeWithText("API token").performTextInput(server.token)
        onNodeWithText("Save").performClick()
        // With no address typed, the dialog lists both mailboxes. Each row shows the address and
        // the quota in MB.
        waitUntilExactlyOneExists(hasText("This token has 2 mailboxes, pick one"), timeoutMillis = 5000)
        onNodeWithText("${mochi.address}  ·  1024 MB").assertExists()
        onNodeWithText("${nori.address}  ·  1024 MB").performClick()
        waitUntil(timeoutMillis = 5000) { saved.size == 2 }
        // Tapping a row saves that mailbox.
        assertEquals(nori.id to nori.address, saved[1].mailboxId to saved[1].address)
    }

    @Test
    fun tokenChecks() = runComposeUiTest {
        val toasts = mutableListOf<String>()
        showScreen { MailboxEditorDialog(initial = null, api = MailApi(), onSave = {}, onDismiss = {}, onToast = { toasts += it }) }
        // These are three saves: an empty token, one without the lq_ prefix (both refused
        // locally), and lq_ab, which passes the local check but is rejected by the server.
        onNodeWithText("Save").performClick()
        onNodeWithText("API token").performTextInput("ab-cd")
        onNodeWithText("Save").performClick()
        onNodeWithText("API token").performTextReplacement("lq_ab")
        onNodeWithText("Save").performClick()
        // The third toast comes only after the server answers, hence the wait.
        waitUntil(timeoutMillis = 5000) { toasts.size == 3 }
        assertEquals(listOf("Token is required", "Invalid token, should start with lq_", "Token is invalid or expired"), toasts)
    }

    @Test
    fun deletingAMailboxAsksFirst() = runComposeUiTest {
        val box = MailboxAccount(name = "a", address = "a@v.cd", mailboxId = "mbx_1", token = "lq_a")
        val deleted = mutableListOf<MailboxAccount>()
        showScreen {
            MailAccountsScreen(
                mailboxes = listOf(box), currentId = box.id, api = MailApi(), onBack = {}, onSelect = {},
                onEdit = {}, onDelete = { deleted += it }, onToast = {},
            )
        }
        // back, the row, edit, delete, add
        val delete = onAllNodes(hasClickAction())[3]
        // The click opens a confirm dialog. Cancel closes it without calling onDelete.
        delete.performClick()
        onNodeWithText("Cancel").performClick()
        onNodeWithText("Delete this mailbox?").assertDoesNotExist()
        assertEquals(emptyList<MailboxAccount>(), deleted)

        delete.performClick()
        // Confirming calls onDelete once with the mailbox and closes the dialog.
        onNodeWithText("Delete").performClick()
        onNodeWithText("Delete this mailbox?").assertDoesNotExist()
        assertEquals(listOf(box), deleted)
    }
}
