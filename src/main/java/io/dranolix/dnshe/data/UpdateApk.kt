package io.dranolix.dnshe.data

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.FileProvider
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** 下载更新 APK 并交给系统安装器。 */
object UpdateApk {
    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .followRedirects(true)
        .build()

    /** Whether the user allows this app to install packages ("install unknown apps"). */
    fun canInstallPackages(ctx: Context): Boolean = ctx.packageManager.canRequestPackageInstalls()

    /** Opens this app's "install unknown apps" switch in system settings. */
    fun openInstallSettings(ctx: Context) {
        start(ctx, Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:${ctx.packageName}")))
    }

    /**
     * Downloads [url] into the cache's updates folder as [fileName], reporting (done, total) bytes
     * as it goes; total is the Content-Length, or -1 when the server sends none. Returns null on any
     * failure, leaving no partial file.
     */
    suspend fun download(ctx: Context, url: String, fileName: String, onProgress: (Long, Long) -> Unit): File? =
        withContext(Dispatchers.IO) {
            val file = File(File(ctx.cacheDir, "updates").apply { mkdirs() }, File(fileName).name)
            runCatching {
                client.newCall(Request.Builder().url(url).build()).execute().use { resp ->
                    check(resp.isSuccessful) { "HTTP ${resp.code}" }
                    val body = resp.body!!
                    val total = body.contentLength()
                    var done = 0L
                    onProgress(0L, total)
                    body.byteStream().use { input ->
                        file.outputStream().use { out ->
                            val buf = ByteArray(64 * 1024)
                            while (true) {
                                val n = input.read(buf)
                                if (n < 0) break
                                out.write(buf, 0, n)
                                done += n
                                onProgress(done, total)
                            }
                        }
                    }
                }
                file
            }.onFailure { file.delete() }.getOrNull()
        }

    /** Hands [file] to the package installer through the FileProvider; false when none can be started. */
    fun install(ctx: Context, file: File): Boolean {
        val uri = runCatching { FileProvider.getUriForFile(ctx, "${ctx.packageName}.fileprovider", file) }.getOrNull() ?: return false
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return start(ctx, intent)
    }

    fun openInBrowser(ctx: Context, url: String) {
        start(ctx, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun start(ctx: Context, intent: Intent): Boolean = try {
        ctx.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        true
    } catch (_: ActivityNotFoundException) {
        false
    }
}
