/*
 * Checks that SettingsStore and LogStore keep what they hold across instances: a second store
 * built on the same application reads back what the first wrote. The log test also fixes the cap
 * and order of LogStore entries, and checks that clear empties storage as well as memory.
 */
package io.dranolix.dnshe.data

import org.robolectric.RuntimeEnvironment
import io.dranolix.dnshe.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class SettingsAndLogStoreTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun settingsReadBack() {
        val store = SettingsStore(app)
        assertEquals(AppSettings(), store.current)
        // The update lambda gets the current value and its result becomes state.value. The new
        // SettingsStore built afterwards must read the same value, so the change has to be written
        // out and not only held in memory.
        store.update { it.copy(themeMode = ThemeMode.DARK, lang = Lang.EN, timeoutSeconds = 5, lastDomainId = 9) }
        val want = AppSettings(themeMode = ThemeMode.DARK, lang = Lang.EN, timeoutSeconds = 5, lastDomainId = 9)
        assertEquals(want, store.state.value)
        assertEquals(want, SettingsStore(app).current)
    }

    @Test
    fun logsKeepTheNewest300UntilCleared() {
        val logs = LogStore(app)
        // This adds 301 entries with times 0 to 300. Only 300 are kept, so entry 0 is dropped, and
        // the list is expected newest first, running from 300 down to 1.
        repeat(301) { logs.add(RequestLogEntry(time = it.toLong(), endpoint = "/e")) }
        assertEquals((300L downTo 1L).toList(), logs.entries.value.map { it.time })
        // A fresh LogStore sees the same entries, so every add is persisted.
        assertEquals(logs.entries.value, LogStore(app).entries.value)
        logs.clear()
        assertEquals(emptyList<RequestLogEntry>(), logs.entries.value)
        // After clear, a new store also reads an empty list, so the persisted copy is emptied too.
        assertEquals(emptyList<RequestLogEntry>(), LogStore(app).entries.value)
    }
}
