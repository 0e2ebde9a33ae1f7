/*
 * Finds the newest published release and reports it only when it is newer than the running
 * version. check runs on the IO dispatcher and tries the two release APIs in the preferred order,
 * calling fetchOne for each. fetchOne reads the latest-release JSON, takes the version from the
 * tag, and picks a download URL for the platform from the assets. If no asset matches, it builds
 * the URL from a per-source template instead. check then compares versions with isNewer, so a
 * release that is not newer yields success with null.
 */
package io.dranolix.dnshe.data

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 应用内更新检查器。
 * 从 GitCode / GitHub Releases latest 拿最新版本，默认优先 GitCode，失败时换另一个源。
 */
class UpdateChecker(
    private val client: OkHttpClient = defaultClient(),
) {

    enum class Platform { ANDROID, WINDOWS }

    suspend fun check(
        currentVersion: String,
        platform: Platform,
        preferGitCode: Boolean = true,
    ): Result<UpdateInfo?> = withContext(Dispatchers.IO) {
        val sources = if (preferGitCode) {
            listOf(
                Source.GITCODE to API_GC,
                Source.GITHUB to API_GH,
            )
        } else {
            listOf(
                Source.GITHUB to API_GH,
                Source.GITCODE to API_GC,
            )
        }

        var lastError: Throwable? = null
        for ((src, url) in sources) {
            try {
                // A null from fetchOne, such as a non-2xx status, a blank body or a missing tag,
                // moves on to the next source without recording an error. The first source that
                // returns info decides the result, even when its version is not newer, so the
                // other source is never queried.
                val info = fetchOne(url, src, platform) ?: continue
                return@withContext Result.success(if (isNewer(info.version, currentVersion)) info else null)
            } catch (e: Throwable) {
                lastError = e
            }
        }
        // lastError is null only when every source returned null without throwing. If any source
        // threw, its last exception becomes the failure.
        Result.failure(lastError ?: IllegalStateException("no source available"))
    }

    private fun fetchOne(url: String, src: Source, platform: Platform): UpdateInfo? {
        val req = Request.Builder()
            .url(url)
            .header("Accept", "application/json")
            .header("User-Agent", "ShizukuDomainBox")
            .build()
        // use closes the response on every exit, including the early returns inside the block.
        client.newCall(req).execute().use { resp ->
            if (!resp.isSuccessful) return null
            val body = resp.body?.string().orEmpty()
            if (body.isBlank()) return null
            val root = Json.parseToJsonElement(body).jsonObject

            val tagName = root["tag_name"]?.jsonPrimitive?.contentOrNull ?: return null
            val version = tagName.removePrefix("v").removePrefix("V")
            if (version.isBlank()) return null

            val title = root["name"]?.jsonPrimitive?.contentOrNull ?: tagName
            val notes = root["body"]?.jsonPrimitive?.contentOrNull.orEmpty()
            val pub = root["published_at"]?.jsonPrimitive?.contentOrNull
                ?: root["created_at"]?.jsonPrimitive?.contentOrNull
                ?: ""

            // A missing or non-array assets field becomes an empty array, which sends the code to
            // the filename template below.
            val assets = root["assets"] as? JsonArray ?: JsonArray(emptyList())
            var picked: String? = null
            var size = 0L
            for (a in assets) {
                val o = a as? JsonObject ?: continue
                val name = o["name"]?.jsonPrimitive?.contentOrNull ?: continue
                // The loop stops at the first matching asset that has a download URL. A missing or
                // non-numeric size leaves size at 0.
                if (pickAsset(name, platform)) {
                    picked = o["browser_download_url"]?.jsonPrimitive?.contentOrNull
                    size = o["size"]?.jsonPrimitive?.contentOrNull?.toLongOrNull() ?: 0L
                    if (picked != null) break
                }
            }
            // 没有匹配的附件时，按约定的文件名拼出下载地址
            val finalUrl = picked ?: run {
                val fileName = when (platform) {
                    Platform.ANDROID -> "ShizukuDomainBox-Android-v$version.apk"
                    Platform.WINDOWS -> "ShizukuDomainBox-Setup-v$version.exe"
                }
                val tmpl = when (src) {
                    Source.GITCODE -> GC_DL
                    Source.GITHUB -> GH_DL
                }
                // The tag fills the path segment and the stripped version fills the file name. For
                // example, tag v1.4.0 for Android on GitHub gives
                // .../releases/download/v1.4.0/ShizukuDomainBox-Android-v1.4.0.apk.
                String.format(tmpl, tagName, fileName)
            }

            return UpdateInfo(
                version,
                tagName,
                title,
                notes,
                pub,
                finalUrl,
                size,
                src.label,
            )
        }
    }

    private enum class Source(val label: String) { GITCODE("GitCode"), GITHUB("GitHub") }

    companion object {
        const val OWNER_GH = "sample-dev"
        const val OWNER_GC = "sample-dev-gc"
        const val REPO = "ShizukuDomainBox"

        /**
         * The getter re-reads the system property on each access, so a base URL set at runtime
         * takes effect on the next check.
         */
        private val API_GH get() = System.getProperty("dnshe.update.github", "https://api.github.com") + "/repos/$OWNER_GH/$REPO/releases/latest"
        private val API_GC get() = System.getProperty("dnshe.update.gitcode", "https://api.gitcode.com") + "/api/v5/repos/$OWNER_GC/$REPO/releases/latest"
        private const val GH_DL = "https://github.com/$OWNER_GH/$REPO/releases/download/%s/%s"
        private const val GC_DL = "https://gitcode.com/$OWNER_GC/$REPO/releases/download/%s/%s"

        fun defaultClient(): OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(8, TimeUnit.SECONDS)
            .readTimeout(12, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .followRedirects(true)
            .build()

        /** 比较语义化版本；支持 1.2.3 / 1.2 / 1.2.3-rc1 这类格式 */
        fun isNewer(remote: String, current: String): Boolean {
            // Compares numeric parts pairwise and treats missing parts as 0. So 1.2 against 1.2.0
            // is equal and not newer, while 1.10 against 1.9 is newer because 10 > 9.
            val a = parseVersion(remote)
            val b = parseVersion(current)
            for (i in 0 until maxOf(a.size, b.size)) {
                val x = a.getOrElse(i) { 0 }
                val y = b.getOrElse(i) { 0 }
                if (x != y) return x > y
            }
            return false
        }

        /**
         * Anything after - or + is dropped, so v1.2.3-rc1 becomes [1, 2, 3] and counts as equal to
         * 1.2.3. A part with no leading digit is removed rather than set to 0, which shifts later
         * parts: 1.x.3 becomes [1, 3]. An empty string gives an empty list.
         */
        fun parseVersion(v: String): List<Int> = v.trim()
            .removePrefix("v").removePrefix("V")
            .substringBefore('-').substringBefore('+')
            .split('.', '_')
            .mapNotNull { it.takeWhile(Char::isDigit).toIntOrNull() }

        /** 按文件名匹配当前平台的安装包 */
        fun pickAsset(name: String, platform: Platform): Boolean = when (platform) {
            // An Android asset matches only when its name contains Android and ends in .apk.
            Platform.ANDROID ->
                name.contains("Android", ignoreCase = true) &&
                    name.endsWith(".apk", ignoreCase = true)
            // A Windows asset must end in .exe and contain either Setup or Windows.
            Platform.WINDOWS ->
                (name.contains("Setup", ignoreCase = true) ||
                    name.contains("Windows", ignoreCase = true)) &&
                name.endsWith(".exe", ignoreCase = true)
        }
    }
}
