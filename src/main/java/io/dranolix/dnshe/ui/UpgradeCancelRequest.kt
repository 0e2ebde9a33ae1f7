/*
 * Cancels the upgrade identified by id using the account credentials and the connection settings,
 * and shows the server's message, or a localized fallback, as a toast.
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

internal suspend fun upgradeCancelRequest(
    account: Account,
    settings: AppSettings,
    id: Long,
    onToast: (String) -> Unit,
    tick: MutableState<Int>,
    lang: Lang,
) {
    runCatching {
        AppContainer.api.upgradeCancel(account.creds, settings.baseUrl, settings.timeoutSeconds, id)
    }.onSuccess {
        onToast(it.message ?: t(Str.UpgradeCancelled))
        // Only success increments tick, so observers of that state react only to a completed
        // cancel; failures just toast.
        tick.value += 1
    }.onFailure { e ->
        onToast(apiErrorMessage(lang, e))
    }
}
