package io.dranolix.dnshe.ui

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.v2.runComposeUiTest
import io.dranolix.dnshe.AppTestRunner
import io.dranolix.dnshe.data.MailApi
import io.dranolix.dnshe.data.MailboxAccount
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@OptIn(ExperimentalTestApi::class)
@RunWith(AppTestRunner::class)
class MailAccountsTest {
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
        delete.performClick()
        onNodeWithText("Cancel").performClick()
        onNodeWithText("Delete this mailbox?").assertDoesNotExist()
        assertEquals(emptyList<MailboxAccount>(), deleted)

        delete.performClick()
        onNodeWithText("Delete").performClick()
        onNodeWithText("Delete this mailbox?").assertDoesNotExist()
        assertEquals(listOf(box), deleted)
    }

    @Test
    fun tokenIsCheckedBeforeAnyRequest() = runComposeUiTest {
        val toasts = mutableListOf<String>()
        showScreen { MailboxEditorDialog(initial = null, api = MailApi(), onSave = {}, onDismiss = {}, onToast = { toasts += it }) }
        onNodeWithText("Save").performClick()
        onNodeWithText("API token").performTextInput("ab-cd")
        onNodeWithText("Save").performClick()
        assertEquals(listOf("Token is required", "Invalid token, should start with lq_"), toasts)
    }
}
