package io.dranolix.dnshe.ui

import androidx.compose.runtime.MutableState

import io.dranolix.dnshe.data.UpdateChecker
import io.dranolix.dnshe.data.UpdateInfo

import kotlinx.coroutines.CoroutineScope

/** 启动后的自动检查，已检查过则跳过。 */
internal fun appRootUpdateCheck(
    updateChecked: MutableState<Boolean>,
    scope: CoroutineScope,
    updateState: MutableState<UpdateCheckState>,
    updater: UpdateChecker,
    updateInfo: MutableState<UpdateInfo?>,
) {
    // Skips once a check has run; the flag is passed on so checkUpdate can set it.
    if (!updateChecked.value) {
        // Marked automatic, which checkUpdate can use to treat this differently from a
        // user-started check.
        scope.checkUpdate(
            updateState = updateState,
            updater = updater,
            updateInfo = updateInfo,
            updateChecked = updateChecked,
            isAutoCheck = true,
        )
    }
}
