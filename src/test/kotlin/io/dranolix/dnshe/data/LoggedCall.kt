package io.dranolix.dnshe.data

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals

/**
 * Runs one client call and checks that it added exactly one entry to the app's request log, for
 * [endpoint] ("endpoint/action" for the DNSHE API), telling its outcome. Returns the call's result.
 */
internal fun <T> logged(endpoint: String, call: suspend () -> T): Result<T> {
    val before = AppContainer.logs.entries.value.size
    // The call runs inside runCatching, so a failure comes back as a Result instead of failing the
    // test here.
    val result = runCatching { runBlocking { call() } }
    val entries = AppContainer.logs.entries.value
    assertEquals(before + 1, entries.size)
    // The newest entry is first in the log.
    val entry = entries.first()
    assertEquals(endpoint, entry.endpoint + (entry.action?.let { "/$it" } ?: ""))
    assertEquals(result.isSuccess, entry.ok)
    (result.exceptionOrNull() as? ApiException)?.let {
        assertEquals(it.errorCode, entry.errorCode)
        assertEquals(it.httpStatus, entry.httpStatus)
    }
    return result
}

/** The [ApiException] a failed [logged] call threw. */
internal fun <T> Result<T>.apiError(): ApiException = exceptionOrNull() as ApiException
