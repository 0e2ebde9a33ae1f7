package io.dranolix.dnshe.stubs

/*
 * Stands in for nothing by itself: the small HTTP plumbing shared by the three server stand-ins
 * (DNSHE API, mail API, release API), on the JDK's built-in HttpServer bound to 127.0.0.1.
 */

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.concurrent.Executors
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

internal val standInJson = Json { ignoreUnknownKeys = true; encodeDefaults = true }

internal fun <T> enc(serializer: KSerializer<T>, value: T) = standInJson.encodeToJsonElement(serializer, value)

/** The field [k] as trimmed text; null when absent, not a primitive, or blank. */
internal fun JsonObject.str(k: String) = (this[k] as? JsonPrimitive)?.contentOrNull?.trim()?.takeIf { it.isNotEmpty() }

/** Binds [handler] to 127.0.0.1:[port] (0 = any free port) and starts serving. */
internal fun startLoopback(port: Int, handler: (HttpExchange) -> Unit): HttpServer =
    HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/") { ex ->
            try {
                handler(ex)
            } catch (e: Exception) {
                runCatching { ex.reply(500, """{"error":"${e.javaClass.simpleName}"}""") }
            } finally {
                ex.close()
            }
        }
        executor = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-http").apply { isDaemon = true } }
        start()
    }

internal fun HttpServer.url(): String = "http://127.0.0.1:${address.port}"

internal fun HttpExchange.query(): Map<String, String> = requestURI.rawQuery.orEmpty().split('&')
    .filter { it.isNotEmpty() }
    .associate { p -> URLDecoder.decode(p.substringBefore('='), "UTF-8") to URLDecoder.decode(p.substringAfter('=', ""), "UTF-8") }

/** The request body as a JSON object; null when it is not one (an empty body reads as {}). */
internal fun HttpExchange.jsonBody(): JsonObject? {
    val text = requestBody.readBytes().decodeToString()
    if (text.isBlank()) return JsonObject(emptyMap())
    return runCatching { standInJson.parseToJsonElement(text) as? JsonObject }.getOrNull()
}

internal fun HttpExchange.reply(status: Int, body: String, type: String = "application/json; charset=utf-8") =
    reply(status, body.toByteArray(), type)

internal fun HttpExchange.reply(status: Int, body: JsonElement) = reply(status, body.toString())

internal fun HttpExchange.reply(status: Int, bytes: ByteArray, type: String) {
    responseHeaders.set("Content-Type", type)
    sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
    responseBody.write(bytes)
}

private val random = SecureRandom()

/** [prefix] followed by [length] random characters from [alphabet]. */
internal fun randomId(prefix: String, length: Int, alphabet: String = "0123456789abcdef"): String =
    prefix + (1..length).map { alphabet[random.nextInt(alphabet.length)] }.joinToString("")
