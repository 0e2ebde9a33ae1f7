/*
 * Runs AppContainer.mailApi against a MailServerStandIn server, whose base URL reaches the client
 * through the dnshe.mail.base system property set for each test. Sends pass through a queue, so
 * attempted polls getSend until the status leaves "queued". The tests cover a send with an
 * attachment and an idempotency key, its delivery to and reading by the other mailbox, and a
 * bounced send retried then cancelled. They also cover the shapes of failure, all checked through
 * logged.
 */
package io.dranolix.dnshe.data

import io.dranolix.dnshe.AppTestRunner
import io.dranolix.dnshe.stubs.MailServerStandIn
import io.dranolix.dnshe.stubs.ReleaseServerStandIn
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class MailApiTest {
    private lateinit var server: MailServerStandIn
    private val api get() = AppContainer.mailApi
    private val token get() = server.token

    @Before
    fun start() {
        server = MailServerStandIn.start()
        // The client reads the property on each call, as the failure test shows by changing it
        // between calls.
        System.setProperty("dnshe.mail.base", server.baseUrl)
        AppContainer.logs.clear()
    }

    @After
    fun stop() {
        server.stop()
        // Later tests that do not set the base get the client's own.
        System.clearProperty("dnshe.mail.base")
    }

    /** Polls the send until the queue has attempted it. */
    private fun attempted(id: String): MailSendResult = runBlocking {
        // At most 100 polls 100 ms apart, about 10 s, before the test fails with an error.
        repeat(100) {
            val s = api.getSend(token, id)
            if (s.queueStatus != "queued") return@runBlocking s
            Thread.sleep(100)
        }
        error("send $id still queued")
    }

    @Test
    fun sendDeliverAndRead() {
        // The token opens exactly two mailboxes, taken in list order.
        val (mochi, nori) = logged("me/mailboxes") { api.listAllMyMailboxes(token) }.getOrThrow()
        assertTrue(logged("send") { api.verify(token) }.getOrThrow())
        val compose = MailCompose(
            mochi.id, to = listOf(nori.address), subject = "Hello", text = "Hi Nori",
            attachments = listOf(MailAttachmentUpload("a.txt", Base64.getEncoder().encodeToString("hello".toByteArray()), "text/plain")),
        )
        val sent = logged("send") { api.send(token, compose, "draft-1") }.getOrThrow()
        // The same idempotency key gives back the same send instead of a second one.
        assertEquals(sent.id, logged("send") { api.send(token, compose, "draft-1") }.getOrThrow().id)
        attempted(sent.id)
        assertTrue(logged("send/${sent.id}") { api.getSend(token, sent.id) }.getOrThrow().isDelivered)
        assertEquals(listOf(sent.id), logged("send") { api.listQueue(token) }.getOrThrow().items.map { it.id })
        // The send's events run accepted, queued, delivered, in that order.
        assertEquals(listOf("accepted", "queued", "delivered"), logged("send/events") { api.sendEvents(token, sent.id) }.getOrThrow().map { it.type })

        val item = logged("mailboxes/*/messages") { api.listMessages(token, nori.id, MailFolder.INBOX, search = "hello") }.getOrThrow().items.single()
        val msg = logged("messages/${item.id}") { api.getMessage(token, item.id) }.getOrThrow()
        assertEquals(listOf(mochi.address, "Hi Nori"), listOf(msg.from, msg.bodyText))
        assertTrue(msg.authentication.hasAnyResult)
        val att = msg.attachments.single()
        assertEquals("hello", logged("attachments/${att.id}") { api.downloadAttachment(token, att.id) }.getOrThrow().decodeToString())
        // The sender's SENT folder holds a copy carrying the queue status.
        val copy = logged("mailboxes/*/messages") { api.listMessages(token, mochi.id, MailFolder.SENT) }.getOrThrow().items.single()
        assertTrue(copy.isSent)
        assertEquals("delivered", copy.sendQueueStatus)
    }

    @Test
    fun bouncedSendRetriedThenCancelled() {
        // An address at the server's own domain that has no mailbox makes the send fail.
        val sent = runBlocking { api.send(token, MailCompose(to = listOf("nobody@${MailServerStandIn.DOMAIN}"), subject = "x", text = "x")) }
        assertTrue(attempted(sent.id).isFailed)
        assertEquals(listOf(sent.id), logged("send") { api.listQueue(token, MailQueueStatus.FAILED, limit = 5) }.getOrThrow().items.map { it.id })
        // Retrying puts a failed send back in the queue, where it can still be cancelled.
        assertEquals("queued", logged("send/retry") { api.retrySend(token, sent.id) }.getOrThrow().queueStatus)
        assertEquals("cancelled", logged("send/cancel") { api.cancelSend(token, sent.id) }.getOrThrow().queueStatus)
    }

    @Test
    fun failuresAreReportedAndLogged() {
        // The API's {"error":…} body: the sixth send within a minute.
        val compose = MailCompose(to = listOf("friend@example.org"), text = "x")
        // Five sends use up the per-minute allowance, so the sixth is refused.
        repeat(5) { runBlocking { api.send(token, compose) } }
        val limited = logged("send") { api.send(token, compose) }.apiError()
        // A body with only an error field gives that value as both code and message.
        assertEquals(listOf(429, "rate_limited", "rate_limited"), listOf(limited.httpStatus, limited.errorCode, limited.message))
        assertEquals("http_404", logged("attachments/att_none") { api.downloadAttachment(token, "att_none") }.apiError().errorCode)
        // verify: only a 401 means a bad token; every other failure is thrown.
        assertFalse(runBlocking { api.verify("lq_unknown") })
        assertEquals(401, AppContainer.logs.entries.value.first().httpStatus)
        val release = ReleaseServerStandIn.start("1.0.0", "notes")
        // The release server has no mail API, so its own 404 page yields not_found.
        System.setProperty("dnshe.mail.base", release.baseUrl + MailServerStandIn.PREFIX)
        val missing = logged("send") { api.verify(token) }.apiError()
        assertEquals(listOf(404, "not_found"), listOf(missing.httpStatus, missing.errorCode))
        assertTrue(missing.message.contains("Not Found"))
        // A 2xx that is no JSON: a base whose query swallows the path.
        System.setProperty("dnshe.mail.base", release.apkUrl + "?")
        assertEquals("parse_error", logged("send/x") { api.getSend(token, "x") }.apiError().errorCode)
        release.stop()
        System.setProperty("dnshe.mail.base", release.baseUrl)
        // Once the server is stopped, both JSON calls and downloads fail with network_error.
        assertEquals("network_error", logged("send") { api.verify(token) }.apiError().errorCode)
        assertEquals("network_error", logged("attachments/a") { api.downloadAttachment(token, "a") }.apiError().errorCode)
    }
}
