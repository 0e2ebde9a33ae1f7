package io.dranolix.dnshe.stubs

/*
 * Stands in for the two release APIs UpdateChecker asks for the latest release: GitHub's
 * `/repos/{owner}/{repo}/releases/latest` and GitCode's `/api/v5/repos/{owner}/{repo}/releases/latest`,
 * for UpdateChecker's own owners and repository, plus the download of the release's Android
 * package. It answers with the release it is given at start: a version, its notes, and an
 * APK-named asset (a small zip it builds, served with its real size).
 */

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.dranolix.dnshe.data.UpdateChecker
import java.io.ByteArrayOutputStream
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class ReleaseServerStandIn private constructor(port: Int, val version: String, private val notes: String) {
    private val publishedAt = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()
    private val apk: ByteArray = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { zip ->
            zip.putNextEntry(ZipEntry("release.txt"))
            zip.write("$version\n$publishedAt\n$notes\n".toByteArray())
            zip.closeEntry()
        }
    }.toByteArray()
    val tagName = "v$version"
    val apkName = "${UpdateChecker.REPO}-Android-v$version.apk"
    private val server: HttpServer = startLoopback(port, ::handle)

    /** The value for both `dnshe.update.github` and `dnshe.update.gitcode`. */
    val baseUrl: String = server.url()
    val apkUrl = "$baseUrl/download/$tagName/$apkName"
    val apkSize: Long get() = apk.size.toLong()

    fun stop() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val repo = UpdateChecker.REPO
        when {
            ex.requestMethod != "GET" -> ex.responseHeaders.set("Allow", "GET").also { ex.reply(405, ByteArray(0), "text/plain") }
            path == "/repos/${UpdateChecker.OWNER_GH}/$repo/releases/latest" -> ex.reply(200, release(github = true))
            path == "/api/v5/repos/${UpdateChecker.OWNER_GC}/$repo/releases/latest" -> ex.reply(200, release(github = false))
            path == "/download/$tagName/$apkName" -> ex.reply(200, apk, "application/vnd.android.package-archive")
            else -> ex.reply(404, """{"message":"Not Found"}""")
        }
    }

    /** GitHub's shape has published_at; GitCode's has only created_at. */
    private fun release(github: Boolean) = buildJsonObject {
        // GitHub's release also has id, draft, prerelease and author; only these fields are sent
        // here.
        put("tag_name", tagName)
        put("name", tagName)
        put("body", notes)
        put("created_at", publishedAt)
        if (github) put("published_at", publishedAt)
        put("assets", JsonArray(listOf(buildJsonObject {
            put("name", apkName)
            put("size", apk.size)
            put("content_type", "application/vnd.android.package-archive")
            put("browser_download_url", apkUrl)
        })))
    }

    companion object {
        /** Starts the stand-in on 127.0.0.1:[port] (0 = any free port), serving release [version] with [notes]. */
        fun start(version: String, notes: String, port: Int = 0) = ReleaseServerStandIn(port, version, notes)
    }
}
