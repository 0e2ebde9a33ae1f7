package io.dranolix.dnshe.data

import android.content.Context
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The last [MAX] API calls, newest first, kept in filesDir/logs.json. Entries carry no
 * credentials, only what [RequestLogEntry] holds.
 */
class LogStore(private val ctx: Context) {
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }
    private val file = File(ctx.filesDir, "logs.json")
    private val serializer = ListSerializer(RequestLogEntry.serializer())

    private val _entries = MutableStateFlow(load())
    val entries: StateFlow<List<RequestLogEntry>> = _entries.asStateFlow()

    private fun load(): List<RequestLogEntry> = runCatching {
        if (file.exists()) json.decodeFromString(serializer, file.readText()) else emptyList()
    }.getOrDefault(emptyList())

    // Like the other stores, a failed write leaves the in-memory list authoritative.
    private fun persist(list: List<RequestLogEntry>) {
        runCatching { file.writeText(json.encodeToString(serializer, list)) }
    }

    /** Called from the API clients' IO threads, so the update is atomic. */
    fun add(entry: RequestLogEntry) {
        persist(_entries.updateAndGet { (listOf(entry) + it).take(MAX) })
    }

    fun clear() {
        _entries.value = emptyList()
        persist(emptyList())
    }

    companion object {
        const val MAX = 300
    }
}
