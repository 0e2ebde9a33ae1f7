/*
 * Wraps the domain_hub HTTP API. Each public suspend method turns its arguments into a query map
 * or a JSON body and hands them to call. call builds the URL with buildUrl, sends the request on
 * the IO dispatcher through one shared OkHttpClient, and decodes the reply with one shared lenient
 * Json. Finished and failed requests are reported to the constructor's logger before call returns
 * or throws, and error envelopes, non-2xx statuses, undecodable bodies and network failures all
 * reach callers as ApiException. Request bodies come from obj, which drops nulls and blank
 * strings, so a null optional parameter is simply absent from the request.
 */
package io.dranolix.dnshe.data

import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Used by buildUrl when the supplied base is blank, and as call's default baseUrl.
 */
const val DEFAULT_BASE_URL = "https://api005.dnshe.com/index.php"

/**
 * logger receives a RequestLogEntry for each finished or failed request. It is invoked inside
 * call's withContext(Dispatchers.IO) block, so it runs off the caller's thread.
 */
class DnsheApi(private val logger: (RequestLogEntry) -> Unit) {
    /**
     * Shared by every decode in call. ignoreUnknownKeys lets response classes declare only the
     * fields they read, and isLenient accepts loosely formatted JSON. coerceInputValues turns a
     * null for a non-null field that has a default into that default, e.g. "success": null decodes
     * as false in DnsRecordListResponse. With explicitNulls = false, an absent nullable field
     * decodes as null.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        explicitNulls = false
        coerceInputValues = true
    }
    /**
     * Content type of every JSON body call sends, for both POST and DELETE.
     */
    private val jsonMedia = "application/json; charset=utf-8".toMediaType()
    /**
     * One client for all requests, so connections are pooled. These timeouts apply per phase,
     * while call also sets an overall deadline on each Call.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(45, TimeUnit.SECONDS)
        .writeTimeout(45, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .followRedirects(true)
        .build()

    /**
     * Form-style encoding: spaces become '+' and reserved characters are percent-escaped, so a
     * search term "a&b" is sent as "a%26b" and cannot split into a second parameter.
     */
    private fun encode(value: String): String =
        URLEncoder.encode(value, "UTF-8")

    private fun buildUrl(base: String, endpoint: String, action: String?, query: Map<String, String>): String {
        // Whitespace is trimmed, and a blank base falls back to DEFAULT_BASE_URL instead of
        // producing a relative URL.
        val cleanBase = base.trim().ifBlank { DEFAULT_BASE_URL }
        val url = StringBuilder(cleanBase)
        // A base that already has a query string, e.g. ".../index.php?lang=en", is extended with
        // '&' instead of getting a second '?'.
        url.append(if (cleanBase.contains('?')) '&' else '?')
        url.append("m=domain_hub")
        url.append("&endpoint=").append(encode(endpoint))
        // A null action leaves the parameter out; quota and whois pass none.
        if (action != null) url.append("&action=").append(encode(action))
        query.forEach { (key, value) ->
            url.append('&').append(encode(key)).append('=').append(encode(value))
        }
        return url.toString()
    }

    /**
     * Runs on Dispatchers.IO because OkHttp's execute blocks the thread. Responses are checked in
     * a fixed order: an error envelope first, even on a 2xx status, then a non-2xx status, then
     * decoding into serializer. Every public method passes its own timeoutSeconds and baseUrl,
     * overriding the defaults.
     */
    private suspend fun <T> call(
        serializer: DeserializationStrategy<T>,
        method: String,
        endpoint: String,
        action: String? = null,
        query: Map<String, String> = emptyMap(),
        body: JsonObject? = null,
        creds: Creds? = null,
        timeoutSeconds: Int = 20,
        baseUrl: String = DEFAULT_BASE_URL
    ): T = withContext(Dispatchers.IO) {
        val url = buildUrl(baseUrl, endpoint, action, query)
        // Start time, recorded in each log entry and used to compute the elapsed milliseconds.
        val startedAt = System.currentTimeMillis()
        // This URL is set before the try block, so an exception raised while building the request
        // is not wrapped as network_error.
        val builder = Request.Builder().url(url)
        // Credentials are optional. A blank key or secret omits that header instead of sending an
        // empty one, and values are trimmed so pasted whitespace is not sent.
        if (creds != null) {
            if (creds.key.isNotBlank()) builder.header("X-API-Key", creds.key.trim())
            if (creds.secret.isNotBlank()) builder.header("X-API-Secret", creds.secret.trim())
        }
        builder.header("Accept", "application/json")

        // Uppercased with Locale.ROOT so "get" matches "GET" under any default locale; the
        // normalized form is also what gets logged.
        val normalizedMethod = method.uppercase(Locale.ROOT)
        // Any method other than GET or DELETE is sent as POST, and a POST without a body sends
        // "{}" rather than an empty body. DELETE carries a body only when one is given.
        when (normalizedMethod) {
            "GET" -> builder.get()
            "DELETE" -> if (body != null) builder.delete(json.encodeToString(JsonObject.serializer(), body).toRequestBody(jsonMedia)) else builder.delete()
            else -> builder.post(json.encodeToString(JsonObject.serializer(), body ?: buildJsonObject { }).toRequestBody(jsonMedia))
        }

        val call = client.newCall(builder.build())
        // Overall deadline for the whole call, including connecting, redirects and reading the
        // body, clamped to 5..180 seconds: a timeoutSeconds of 0 becomes 5 and 600 becomes 180.
        call.timeout().timeout(timeoutSeconds.coerceIn(5, 180).toLong(), TimeUnit.SECONDS)

        // Remains 0 when the failure happens before any response arrives, so such network errors
        // are logged and thrown with status 0.
        var status = 0
        try {
            // use closes the response, releasing its connection, on every exit, including the
            // throws below.
            call.execute().use { response ->
                status = response.code
                // The body is read into memory once. A missing body becomes "", which then fails
                // decoding and yields parse_error on a 2xx status.
                val text = response.body?.string().orEmpty()
                val elapsed = System.currentTimeMillis() - startedAt
                // An unsuccessful envelope carrying an error code or message is reported as an API error
                val errorBody = runCatching { json.decodeFromString(ApiErrorBody.serializer(), text) }.getOrNull()
                // Decoding failures of the envelope are swallowed so ordinary bodies fall through.
                // The envelope counts as an error only when its success is false and at least one
                // of errorCode, message or error is present; a body like {"success":false} with
                // nothing else goes on to the status and decode checks.
                if (errorBody != null && !errorBody.success && (errorBody.errorCode != null || errorBody.message != null || errorBody.error != null)) {
                    // message is preferred over error, and "Unknown error" covers the case where
                    // only errorCode was present.
                    val message = errorBody.message ?: errorBody.error ?: "Unknown error"
                    logger(RequestLogEntry(startedAt, normalizedMethod, endpoint, action, status, false, elapsed, errorBody.errorCode, message))
                    // details, when present, is re-encoded as a JSON string; if that encoding
                    // fails, details is dropped and the exception is still thrown.
                    throw ApiException(
                        status,
                        errorBody.errorCode,
                        message,
                        errorBody.details?.let { runCatching { json.encodeToString(JsonElement.serializer(), it) }.getOrNull() }
                    )
                }
                // Non-2xx responses without a matching envelope, e.g. an HTML 502 page, become
                // code "http_502" with the first 300 characters of the body as the message, or
                // "HTTP 502" if the body is blank.
                if (status !in 200..299) {
                    val code = "http_$status"
                    val message = text.take(300).ifBlank { "HTTP $status" }
                    logger(RequestLogEntry(startedAt, normalizedMethod, endpoint, action, status, false, elapsed, code, message))
                    throw ApiException(status, code, message, null)
                }
                // Only a body that passed both checks above is decoded into the caller's type; a
                // success is logged with no code or message.
                runCatching { json.decodeFromString(serializer, text) }.onSuccess { decoded ->
                    logger(RequestLogEntry(startedAt, normalizedMethod, endpoint, action, status, true, elapsed, null, null))
                }.getOrElse { error ->
                    val message = error.message ?: "JSON 解析失败"
                    // Decoding failures are logged with the parser's message and thrown as
                    // parse_error; the thrown message also carries up to 400 characters of the raw
                    // body.
                    logger(RequestLogEntry(startedAt, normalizedMethod, endpoint, action, status, false, elapsed, "parse_error", message))
                    throw ApiException(status, "parse_error", "响应解析失败: ${error.message}\n${text.take(400)}")
                }
            }
        } catch (e: ApiException) {
            // ApiExceptions thrown above were already logged, so they pass through unchanged
            // instead of being logged a second time as network_error.
            throw e
        } catch (e: Throwable) {
            // Other throwables, such as timeouts, connection failures or body read errors, are
            // logged and wrapped as network_error, keeping whatever status was seen before the
            // failure.
            val elapsed = System.currentTimeMillis() - startedAt
            logger(RequestLogEntry(startedAt, normalizedMethod, endpoint, action, status, false, elapsed, "network_error", e.message ?: e.javaClass.simpleName))
            throw ApiException(status, "network_error", e.message ?: "网络请求失败", null)
        }
    }

    /**
     * Builds a JSON body from pairs, omitting nulls, blank strings and values of any type not
     * listed, such as a Float or a List. Example: obj("id" to null, "record_id" to "abc", "ttl" to
     * 600) gives {"record_id":"abc","ttl":600}. A blank string is therefore treated the same as
     * null.
     */
    private fun obj(vararg pairs: Pair<String, Any?>): JsonObject = buildJsonObject {
        pairs.forEach { (key, value) ->
            when (value) {
                null -> Unit
                is Int -> put(key, JsonPrimitive(value))
                is Long -> put(key, JsonPrimitive(value))
                is Double -> put(key, JsonPrimitive(value))
                is Boolean -> put(key, JsonPrimitive(value))
                is String -> if (value.isNotBlank()) put(key, JsonPrimitive(value))
                is JsonObject -> put(key, value)
                else -> Unit
            }
        }
    }

    /**
     * Each filter becomes a query parameter only when set: a null page or perPage and null or
     * blank strings are left out, and include_total=1 is added only when includeTotal is true.
     * Example: page = 2, search = "  " sends only page=2.
     */
    suspend fun listSubdomains(
        creds: Creds,
        baseUrl: String,
        timeoutSeconds: Int,
        page: Int? = null,
        perPage: Int? = null,
        includeTotal: Boolean = false,
        search: String? = null,
        rootdomain: String? = null,
        status: String? = null,
        createdFrom: String? = null,
        createdTo: String? = null,
        sortBy: String? = null,
        sortDir: String? = null
    ): SubdomainListResponse = call(
        SubdomainListResponse.serializer(), "GET", "subdomains", "list",
        query = buildMap {
            page?.let { put("page", it.toString()) }
            perPage?.let { put("per_page", it.toString()) }
            if (includeTotal) put("include_total", "1")
            // Non-blank strings are sent as given, without trimming.
            if (!search.isNullOrBlank()) put("search", search)
            if (!rootdomain.isNullOrBlank()) put("rootdomain", rootdomain)
            if (!status.isNullOrBlank()) put("status", status)
            if (!createdFrom.isNullOrBlank()) put("created_from", createdFrom)
            if (!createdTo.isNullOrBlank()) put("created_to", createdTo)
            if (!sortBy.isNullOrBlank()) put("sort_by", sortBy)
            if (!sortDir.isNullOrBlank()) put("sort_dir", sortDir)
        },
        creds = creds, timeoutSeconds = timeoutSeconds, baseUrl = baseUrl
    )

    /**
     * Both names are trimmed before sending; one that is blank after trimming is dropped by obj,
     * so that field is absent from the body.
     */
    suspend fun registerSubdomain(
        creds: Creds,
        baseUrl: String,
        timeoutSeconds: Int,
        subdomain: String,
        rootdomain: String
    ): RegisterSubdomainResponse = call(
        RegisterSubdomainResponse.serializer(), "POST", "subdomains", "register",
        body = obj("subdomain" to subdomain.trim(), "rootdomain" to rootdomain.trim()),
        creds = creds, timeoutSeconds = timeoutSeconds, baseUrl = baseUrl
    )

    /**
     * A GET request, so the id travels in the query string rather than in a body.
     */
    suspend fun getSubdomain(
        creds: Creds,
        baseUrl: String,
        timeoutSeconds: Int,
        subdomainId: Long
    ): SubdomainDetailResponse = call(
        SubdomainDetailResponse.serializer(), "GET", "subdomains", "get",
        query = mapOf("subdomain_id" to subdomainId.toString()),
        creds = creds, timeoutSeconds = timeoutSeconds, baseUrl = baseUrl
    )

    /**
     * Sent as a POST with action delete and the body {"subdomain_id": id}.
     */
    suspend fun deleteSubdomain(
        creds: Creds,
        baseUrl: String,
        timeoutSeconds: Int,
        subdomainId: Long
    ): SimpleResponse = call(
        SimpleResponse.serializer(), "POST", "subdomains", "delete",
        body = obj("subdomain_id" to subdomainId),
        creds = creds, timeoutSeconds = timeoutSeconds, baseUrl = baseUrl
    )

    /**
     * Same body as deleteSubdomain; only the action differs.
     */
    suspend fun renewSubdomain(
        creds: Creds,
        baseUrl: String,
        timeoutSeconds: Int,
        subdomainId: Long
    ): RenewResponse = call(
        RenewResponse.serializer(), "POST", "subdomains", "renew",
        body = obj("subdomain_id" to subdomainId),
        creds = creds, timeoutSeconds = timeoutSeconds, baseUrl = baseUrl
    )

    /**
     * The subdomain id goes into the query string, as in getSubdomain.
     */
    suspend fun listDnsRecords(
        creds: Creds,
        baseUrl: String,
        timeoutSeconds: Int,
        subdomainId: Long
    ): DnsRecordListResponse = call(
        DnsRecordListResponse.serializer(), "GET", "dns_records", "list",
        query = mapOf("subdomain_id" to subdomainId.toString()),
        creds = creds, timeoutSeconds = timeoutSeconds, baseUrl = baseUrl
    )

    /**
     * Each optional field that is null, or a blank string, is absent from the body, which lets a
     * caller send only the fields that fit type, e.g. content and priority for an MX record while
     * weight, port and target stay null. Those three go out as record_weight, record_port and
     * record_target.
     */
    suspend fun createDnsRecord(
        creds: Creds,
        baseUrl: String,
        timeoutSeconds: Int,
        subdomainId: Long,
        type: String,
        name: String?,
        content: String?,
        ttl: Int?,
        priority: Int?,
        line: String?,
        weight: Int?,
        port: Int?,
        target: String?,
        caaFlag: Int?,
        caaTag: String?,
        caaValue: String?
    ): DnsRecordMutationResponse = call(
        DnsRecordMutationResponse.serializer(), "POST", "dns_records", "create",
        body = obj(
            "subdomain_id" to subdomainId,
            "type" to type,
            "name" to name,
            "content" to content,
            "ttl" to ttl,
            "priority" to priority,
            "line" to line,
            "record_weight" to weight,
            "record_port" to port,
            "record_target" to target,
            "caa_flag" to caaFlag,
            "caa_tag" to caaTag,
            "caa_value" to caaValue
        ),
        creds = creds, timeoutSeconds = timeoutSeconds, baseUrl = baseUrl
    )

    /**
     * The record may be identified by id, by recordId or by both; a null one is left out of the
     * body. The other fields follow createDnsRecord's rules, so a field left null is absent rather
     * than sent as null.
     */
    suspend fun updateDnsRecord(
        creds: Creds,
        baseUrl: String,
        timeoutSeconds: Int,
        id: Long?,
        recordId: String?,
        type: String,
        name: String?,
        content: String?,
        ttl: Int?,
        priority: Int?,
        line: String?,
        weight: Int?,
        port: Int?,
        target: String?,
        caaFlag: Int?,
        caaTag: String?,
        caaValue: String?
    ): DnsRecordMutationResponse = call(
        DnsRecordMutationResponse.serializer(), "POST", "dns_records", "update",
        body = obj(
            "id" to id,
            "record_id" to recordId,
            "type" to type,
            "name" to name,
            "content" to content,
            "ttl" to ttl,
            "priority" to priority,
            "line" to line,
            "record_weight" to weight,
            "record_port" to port,
            "record_target" to target,
            "caa_flag" to caaFlag,
            "caa_tag" to caaTag,
            "caa_value" to caaValue
        ),
        creds = creds, timeoutSeconds = timeoutSeconds, baseUrl = baseUrl
    )

    /**
     * Identifies the record the same way as updateDnsRecord; if both id and recordId are null, or
     * recordId is blank and id is null, the body is {}.
     */
    suspend fun deleteDnsRecord(
        creds: Creds,
        baseUrl: String,
        timeoutSeconds: Int,
        id: Long?,
        recordId: String?
    ): SimpleResponse = call(
        SimpleResponse.serializer(), "POST", "dns_records", "delete",
        body = obj("id" to id, "record_id" to recordId),
        creds = creds, timeoutSeconds = timeoutSeconds, baseUrl = baseUrl
    )

    suspend fun listKeys(
        creds: Creds,
        baseUrl: String,
        timeoutSeconds: Int
    ): ApiKeyListResponse = call(
        ApiKeyListResponse.serializer(), "GET", "keys", "list",
        creds = creds, timeoutSeconds = timeoutSeconds, baseUrl = baseUrl
    )

    /**
     * keyName and ipWhitelist are sent untrimmed, and a blank ipWhitelist is left out of the body.
     */
    suspend fun createKey(
        creds: Creds,
        baseUrl: String,
        timeoutSeconds: Int,
        keyName: String,
        ipWhitelist: String
    ): ApiKeyCreatedResponse = call(
        ApiKeyCreatedResponse.serializer(), "POST", "keys", "create",
        body = obj("key_name" to keyName, "ip_whitelist" to ipWhitelist),
        creds = creds, timeoutSeconds = timeoutSeconds, baseUrl = baseUrl
    )

    suspend fun deleteKey(
        creds: Creds,
        baseUrl: String,
        timeoutSeconds: Int,
        keyId: Long
    ): SimpleResponse = call(
        SimpleResponse.serializer(), "POST", "keys", "delete",
        body = obj("key_id" to keyId),
        creds = creds, timeoutSeconds = timeoutSeconds, baseUrl = baseUrl
    )

    /**
     * Returns the same response type as createKey, from a body holding only key_id.
     */
    suspend fun regenerateKey(
        creds: Creds,
        baseUrl: String,
        timeoutSeconds: Int,
        keyId: Long
    ): ApiKeyCreatedResponse = call(
        ApiKeyCreatedResponse.serializer(), "POST", "keys", "regenerate",
        body = obj("key_id" to keyId),
        creds = creds, timeoutSeconds = timeoutSeconds, baseUrl = baseUrl
    )

    /**
     * Passes no action, so the URL carries only m and endpoint, e.g.
     * "...?m=domain_hub&endpoint=quota".
     */
    suspend fun quota(
        creds: Creds,
        baseUrl: String,
        timeoutSeconds: Int
    ): QuotaResponse = call(
        QuotaResponse.serializer(), "GET", "quota",
        creds = creds, timeoutSeconds = timeoutSeconds, baseUrl = baseUrl
    )

    /**
     * The only method here whose creds may be null, in which case no key headers are sent. The
     * domain is trimmed, and no action parameter is added.
     */
    suspend fun whois(
        creds: Creds?,
        baseUrl: String,
        timeoutSeconds: Int,
        domain: String
    ): WhoisResponse = call(
        WhoisResponse.serializer(), "GET", "whois",
        query = mapOf("domain" to domain.trim()),
        creds = creds, timeoutSeconds = timeoutSeconds, baseUrl = baseUrl
    )

    /**
     * Paging parameters are sent only when non-null, as in listSubdomains.
     */
    suspend fun upgradeList(
        creds: Creds,
        baseUrl: String,
        timeoutSeconds: Int,
        page: Int? = null,
        perPage: Int? = null
    ): UpgradeListResponse = call(
        UpgradeListResponse.serializer(), "GET", "permanent_upgrade", "list",
        query = buildMap {
            page?.let { put("page", it.toString()) }
            perPage?.let { put("per_page", it.toString()) }
        },
        creds = creds, timeoutSeconds = timeoutSeconds, baseUrl = baseUrl
    )

    /**
     * Posts {"subdomain_id": id}, the same body as renewSubdomain.
     */
    suspend fun upgradeCreate(
        creds: Creds,
        baseUrl: String,
        timeoutSeconds: Int,
        subdomainId: Long
    ): SimpleResponse = call(
        SimpleResponse.serializer(), "POST", "permanent_upgrade", "create",
        body = obj("subdomain_id" to subdomainId),
        creds = creds, timeoutSeconds = timeoutSeconds, baseUrl = baseUrl
    )

    /**
     * The assist code is trimmed; if it is blank afterwards, the body is {}.
     */
    suspend fun upgradeAssist(
        creds: Creds,
        baseUrl: String,
        timeoutSeconds: Int,
        assistCode: String
    ): SimpleResponse = call(
        SimpleResponse.serializer(), "POST", "permanent_upgrade", "assist",
        body = obj("assist_code" to assistCode.trim()),
        creds = creds, timeoutSeconds = timeoutSeconds, baseUrl = baseUrl
    )

    /**
     * Takes a request id, sent as request_id, instead of the subdomain id that upgradeCreate
     * takes.
     */
    suspend fun upgradeCancel(
        creds: Creds,
        baseUrl: String,
        timeoutSeconds: Int,
        requestId: Long
    ): SimpleResponse = call(
        SimpleResponse.serializer(), "POST", "permanent_upgrade", "cancel",
        body = obj("request_id" to requestId),
        creds = creds, timeoutSeconds = timeoutSeconds, baseUrl = baseUrl
    )
}
