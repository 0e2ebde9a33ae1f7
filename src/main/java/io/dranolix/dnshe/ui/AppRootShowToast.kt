/*
 * Shows a message as a short-duration Snackbar on the given host state, from a coroutine.
 */
package io.dranolix.dnshe.ui

import top.yukonga.miuix.kmp.basic.SnackbarDuration
import top.yukonga.miuix.kmp.basic.SnackbarHostState

/** 轻量提示 —— 用 Snackbar 短时显示。 */
internal suspend fun showToast(snackbar: SnackbarHostState, msg: String) {
    snackbar.showSnackbar(msg, duration = SnackbarDuration.Short)
}
