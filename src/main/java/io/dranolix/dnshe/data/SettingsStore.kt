/*
 * Keeps app settings in a StateFlow loaded once from a JSON file at construction; each update
 * applies a transform to the current value, publishes it, then writes the file.
 */
package io.dranolix.dnshe.data

import android.content.Context
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json

class SettingsStore(private val ctx: Context) {
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true; prettyPrint = true }
    private val file = File(ctx.filesDir, "settings.json")

    /**
     * The json and file fields are declared above this one because load reads them during
     * construction.
     */
    private val _state = MutableStateFlow(load())
    val state: StateFlow<AppSettings> = _state.asStateFlow()
    val current: AppSettings get() = _state.value

    // Falls back to defaults when the file is missing or cannot be parsed.
    private fun load(): AppSettings = runCatching {
        if (!file.exists()) return AppSettings()
        json.decodeFromString(AppSettings.serializer(), file.readText())
    }.getOrDefault(AppSettings())

    // Write failures are ignored; the in-memory state stays authoritative.
    private fun persist(s: AppSettings) {
        runCatching { file.writeText(json.encodeToString(AppSettings.serializer(), s)) }
    }

    fun update(transform: (AppSettings) -> AppSettings) {
        val next = transform(_state.value)
        // Publishing before persisting means observers see the new value even if the write fails.
        _state.value = next
        persist(next)
    }

}
