/*
 * Tests the mail screens (folder listing, reading, composing with an attachment, and the send
 * limit) against a mail server started per test with a 100 ms delivery delay, reached through the
 * dnshe.mail.base property. The mail helper sends through MailApi directly and polls the
 * recipient's inbox until the message arrives, so a test has delivered mail before it shows a
 * screen. One test points the property at a loopback server to control response timing. The
 * compose test answers the document picker through Robolectric's activity shadow.
 */
package io.dranolix.dnshe.ui

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.v2.runComposeUiTest
import androidx.compose.ui.test.waitUntilExactlyOneExists
import androidx.core.content.FileProvider
import io.dranolix.dnshe.AppTestRunner
import io.dranolix.dnshe.data.MailApi
import io.dranolix.dnshe.data.MailAttachmentUpload
import io.dranolix.dnshe.data.MailCompose
import io.dranolix.dnshe.data.MailFolder
import io.dranolix.dnshe.data.MailMessage
import io.dranolix.dnshe.data.MailboxAccount
import io.dranolix.dnshe.data.MailboxInfo
import io.dranolix.dnshe.stubs.MailServerStandIn
import io.dranolix.dnshe.stubs.query
import io.dranolix.dnshe.stubs.reply
import io.dranolix.dnshe.stubs.startLoopback
import io.dranolix.dnshe.stubs.url
import java.io.File
import java.util.Base64
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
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
class MailScreensTest {
    private lateinit var server: MailServerStandIn
    private val ctx get() = RuntimeEnvironment.getApplication()
    private val mochi get() = server.mailboxes[0]
    private val nori get() = server.mailboxes[1]
    /**
     * Every mailbox on the server shares one token, so accounts differ only in name, address and
     * id.
     */
    private fun account(box: MailboxInfo) = MailboxAccount(name = box.displayName, address = box.address, mailboxId = box.id, token = server.token)

    @Before
    fun start() {
        // Delivery is delayed, so tests must poll for arrival rather than read the inbox at once.
        server = MailServerStandIn.start(deliveryDelayMs = 100)
        System.setProperty("dnshe.mail.base", server.baseUrl)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("dnshe.mail.base")
    }

    /** Sends from [from] to [to] and waits until it is in [to]'s inbox, which it returns. */
    private fun mail(from: MailboxInfo, to: MailboxInfo, subject: String, vararg files: Pair<String, String>): List<MailMessage> = runBlocking {
        val api = MailApi()
        // Each attachment is sent as Base64 of its text, marked as text/plain.
        val uploads = files.map { (name, text) -> MailAttachmentUpload(name, Base64.getEncoder().encodeToString(text.toByteArray()), "text/plain") }
        api.send(server.token, MailCompose(from.id, listOf(to.address), subject = subject, text = "Body of $subject", attachments = uploads))
        inbox(to, subject)
    }

    /**
     * This polls up to 50 times, 100 ms apart (about 5 s), and returns the whole inbox once the
     * subject appears. Otherwise it fails.
     */
    private fun inbox(box: MailboxInfo, subject: String): List<MailMessage> = runBlocking {
        repeat(50) {
            val items = MailApi().listMessages(server.token, box.id, MailFolder.INBOX).items
            if (items.any { it.subject == subject }) return@runBlocking items
            Thread.sleep(100)
        }
        error("$subject not delivered")
    }

    @Test
    fun inboxAndSent() = runComposeUiTest {
        mail(mochi, nori, "Hello Nori")
        mail(nori, mochi, "Hi Mochi")
        val opened = mutableListOf<MailMessage>()
        showScreen {
            MailScreen(mailbox = account(mochi), api = MailApi(), onBack = {}, onCompose = {}, onOpenMessage = { opened += it }, onToast = {}, onNeedAccount = {})
        }
        // Mochi's inbox holds only the mail sent to mochi.
        waitUntilExactlyOneExists(hasText("Hi Mochi"), timeoutMillis = 5000)
        onNodeWithText("Hello Nori").assertDoesNotExist()
        onNodeWithText("Sent").performClick()
        waitUntilExactlyOneExists(hasText("Hello Nori"), timeoutMillis = 5000)
        onNodeWithText("Hi Mochi").assertDoesNotExist()
        onNodeWithText("Hello Nori").performClick()
        // The opened message is tagged with the folder it was opened from.
        assertEquals(listOf("Sent"), opened.map { it.folder })
    }

    @Test
    fun aFolderSwitchDropsTheLoadBeforeIt() = runComposeUiTest {
        // The latch is released once the slow Inbox reply has been written.
        val inboxAnswered = CountDownLatch(1)
        // Each list request gets one item whose subject names the folder. Inbox is held for 800
        // ms, so the later Sent request answers first.
        val slow = startLoopback(0) { ex ->
            val folder = ex.query()["folder"]
            if (folder == "Inbox") Thread.sleep(800)
            ex.reply(200, """{"items":[{"id":"1","subject":"$folder list"}]}""")
            if (folder == "Inbox") inboxAnswered.countDown()
        }
        // The property is set before the screen shows, so its requests go to this server.
        System.setProperty("dnshe.mail.base", slow.url())
        showScreen {
            MailScreen(mailbox = account(mochi), api = MailApi(), onBack = {}, onCompose = {}, onOpenMessage = {}, onToast = {}, onNeedAccount = {})
        }
        onNodeWithText("Sent").performClick()
        waitUntilExactlyOneExists(hasText("Sent list"), timeoutMillis = 5000)
        // After the late Inbox reply, the sleep and idle give it time to reach the screen. It must
        // neither replace the Sent list nor show an error with Retry.
        assertTrue(inboxAnswered.await(5, TimeUnit.SECONDS))
        Thread.sleep(300)
        waitForIdle()
        onNodeWithText("Retry").assertDoesNotExist()
        onNodeWithText("Sent list").assertExists()
        slow.stop(0)
    }

    @Test
    fun openMessageAndDownloadAttachment() = runComposeUiTest {
        // Nori's inbox holds just this one message, which is opened below.
        val listed = mail(mochi, nori, "Report", "notes.txt" to "attached text").single()
        val toasts = mutableListOf<String>()
        showScreen { MailDetailScreen(message = listed, token = server.token, api = MailApi(), onBack = {}, onToast = { toasts += it }) }
        waitUntilExactlyOneExists(hasText("Body of Report"), timeoutMillis = 5000)
        onNodeWithText("Download").performClick()
        waitUntil(timeoutMillis = 5000) { toasts.isNotEmpty() }
        val file = File(ctx.getExternalFilesDir(null), "mail-attachments/notes.txt")
        // The file lands in mail-attachments under the app's external files directory, and the
        // toast reports that path.
        assertEquals("Saved to Downloads  " + file.absolutePath, toasts.single())
        assertEquals("attached text", file.readText())
    }

    @Test
    fun composeAndSendWithAttachment() = runComposeUiTest {
        // The file is handed to the screen as a content URI from the app's FileProvider, as a
        // picker result would be.
        val file = File(ctx.cacheDir, "updates/plan.txt").apply { parentFile!!.mkdirs(); writeText("the plan") }
        val toasts = mutableListOf<String>()
        var sent = 0
        val activity = showScreen {
            MailComposeScreen(account = account(mochi), api = MailApi(), onBack = {}, onSent = { sent++ }, onToast = { toasts += it })
        }
        // The address is typed with a fullwidth at sign and an ideographic full stop. The message
        // still arrives in nori's inbox, so the screen turns these into their ASCII forms before
        // sending.
        onNodeWithText("To").performTextInput("nori＠mail。test")
        onNodeWithText("Subject").performTextInput("Plan")
        onNodeWithText("Body").performTextInput("See attached")
        onNodeWithText("Attach file").performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // The screen asks for a file with ACTION_OPEN_DOCUMENT, and the shadow returns the URI as
        // the result.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        val uri = FileProvider.getUriForFile(ctx, "io.dranolix.dnshe.fileprovider", file)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        waitUntilExactlyOneExists(hasText("plan.txt"), timeoutMillis = 5000)
        // Two nodes carry the text Send, and the second is the one clicked.
        onAllNodesWithText("Send")[1].performClick()
        waitUntil(timeoutMillis = 5000) { sent == 1 }
        // Sending only reports the message as queued, so delivery is checked through the inbox
        // afterwards.
        assertEquals(listOf("Queued for delivery…"), toasts)

        val got = inbox(nori, "Plan").single()
        assertEquals(listOf(mochi.address, "plan.txt"), listOf(got.from, got.attachments.single().filename))
        // The downloaded attachment matches the file's content byte for byte once decoded as text.
        assertEquals("the plan", String(runBlocking { MailApi().downloadAttachment(server.token, got.attachments.single().id) }))
    }

    @Test
    fun fiveSendsAMinute() = runComposeUiTest {
        val used = MailApi()
        // Five sends through this MailApi use up the minute's allowance, and this instance keeps
        // its own count.
        runBlocking { repeat(5) { used.send(server.token, MailCompose(mochi.id, listOf(nori.address), subject = "n$it")) } }
        val toasts = mutableListOf<String>()
        // The api that sent them counts them itself; a fresh one learns of the limit from the server (429).
        var api by mutableStateOf(used)
        showScreen {
            key(api) { MailComposeScreen(account = account(mochi), api = api, onBack = {}, onSent = {}, onToast = { toasts += it }) }
        }
        // The used api already reports none left before the screen sends anything.
        onNodeWithText("0 sends left this minute").assertExists()
        onNodeWithText("To").performTextInput(nori.address)
        onAllNodesWithText("Send")[1].performClick()
        // A fresh MailApi has no count, so its send reaches the server, and both attempts end in
        // the same rate-limit toast with seconds to wait.
        api = MailApi()
        onNodeWithText("To").performTextInput(nori.address)
        onAllNodesWithText("Send")[1].performClick()
        waitUntil(timeoutMillis = 5000) { toasts.size == 2 }
        assertTrue(toasts.toString(), toasts.all { Regex("Rate limited, retry in \\d+ s").matches(it) })
    }
}
