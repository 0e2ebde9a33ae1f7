package io.dranolix.dnshe.data

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

// flags may arrive as "1"/"0" or as "true"/"false"
fun JsonElement.asBool(): Boolean = when (val p = this as? JsonPrimitive) {
    // Anything that is not a primitive, such as an object or array, counts as false.
    null -> false
    else -> when (p.content) { "1" -> true; "0" -> false; else -> p.content.equals("true", true) }
}
/**
 * Strings and numbers both return their raw content, e.g. 42 gives "42"; non-primitives give null.
 */
fun JsonElement.asTextOrNull(): String? = (this as? JsonPrimitive)?.content

// ===================== API error translation =====================

/**
 * Human-friendly message for an API failure, in the given language. Unmapped
 * codes yield "[code] message"; an [ApiException] without a code yields its raw
 * message, and other throwables fall back to their class name when they carry
 * no message.
 */
fun apiErrorMessage(lang: Lang, e: Throwable): String {
    if (e is ApiException) {
        val code = e.errorCode
        if (code != null) {
            // Only these codes have translations; any other code falls through to the raw form
            // below.
            val known = when (code) {
                "auth_invalid_credentials" -> if (lang == Lang.ZH) "API Key 或 Secret 无效，检查一下账号喵" else "Invalid API Key or Secret"
                "quota_exceeded" -> if (lang == Lang.ZH) "配额已用完" else "Quota exceeded"
                "auth_ip_not_allowed" -> if (lang == Lang.ZH) "当前 IP 不在白名单里" else "Request IP not in whitelist"
                "rate_limit_exceeded" -> if (lang == Lang.ZH) "请求太频繁了，等一下下喵" else "Rate limit exceeded"
                "provider_operation_failed" -> if (lang == Lang.ZH) "上游 DNS 服务商操作失败" else "Upstream DNS provider failed"
                "subdomain_not_found" -> if (lang == Lang.ZH) "找不到这个子域名" else "Subdomain not found"
                "api_access_disabled" -> if (lang == Lang.ZH) "后台已关闭 API 访问" else "API access disabled"
                "internal_error" -> if (lang == Lang.ZH) "服务端内部错误" else "Internal service error"
                "feature_disabled" -> if (lang == Lang.ZH) "该功能未开启" else "Feature disabled"
                "renewal_not_yet_available" -> if (lang == Lang.ZH) "还没到续期时间窗口" else "Renewal window not open yet"
                "dns_record_not_found" -> if (lang == Lang.ZH) "找不到这条 DNS 记录" else "DNS record not found"
                else -> null
            }
            // An unmapped code keeps the server text, e.g. "[foo_error] Something failed".
            return known ?: "[$code] ${e.message}"
        }
        return e.message
    }
    // Non-API throwables use their message, or the class name when it is null, so the result is
    // never null.
    return e.message ?: e.javaClass.simpleName
}
