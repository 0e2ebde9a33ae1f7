package io.dranolix.dnshe.ui

/** State of a check for updates the user started; shown by UpdateCheckDialog. */
sealed interface UpdateCheckState {
    data object Checking : UpdateCheckState
    data object UpToDate : UpdateCheckState
    data class Failed(val message: String) : UpdateCheckState
}
