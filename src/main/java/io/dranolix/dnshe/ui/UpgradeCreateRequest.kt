/*
 * Submits an upgrade for the given id and toasts the server message, falling back to
 * UpgradeSubmitted when it is null.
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

internal suspend fun upgradeCreateRequest(
    account: Account,
    settings: AppSettings,
    id: Long,
    onToast: (String) -> Unit,
    tick: MutableState<Int>,
    lang: Lang,
) {
    runCatching {
        AppContainer.api.upgradeCreate(account.creds, settings.baseUrl, settings.timeoutSeconds, id)
    }.onSuccess {
        onToast(it.message ?: t(Str.UpgradeSubmitted))
        // Bumping tick changes observed Compose state; the failure branch leaves it untouched and
        // toasts the error instead.
        tick.value += 1
    }.onFailure { e ->
        onToast(apiErrorMessage(lang, e))
    }
}
