/*
 * Wraps the renew API call for a subdomain so that any thrown error becomes a localized toast
 * instead of propagating to the caller.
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

// Renews the subdomain, shows the server-reported new expiry in the success toast and refreshes the detail.
internal suspend fun renewDomain(
    account: Account,
    settings: AppSettings,
    subdomainId: Long,
    onToast: (String) -> Unit,
    tick: MutableState<Int>,
    lang: Lang,
) {
    runCatching {
        AppContainer.api.renewSubdomain(account.creds, settings.baseUrl, settings.timeoutSeconds, subdomainId)
    }.onSuccess { renewed ->
        onToast(t(Str.RenewSuccess, renewed.newExpiresAt ?: "-"))
        // Tick is bumped only after a successful renewal. If the server sends no newExpiresAt, the
        // toast shows a dash in its place.
        incrementTick(tick)
    }.onFailure { onToast(apiErrorMessage(lang, it)) }
}
