/*
 * Deletes an API key on the server using the account's credentials and the configured base URL and
 * timeout, then reports the outcome through a toast. On success it also bumps the shared tick; on
 * failure it shows an error message built for the given language.
 */
package io.dranolix.dnshe.ui

import androidx.compose.runtime.MutableState

import io.dranolix.dnshe.data.Account
import io.dranolix.dnshe.data.ApiKeyInfo
import io.dranolix.dnshe.data.AppContainer
import io.dranolix.dnshe.data.AppSettings
import io.dranolix.dnshe.data.Lang
import io.dranolix.dnshe.data.apiErrorMessage
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.t

suspend fun deleteApiKey(
    acc: Account,
    settings: AppSettings,
    info: ApiKeyInfo,
    onToast: (String) -> Unit,
    tick: MutableState<Int>,
    lang: Lang,
) {
    // Any exception from the call lands in onFailure instead of reaching the caller.
    runCatching {
        AppContainer.api.deleteKey(acc.creds, settings.baseUrl, settings.timeoutSeconds, info.id)
    }.onSuccess {
        onToast(t(Str.Success))
        // Bumping the tick makes the key list reload.
        tick.value++
    }.onFailure { onToast(apiErrorMessage(lang, it)) }
}
