/*
 * Checks for an app update, either silently once after startup or on a manual request, and reports
 * the result through shared Compose states. A found update goes into updateInfo; only manual
 * checks put Checking, UpToDate or Failed into updateState, while silent checks leave it null.
 */
package io.dranolix.dnshe.ui

import androidx.compose.runtime.MutableState

import io.dranolix.dnshe.BuildConfig
import io.dranolix.dnshe.data.UpdateChecker
import io.dranolix.dnshe.data.UpdateInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 启动后的自动检查，已检查过则跳过。 */
internal fun appRootUpdateCheck(
    updateChecked: MutableState<Boolean>,
    scope: CoroutineScope,
    updateState: MutableState<UpdateCheckState?>,
    updater: UpdateChecker,
    updateInfo: MutableState<UpdateInfo?>,
) {
    if (!updateChecked.value) {
        scope.checkUpdate(
            updateState = updateState,
            updater = updater,
            updateInfo = updateInfo,
            updateChecked = updateChecked,
            isAutoCheck = true,
        )
    }
}

/** 检查更新：设置页手动检查（[isAutoCheck] = false），或启动后的静默检查。 */
internal fun CoroutineScope.checkUpdate(
    updateState: MutableState<UpdateCheckState?>,
    updater: UpdateChecker,
    updateInfo: MutableState<UpdateInfo?>,
    updateChecked: MutableState<Boolean>,
    isAutoCheck: Boolean,
) {
    if (!isAutoCheck) updateState.value = UpdateCheckState.Checking
    launch {
        val r = updater.check(BuildConfig.VERSION_NAME, UpdateChecker.Platform.ANDROID, true)
        r.onSuccess { info ->
            if (info != null) {
                // Clearing updateState here drops a pending Checking state so the found update
                // info takes its place.
                updateState.value = null; updateInfo.value = info
            } else if (!isAutoCheck) {
                updateState.value = UpdateCheckState.UpToDate
            } else {
                updateState.value = null
            }
        }.onFailure { e ->
            if (!isAutoCheck) {
                // A missing exception message becomes an empty reason string.
                updateState.value = UpdateCheckState.Failed(e.message ?: "")
            } else {
                updateState.value = null
            }
        }
        // This runs after either outcome, so a failed silent check still counts as done and
        // appRootUpdateCheck will not start it again.
        updateChecked.value = true
    }
}
