/*
 * Sends an upgrade-assist request with the trimmed reason, using the account's credentials and the
 * base URL and timeout from settings, then reports the outcome as a toast; any thrown error
 * becomes a localized message from apiErrorMessage.
 */
package io.dranolix.dnshe.ui

import androidx.compose.runtime.MutableState
import io.dranolix.dnshe.data.Account
import io.dranolix.dnshe.data.AppContainer
import io.dranolix.dnshe.data.AppSettings
import io.dranolix.dnshe.data.Lang
import io.dranolix.dnshe.data.apiErrorMessage
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.t

internal suspend fun upgradeAssistRequest(
    account: Account,
    settings: AppSettings,
    reason: String,
    onToast: (String) -> Unit,
    tick: MutableState<Int>,
    lang: Lang,
) {
    runCatching {
        AppContainer.api.upgradeAssist(account.creds, settings.baseUrl, settings.timeoutSeconds, reason.trim())
    }.onSuccess {
        // A null server message falls back to the localized UpgradeAssistDone text.
        onToast(it.message ?: t(Str.UpgradeAssistDone))
        tick.value += 1
    }.onFailure { e ->
        onToast(apiErrorMessage(lang, e))
    }
}
