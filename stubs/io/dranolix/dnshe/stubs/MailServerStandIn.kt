/*
 * Serves each request through handle, which checks the path prefix and the Bearer token and then
 * runs route while holding lock, so request handling and delivery attempts touch the shared token,
 * mailbox, message and send lists only under that one monitor. route picks the action from the
 * method and the path segments, and any refusal is thrown as Fail, which handle turns into an
 * {"error": …} reply, with Retry-After when the send limit is hit. An accepted send is filed in
 * Sent, then handed by queue to the single worker thread, whose attempt runs deliveryDelayMs later
 * and takes the same lock.
 */
package io.dranolix.dnshe.stubs

/*
 * Stands in for the mail.v.cd open API (`…/api/open/v1`) that MailApi calls: sending with an
 * Idempotency-Key and a limit of 5 sends a minute per token, the send queue with its audit events,
 * retry and cancel, mailbox folders, messages, attachments and the token's mailboxes. Bearer tokens
 * (`lq_…`) own mailboxes (`mbx_…`) on the stand-in's own mail domain; a send is queued, then
 * delivered to the recipients that are stand-in mailboxes (Inbox), bounced for unknown addresses on
 * that domain, and relayed for any other domain; the sender keeps a copy in Sent. State lives in
 * memory; start() makes one token with two mailboxes.
 */

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.dranolix.dnshe.data.MailAttachment
import io.dranolix.dnshe.data.MailAuth
import io.dranolix.dnshe.data.MailMessage
import io.dranolix.dnshe.data.MailSendResult
import io.dranolix.dnshe.data.MailboxInfo
import io.dranolix.dnshe.data.SendEvent
import io.dranolix.dnshe.data.SendEventResponse
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

class MailServerStandIn private constructor(port: Int, private val deliveryDelayMs: Long) {
    private class Box(val info: MailboxInfo, val token: String) {
        var lastUid = 0
    }
    private class File(val name: String, val type: String, val bytes: ByteArray)
    private class Stored(var msg: MailMessage, val files: Map<String, File>)
    private class Outgoing(val id: String, val token: String, val box: Box, val to: List<String>, val cc: List<String>, val bcc: List<String>,
                           val subject: String, val text: String, val html: String, val files: List<File>, val createdAt: String) {
        val rfcId = "<${UUID.randomUUID()}@$DOMAIN>"
        var status = "queued"
        var attempts = 0
        var nextAttemptAt = ""
        var updatedAt = createdAt
        var relayed = false
        var sentCopyId = ""
        val pending = (to + cc + bcc).distinctBy { it.lowercase() }.toMutableList()
        val events = mutableListOf<SendEvent>()
    }
    private class Fail(val status: Int, val error: String, val retryAfter: Long? = null) : Exception(error)
    private class Raw(val bytes: ByteArray, val type: String)

    private val lock = Any()
    private val tokens = mutableSetOf<String>()
    private val boxes = mutableListOf<Box>()
    private val messages = mutableListOf<Stored>()
    private val sends = mutableListOf<Outgoing>()
    private val idempotent = mutableMapOf<Pair<String, String>, Outgoing>()
    private val sendTimes = mutableMapOf<String, ArrayDeque<Long>>()
    private val worker = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "mail-stand-in-queue").apply { isDaemon = true } }
    private val server: HttpServer

    /** The value for the `dnshe.mail.base` system property. */
    val baseUrl: String
    val token: String = randomId("lq_", 40).also { tokens += it }
    val mailboxes: List<MailboxInfo> = listOf("mochi" to "Mochi", "nori" to "Nori").map { (user, name) ->
        MailboxInfo(randomId("mbx_", 12), "dom_" + DOMAIN.substringBefore('.'), "$user@$DOMAIN", name, 1024, "active", now())
            .also { boxes += Box(it, token) }
    }

    init {
        server = startLoopback(port, ::handle)
        baseUrl = server.url() + PREFIX
    }

    fun stop() {
        server.stop(0)
        worker.shutdownNow()
    }

    private fun now() = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        try {
            if (!path.startsWith("$PREFIX/")) throw Fail(404, "not_found")
            val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
            val (status, body) = synchronized(lock) {
                if (token !in tokens) throw Fail(401, "unauthorized")
                route(ex, token!!, path.removePrefix("$PREFIX/").trim('/').split('/'))
            }
            if (body is Raw) ex.reply(status, body.bytes, body.type) else ex.reply(status, body as JsonElement)
        } catch (f: Fail) {
            f.retryAfter?.let { ex.responseHeaders.set("Retry-After", it.toString()) }
            ex.reply(f.status, buildJsonObject { put("error", f.error) })
        }
    }

    private fun route(ex: HttpExchange, token: String, p: List<String>): Pair<Int, Any> {
        val q = ex.query()
        val get = ex.requestMethod == "GET"
        val post = ex.requestMethod == "POST"
        return when {
            post && p == listOf("send") -> 202 to send(ex, token)
            get && p == listOf("send") -> {
                val status = q["status"]?.also { if (it !in STATUSES) throw Fail(400, "bad_request") }
                200 to page(sends.filter { it.token == token && (status == null || it.status == status) }.reversed().map(::result), q, MailSendResult.serializer())
            }
            get && p.size == 2 && p[0] == "send" -> 200 to enc(MailSendResult.serializer(), result(mySend(token, p[1])))
            get && p.size == 3 && p[0] == "send" && p[2] == "events" -> 200 to enc(SendEventResponse.serializer(), SendEventResponse(mySend(token, p[1]).events))
            post && p.size == 3 && p[0] == "send" && p[2] == "retry" -> mySend(token, p[1]).let { o ->
                if (o.status != "failed" || o.attempts >= MAX_ATTEMPTS) throw Fail(409, "not_retryable")
                queue(o, "retry", "Attempt ${o.attempts + 1} of $MAX_ATTEMPTS queued")
                200 to enc(MailSendResult.serializer(), result(o))
            }
            post && p.size == 3 && p[0] == "send" && p[2] == "cancel" -> mySend(token, p[1]).let { o ->
                if (o.status != "queued") throw Fail(409, "not_cancellable")
                o.status = "cancelled"
                o.nextAttemptAt = ""
                event(o, "cancelled", "Cancelled before delivery")
                200 to enc(MailSendResult.serializer(), result(o))
            }
            get && p.size == 3 && p[0] == "mailboxes" && p[2] == "messages" -> {
                val box = myBox(token, p[1])
                val search = q["search"]?.trim().orEmpty()
                val found = messages.filter { s ->
                    val m = s.msg
                    m.mailboxId == box.info.id && (q["folder"] == null || m.folder.equals(q["folder"], ignoreCase = true)) &&
                        (search.isEmpty() || listOf(m.subject, m.from, m.fromName, m.snippet, m.to.joinToString()).any { it.contains(search, ignoreCase = true) })
                }
                200 to page(found.reversed().map { view(it).copy(bodyText = "", bodyHtml = "") }, q, MailMessage.serializer())
            }
            get && p.size == 2 && p[0] == "messages" -> myMessage(token, p[1]).let { s ->
                s.msg = s.msg.copy(isRead = true)
                200 to enc(MailMessage.serializer(), view(s))
            }
            get && p.size == 2 && p[0] == "attachments" ->
                messages.filter { s -> boxes.any { it.token == token && it.info.id == s.msg.mailboxId } }
                    .firstNotNullOfOrNull { it.files[p[1]] }?.let { 200 to Raw(it.bytes, it.type) } ?: throw Fail(404, "not_found")
            get && p == listOf("me", "mailboxes") -> 200 to page(boxes.filter { it.token == token }.map { it.info }, q, MailboxInfo.serializer())
            else -> throw Fail(404, "not_found")
        }
    }

    /** One page of [items] as {"items":[…],"nextCursor":…}; the cursor is an opaque offset. */
    private fun <T> page(items: List<T>, q: Map<String, String>, serializer: KSerializer<T>): JsonObject {
        val limit = q["limit"]?.toIntOrNull()?.coerceIn(1, 100) ?: 20
        val offset = q["cursor"]?.let { c ->
            runCatching { String(Base64.getUrlDecoder().decode(c)).removePrefix("o:").toInt() }.getOrElse { throw Fail(400, "bad_request") }
        } ?: 0
        val next = if (offset + limit < items.size) Base64.getUrlEncoder().encodeToString("o:${offset + limit}".toByteArray()) else ""
        return buildJsonObject {
            put("items", enc(ListSerializer(serializer), items.drop(offset).take(limit)))
            put("nextCursor", next)
        }
    }

    private fun myBox(token: String, id: String): Box {
        val box = boxes.find { it.info.id == id } ?: throw Fail(404, "not_found")
        if (box.token != token) throw Fail(403, "forbidden")
        return box
    }

    private fun mySend(token: String, id: String) = sends.find { it.id == id && it.token == token } ?: throw Fail(404, "not_found")

    private fun myMessage(token: String, id: String) =
        messages.find { s -> s.msg.id == id && boxes.any { it.token == token && it.info.id == s.msg.mailboxId } } ?: throw Fail(404, "not_found")

    /** A stored message with the current state of the send it came from. */
    private fun view(s: Stored) = s.msg.sendQueueId?.let { id -> s.msg.copy(sendQueueStatus = sends.find { it.id == id }?.status) } ?: s.msg

    private fun result(o: Outgoing) = MailSendResult(o.id, "q_" + o.id.removePrefix("snd_"), o.status, o.status, o.sentCopyId, o.rfcId, o.box.info.id,
        o.box.info.address, o.subject, o.to + o.cc + o.bcc, MAX_ATTEMPTS, o.nextAttemptAt, o.createdAt, o.updatedAt)

    private fun event(o: Outgoing, type: String, message: String) {
        o.updatedAt = now()
        o.events += SendEvent(randomId("evt_", 12), type, message, o.updatedAt)
    }

    private fun send(ex: HttpExchange, token: String): JsonElement {
        val key = ex.requestHeaders.getFirst("Idempotency-Key")?.takeIf { it.isNotBlank() }
        val body = ex.jsonBody() ?: throw Fail(400, "bad_request")
        // A repeated key gets the send it first made, without sending again.
        key?.let { idempotent[token to it] }?.let { return enc(MailSendResult.serializer(), result(it)) }
        fun list(k: String) = (body[k] as? JsonArray)?.map { (it as? JsonPrimitive)?.contentOrNull?.trim().orEmpty() }.orEmpty()
        val (to, cc, bcc) = listOf(list("to"), list("cc"), list("bcc"))
        if (to.isEmpty() || (to + cc + bcc).any { !EMAIL.matches(it) }) throw Fail(400, "invalid_recipients")
        if ((to + cc + bcc).size > 100) throw Fail(400, "too_many_recipients")
        val box = body.str("mailboxId")?.let { myBox(token, it) } ?: boxes.firstOrNull { it.token == token } ?: throw Fail(400, "no_mailbox")
        val files = (body["attachments"] as? JsonArray).orEmpty().map { a ->
            val o = a as? JsonObject ?: throw Fail(400, "invalid_attachment")
            val bytes = runCatching { Base64.getMimeDecoder().decode(o.str("contentBase64").orEmpty()) }.getOrElse { throw Fail(400, "invalid_attachment") }
            if (bytes.size > MAX_ATTACHMENT_BYTES) throw Fail(413, "attachment_too_large")
            File(o.str("filename") ?: throw Fail(400, "invalid_attachment"), o.str("contentType") ?: "application/octet-stream", bytes)
        }
        if (files.size > 20) throw Fail(400, "too_many_attachments")
        val now = System.currentTimeMillis()
        val times = sendTimes.getOrPut(token) { ArrayDeque() }
        while (times.isNotEmpty() && now - times.first() >= 60_000) times.removeFirst()
        if (times.size >= SENDS_PER_MINUTE) throw Fail(429, "rate_limited", (60_000 - (now - times.first())) / 1000 + 1)
        times.addLast(now)
        val o = Outgoing(randomId("snd_", 16), token, box, to, cc, bcc, body.str("subject").orEmpty(), body.str("text").orEmpty(), body.str("html").orEmpty(), files, now())
        sends += o
        o.sentCopyId = store(box, "Sent", o).msg.id
        key?.let { idempotent[token to it] = o }
        event(o, "accepted", "Accepted for ${o.pending.size} recipient(s)")
        queue(o, "queued", "Waiting for delivery")
        return enc(MailSendResult.serializer(), result(o))
    }

    private fun queue(o: Outgoing, type: String, message: String) {
        o.status = "queued"
        o.nextAttemptAt = Instant.now().plusMillis(deliveryDelayMs).truncatedTo(ChronoUnit.SECONDS).toString()
        event(o, type, message)
        worker.schedule({ attempt(o) }, deliveryDelayMs, TimeUnit.MILLISECONDS)
    }

    private fun attempt(o: Outgoing) = synchronized(lock) {
        if (o.status != "queued") return@synchronized
        o.attempts++
        val delivered = mutableListOf<String>()
        val bounced = mutableListOf<String>()
        for (address in o.pending.toList()) {
            val target = boxes.find { it.info.address.equals(address, ignoreCase = true) }
            when {
                target != null -> store(target, "Inbox", o).also { delivered += address }
                address.substringAfter('@').equals(DOMAIN, ignoreCase = true) -> bounced += address
                else -> o.relayed = true
            }
            if (address !in bounced) o.pending -= address
        }
        o.nextAttemptAt = ""
        o.status = if (bounced.isNotEmpty()) "failed" else if (o.relayed) "relayed" else "delivered"
        if (delivered.isNotEmpty()) event(o, "delivered", "Delivered to ${delivered.joinToString()}")
        if (bounced.isNotEmpty()) event(o, "bounced", "No such mailbox: ${bounced.joinToString()}")
        else if (o.relayed) event(o, "relayed", "Handed to the outbound relay")
    }

    /** Files a copy of [o] in [folder] of [box]: the Sent copy for the sender, an Inbox copy for a recipient. */
    private fun store(box: Box, folder: String, o: Outgoing): Stored {
        val id = randomId("msg_", 16)
        val files = o.files.associateBy { randomId("att_", 16) }
        val now = now()
        val plain = o.text.ifBlank { o.html.replace(Regex("<[^>]*>"), " ").replace(Regex("\\s+"), " ").trim() }
        val from = o.box.info.address
        val inbox = folder == "Inbox"
        val uid = ++box.lastUid
        val msg = MailMessage(
            id = id, mailboxId = box.info.id, folderId = "fld_${folder.lowercase()}_${box.info.id.removePrefix("mbx_")}", folder = folder,
            messageUid = "${box.info.id}:$uid", imapUid = uid, imapModseq = uid, messageId = o.rfcId, threadId = "thr_" + o.id.removePrefix("snd_"),
            subject = o.subject, from = from, fromName = o.box.info.displayName, to = o.to, cc = o.cc.ifEmpty { null }, sentAt = o.createdAt,
            receivedAt = now, snippet = plain.take(140), bodyText = o.text, bodyHtml = o.html, isRead = !inbox, hasAttachments = files.isNotEmpty(),
            sizeBytes = o.text.length + o.html.length + files.values.sumOf { it.bytes.size }.toLong(),
            attachments = files.map { (aid, f) -> MailAttachment(aid, id, f.name, f.type, f.bytes.size.toLong(), now) },
            // The sender is on this server's own domain, so its SPF, DKIM and DMARC checks pass.
            authentication = if (inbox) MailAuth("$DOMAIN; spf=pass smtp.mailfrom=$from; dkim=pass header.d=$DOMAIN; dmarc=pass header.from=$DOMAIN",
                "pass ($DOMAIN: $from is an allowed sender)", "pass", "pass", "pass") else MailAuth(),
            sendQueueId = if (inbox) null else o.id,
        )
        return Stored(msg, files).also { messages += it }
    }

    companion object {
        /** Starts the stand-in on 127.0.0.1:[port] (0 = any free port); sends are attempted [deliveryDelayMs] after they are queued. */
        fun start(port: Int = 0, deliveryDelayMs: Long = 1500) = MailServerStandIn(port, deliveryDelayMs)

        const val PREFIX = "/api/open/v1"
        const val DOMAIN = "mail.test"
        const val SENDS_PER_MINUTE = 5
        const val MAX_ATTEMPTS = 3
        const val MAX_ATTACHMENT_BYTES = 8 * 1024 * 1024
        private val STATUSES = setOf("queued", "sending", "delivered", "relayed", "failed", "cancelled")
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}
