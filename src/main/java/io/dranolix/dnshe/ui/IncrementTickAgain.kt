package io.dranolix.dnshe.ui

import androidx.compose.runtime.MutableState

/**
 * Same increment as incrementTick, kept as a separate function.
 */
internal suspend fun incrementTickAgain(tick: MutableState<Int>) {
    tick.value = tick.value + 1
}
