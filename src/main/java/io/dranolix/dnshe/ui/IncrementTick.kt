/*
 * Adds one to a shared counter, giving its observers a new value.
 */
package io.dranolix.dnshe.ui

import androidx.compose.runtime.MutableState

internal suspend fun incrementTick(tick: MutableState<Int>) {
    tick.value = tick.value + 1
}
