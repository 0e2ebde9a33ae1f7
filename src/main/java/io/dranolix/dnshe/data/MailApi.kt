/*
 * Wraps a mail service's HTTP API: it sends drafts, pages through the send queue, inboxes and
 * mailboxes, reads messages, downloads attachments, and retries or cancels sends. Every JSON
 * endpoint goes through the private call(), which builds the URL from baseUrl and adds the Bearer
 * header. It then maps non-2xx replies and parse or network failures to ApiException, reports each
 * request to the injected logger, and decodes success bodies with the shared Json instance.
 * downloadAttachment repeats that flow but returns raw bytes. send also records successful sends
 * in recentSends, which remainingQuota and secondsUntilNextSlot read under the same lock to
 * estimate a local limit of 5 sends per 60 seconds.
 */
package io.dranolix.dnshe.data

import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * mail.v.cd OpenAPI 客户端。
 *
 * 端点：
 *  - POST  /open/v1/send                        发送邮件（本客户端内置节流）
 *  - GET   /open/v1/send                        发信队列
 *  - GET   /open/v1/send/{id}                   发信状态
 *  - GET   /open/v1/mailboxes/{id}/messages     收件列表
 *  - GET   /open/v1/messages/{id}               邮件详情
 *  - GET   /open/v1/attachments/{id}            下载附件
 *  - GET   /open/v1/me/mailboxes                我的邮箱
 *  - GET   /open/v1/send/{id}/events            审计事件
 *  - POST  /open/v1/send/{id}/retry             重试
 *  - POST  /open/v1/send/{id}/cancel            取消
 *
 * 鉴权：Authorization: Bearer <token>
 * 错误体形如 {"error":"unauthorized"}
 */
class MailApi(
    private val logger: (RequestLogEntry) -> Unit = {},
) {
    // The server may add unknown fields, and ignoreUnknownKeys skips them. coerceInputValues lets
    // a null or unknown enum value fall back to the property's default. explicitNulls=false means
    // a missing field decodes as null for nullable properties.
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        explicitNulls = false
        coerceInputValues = true
        encodeDefaults = false
    }
    // Content type for every POST body built in call().
    private val jsonMedia = "application/json; charset=utf-8".toMediaType()
    // OkHttp may retry a request silently after a connection failure. For send, the
    // Idempotency-Key header is what keeps such a repeat from sending the mail twice.
    private val client = OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(45, TimeUnit.SECONDS)
        .writeTimeout(45, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .followRedirects(true)
        .build()

    /** The API's base URL; the dnshe.mail.base property points it elsewhere (a test server). */
    private val baseUrl get() = System.getProperty("dnshe.mail.base", "https://mail.v.cd/api/open/v1").trimEnd('/')

    // 本地近 60s 发信时间戳，用于前端节流提示。会在每次 send 成功后追加。
    private val recentSends = ArrayDeque<Long>()

    /**
     * 发送邮件。
     * @param token 鉴权 token
     * @param compose 草稿
     * @param idempotencyKey 相同草稿重试可传同一个 key，避免重复发信
     */
    suspend fun send(token: String, compose: MailCompose, idempotencyKey: String? = null): MailSendResult {
        // These checks throw IllegalArgumentException before any request is made. A rejected draft
        // therefore never reaches the server and is never counted in recentSends.
        require(compose.isValid()) { "至少需要一个收件人" }
        require(compose.recipientCount <= 100) { "收件人最多 100 个" }
        require(compose.attachments.size <= 20) { "附件最多 20 个" }

        // Blank strings and empty lists are left out of the payload, so the server sees those
        // fields as absent. "to" is always written, even if empty.
        val payload = buildJsonObject {
            if (compose.mailboxId.isNotBlank()) put("mailboxId", compose.mailboxId)
            putJsonArray("to") { compose.to.forEach { add(JsonPrimitive(it)) } }
            if (compose.cc.isNotEmpty()) putJsonArray("cc") { compose.cc.forEach { add(JsonPrimitive(it)) } }
            if (compose.bcc.isNotEmpty()) putJsonArray("bcc") { compose.bcc.forEach { add(JsonPrimitive(it)) } }
            if (compose.subject.isNotBlank()) put("subject", compose.subject)
            if (compose.text.isNotBlank()) put("text", compose.text)
            if (compose.html.isNotBlank()) put("html", compose.html)
            if (compose.attachments.isNotEmpty()) {
                putJsonArray("attachments") {
                    compose.attachments.forEach { att ->
                        addJsonObject {
                            put("filename", att.filename)
                            put("contentBase64", att.contentBase64)
                            if (att.contentType.isNotBlank()) put("contentType", att.contentType)
                        }
                    }
                }
            }
        }
        // Without a caller-supplied key, each call gets a fresh UUID and so counts as a distinct
        // send. Keys longer than 128 characters are cut to their first 128.
        val key = (idempotencyKey ?: UUID.randomUUID().toString()).take(128)
        // call() throws on any failure, so the timestamp below is recorded only for sends the
        // server accepted.
        val resp = call(token, "POST", "send", MailSendResult.serializer(), payload,
            endpointLabel = "send",
            extraHeaders = mapOf("Idempotency-Key" to key))
        // 记录发送时间，仅用于本地节流提示，重启 App 后重置。
        synchronized(recentSends) {
            val now = System.currentTimeMillis()
            recentSends.addLast(now)
            // Drops timestamps more than 60,000 ms old, so the deque holds only sends from the
            // last minute.
            while (recentSends.isNotEmpty() && now - recentSends.first() > 60_000L) recentSends.removeFirst()
        }
        return resp
    }

    /** 客户端层的本地节流估算：近 60s 内已发数 vs 5 的剩余额度。返回 0..5，供 UI 提示。 */
    fun remainingQuota(): Int = synchronized(recentSends) {
        val now = System.currentTimeMillis()
        // Prunes the same way send does, then subtracts from 5. For example, three sends within
        // the last minute give 5 - 3 = 2, and seven give 0 after coerceAtLeast.
        while (recentSends.isNotEmpty() && now - recentSends.first() > 60_000L) recentSends.removeFirst()
        (5 - recentSends.size).coerceAtLeast(0)
    }

    /** 距下一个发信窗口有多少秒可用（用于 UI 倒计时）。 */
    fun secondsUntilNextSlot(): Long = synchronized(recentSends) {
        if (recentSends.isEmpty()) return 0L
        val now = System.currentTimeMillis()
        val earliest = recentSends.first()
        val gone = now - earliest
        // The wait is counted from the oldest recorded send. If that send was 45,500 ms ago,
        // (60,000 - 45,500) / 1000 + 1 = 15 seconds. The +1 rounds the integer division up so the
        // countdown does not reach zero early.
        if (gone >= 60_000L) 0L else (60_000L - gone) / 1000 + 1
    }

    /** 发信队列 */
    suspend fun listQueue(token: String, status: MailQueueStatus? = null, limit: Int = 20, cursor: String = ""): MailQueueResponse {
        // Builds the query string. limit is always present, status only when given, and cursor is
        // URL-encoded only when not blank. For example: "limit=20&status=<value>".
        val qs = buildList {
            add("limit=$limit")
            status?.let { add("status=${it.value}") }
            if (cursor.isNotBlank()) add("cursor=${URLEncoder.encode(cursor, "UTF-8")}")
        }.joinToString("&")
        return call(token, "GET", "send?$qs", MailQueueResponse.serializer(), endpointLabel = "send")
    }

    /** 查询发信任务 */
    suspend fun getSend(token: String, id: String): MailSendResult =
        call(token, "GET", "send/$id", MailSendResult.serializer(), endpointLabel = "send/$id")

    /** 收件夹列表 */
    suspend fun listMessages(
        token: String,
        mailboxId: String,
        folder: MailFolder? = null,
        limit: Int = 30,
        cursor: String = "",
        search: String = "",
    ): MailListResponse {
        val qs = buildList {
            add("limit=$limit")
            folder?.let { add("folder=${it.value}") }
            if (cursor.isNotBlank()) add("cursor=${URLEncoder.encode(cursor, "UTF-8")}")
            if (search.isNotBlank()) add("search=${URLEncoder.encode(search, "UTF-8")}")
        }.joinToString("&")
        // The label replaces the mailbox id with "*", so log entries for different mailboxes share
        // one endpoint name.
        return call(token, "GET", "mailboxes/$mailboxId/messages?$qs", MailListResponse.serializer(),
            endpointLabel = "mailboxes/*/messages")
    }

    /** 邮件详情 */
    suspend fun getMessage(token: String, messageId: String): MailMessage =
        call(token, "GET", "messages/$messageId", MailMessage.serializer(), endpointLabel = "messages/$messageId")

    /**
     * 下载附件原始字节。
     * 不使用 `call<T>` 的 JSON 解码，直接返回原始 bytes，以防附件二进制被当作 JSON 解析。
     */
    suspend fun downloadAttachment(token: String, attachmentId: String): ByteArray = withContext(Dispatchers.IO) {
        val startedAt = System.currentTimeMillis()
        // The URL is built directly rather than through call(), on the same base URL.
        val url = "$baseUrl/attachments/$attachmentId"
        val req = Request.Builder().url(url)
            .header("Authorization", "Bearer $token")
            .get().build()
        try {
            // use() closes the response whichever branch runs, including when ApiException is
            // thrown inside it.
            client.newCall(req).execute().use { resp ->
                val dur = System.currentTimeMillis() - startedAt
                if (!resp.isSuccessful) {
                    // The error message is the first 300 characters of the body, or "HTTP <code>"
                    // when there is no body.
                    val text = resp.body?.string()?.take(300) ?: "HTTP ${resp.code}"
                    logger(RequestLogEntry(startedAt, "GET", "attachments/$attachmentId", null,
                        resp.code, ok = false, durationMs = dur, errorCode = "http_${resp.code}", errorMessage = text))
                    throw ApiException(resp.code, "http_${resp.code}", text)
                }
                // A success with no body returns an empty array instead of failing.
                val bytes = resp.body?.bytes() ?: ByteArray(0)
                logger(RequestLogEntry(startedAt, "GET", "attachments/$attachmentId", null,
                    resp.code, ok = true, durationMs = dur, errorCode = null, errorMessage = null))
                bytes
            }
        } catch (e: ApiException) {
            // Rethrown unchanged so an HTTP error raised above is not logged a second time as a
            // network_error.
            throw e
        } catch (t: Throwable) {
            val dur = System.currentTimeMillis() - startedAt
            logger(RequestLogEntry(startedAt, "GET", "attachments/$attachmentId", null,
                0, ok = false, durationMs = dur, errorCode = "network_error", errorMessage = t.message ?: t::class.java.simpleName))
            // Any other failure, such as a timeout or DNS error, becomes status 0 with code
            // "network_error".
            throw ApiException(0, "network_error", t.message ?: "下载失败")
        }
    }

    /** 我能访问的邮箱 */
    suspend fun listMyMailboxes(token: String, limit: Int = 50, cursor: String = ""): MailboxListResponse {
        val qs = buildList {
            // Unlike the other list calls, this limit is clamped. For example, 0 becomes 1 and 500
            // becomes 100.
            add("limit=${limit.coerceIn(1, 100)}")
            if (cursor.isNotBlank()) add("cursor=${URLEncoder.encode(cursor, "UTF-8")}")
        }.joinToString("&")
        return call(token, "GET", "me/mailboxes?$qs", MailboxListResponse.serializer(), endpointLabel = "me/mailboxes")
    }

    /** 拉完所有分页为一个列表，最多 20 页（每页 100）。 */
    suspend fun listAllMyMailboxes(token: String): List<MailboxInfo> {
        val all = mutableListOf<MailboxInfo>()
        var cursor = ""
        var page = 0
        // page counts the requests already made, so the loop fetches at most 20 pages of up to 100
        // items, 2,000 mailboxes in total. Items from every fetched page are kept even when the
        // cap ends the loop.
        do {
            val resp = listMyMailboxes(token, limit = 100, cursor = cursor)
            all.addAll(resp.items)
            // Stops on a blank cursor, and also on an empty page. An empty page stops the loop
            // even if the server still returns a cursor.
            if (resp.nextCursor.isBlank() || resp.items.isEmpty()) break
            cursor = resp.nextCursor
            page++
        } while (page < 20)
        return all
    }

    /** 审计事件 */
    suspend fun sendEvents(token: String, sendId: String): List<SendEvent> {
        val wrapper = call(token, "GET", "send/$sendId/events", SendEventResponse.serializer(),
            endpointLabel = "send/events")
        return wrapper.auditEvents
    }

    /** 重试发信，返回最新的 MailSendResult。 */
    suspend fun retrySend(token: String, sendId: String): MailSendResult =
        call(token, "POST", "send/$sendId/retry", MailSendResult.serializer(),
            body = JsonObject(emptyMap()), endpointLabel = "send/retry")

    /** 取消发信，返回最新的 MailSendResult。 */
    suspend fun cancelSend(token: String, sendId: String): MailSendResult =
        call(token, "POST", "send/$sendId/cancel", MailSendResult.serializer(),
            body = JsonObject(emptyMap()), endpointLabel = "send/cancel")

    /** 简单 ping，用发信队列来校验 token 可用；仅 401 视为无效。 */
    suspend fun verify(token: String): Boolean {
        try {
            // limit=1 keeps the check request as small as possible. The response itself is
            // discarded.
            listQueue(token, status = null, limit = 1)
            return true
        } catch (e: ApiException) {
            // Only 401 means the token is invalid. Other failures, including 403 and network
            // errors, propagate to the caller.
            if (e.httpStatus == 401) return false
            throw e
        }
    }

    private suspend fun <T> call(
        token: String,
        method: String,
        path: String,
        deserializer: DeserializationStrategy<T>,
        body: JsonObject? = null,
        endpointLabel: String = path,
        extraHeaders: Map<String, String> = emptyMap(),
    ): T = withContext(Dispatchers.IO) {
        val startedAt = System.currentTimeMillis()
        val base = "$baseUrl/"
        // trimStart keeps a leading slash in path from producing "//". For example, "send" becomes
        // "<base>/send".
        val url = base + path.trimStart('/')

        val reqBuilder = Request.Builder().url(url)
            .header("Authorization", "Bearer $token")
            .header("Accept", "application/json")
        // header() replaces any existing value with the same name, so an extra header could
        // override Authorization or Accept.
        extraHeaders.forEach { (k, v) -> reqBuilder.header(k, v) }
        // POST always carries a JSON body, "{}" when body is null. Any method other than POST or
        // DELETE is sent as GET.
        when (method.uppercase()) {
            "POST" -> reqBuilder.post(json.encodeToString(JsonObject.serializer(), body ?: JsonObject(emptyMap())).toRequestBody(jsonMedia))
            "DELETE" -> reqBuilder.delete()
            else -> reqBuilder.get()
        }
        val call = client.newCall(reqBuilder.build())
        // Holds the HTTP status once a response arrives, so a failure while reading the body is
        // logged with the real status instead of 0.
        var code = 0
        try {
            call.execute().use { resp ->
                code = resp.code
                val text = resp.body?.string().orEmpty()
                val dur = System.currentTimeMillis() - startedAt
                if (code !in 200..299) {
                    // Tries to read the message from a JSON body such as {"error":"unauthorized"}.
                    // A non-JSON body, or an "error" value that is not a primitive, yields null.
                    val parsed = runCatching {
                        val obj = json.parseToJsonElement(text)
                        (obj as? JsonObject)?.get("error")?.let { (it as? JsonPrimitive)?.content }
                    }.getOrNull()
                    // Falls back to the first 300 characters of the raw body, then to "HTTP
                    // <code>" when the body is blank.
                    val msg = parsed ?: text.take(300).ifBlank { "HTTP $code" }
                    // The error code comes from the status alone, not from the body. For example,
                    // 429 becomes "rate_limited" and 502 becomes "http_502".
                    val errCode = when (code) {
                        401 -> "unauthorized"
                        403 -> "forbidden"
                        404 -> "not_found"
                        400 -> "bad_request"
                        429 -> "rate_limited"
                        else -> "http_$code"
                    }
                    logger(RequestLogEntry(startedAt, method.uppercase(), endpointLabel, null, code,
                        ok = false, durationMs = dur, errorCode = errCode, errorMessage = msg))
                    throw ApiException(code, errCode, msg)
                }
                // A 2xx body that does not match the expected type becomes "parse_error". The
                // exception keeps the real status and up to 400 characters of the body.
                val parsed = try { json.decodeFromString(deserializer, text) }
                    catch (t: Throwable) {
                        logger(RequestLogEntry(startedAt, method.uppercase(), endpointLabel, null, code,
                            ok = false, durationMs = dur, errorCode = "parse_error", errorMessage = t.message ?: "JSON 解析失败"))
                        throw ApiException(code, "parse_error", "响应解析失败: ${t.message}\n${text.take(400)}")
                    }
                logger(RequestLogEntry(startedAt, method.uppercase(), endpointLabel, null, code,
                    ok = true, durationMs = dur, errorCode = null, errorMessage = null))
                parsed
            }
        } catch (e: ApiException) {
            // Lets the HTTP and parse errors above pass through without being wrapped again as
            // network_error.
            throw e
        } catch (t: Throwable) {
            val dur = System.currentTimeMillis() - startedAt
            logger(RequestLogEntry(startedAt, method.uppercase(), endpointLabel, null, code,
                ok = false, durationMs = dur, errorCode = "network_error", errorMessage = t.message ?: t::class.java.simpleName))
            throw ApiException(code, "network_error", t.message ?: "网络请求失败")
        }
    }
}
