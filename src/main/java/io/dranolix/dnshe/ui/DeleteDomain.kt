/*
 * Deletes a subdomain through the shared API client and reports the result as a toast, leaving the
 * current screen only when the delete succeeds.
 */
package io.dranolix.dnshe.ui

import androidx.compose.runtime.MutableState
import io.dranolix.dnshe.data.Account
import io.dranolix.dnshe.data.AppContainer
import io.dranolix.dnshe.data.AppSettings
import io.dranolix.dnshe.data.Lang
import io.dranolix.dnshe.data.Subdomain
import io.dranolix.dnshe.data.apiErrorMessage
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.t

internal suspend fun deleteDomain(
    account: Account,
    settings: AppSettings,
    subdomainId: Long,
    onToast: (String) -> Unit,
    onBack: () -> Unit,
    detail: MutableState<Subdomain?>,
    lang: Lang,
) {
    runCatching {
        AppContainer.api.deleteSubdomain(account.creds, settings.baseUrl, settings.timeoutSeconds, subdomainId)
    }.onSuccess {
        // The name comes from the loaded detail state, so if no detail is loaded the message is
        // built with an empty domain name.
        onToast(t(Str.DomainDeleted, detail.value?.displayDomain.orEmpty()))
        onBack()
    }.onFailure {
        onToast(apiErrorMessage(lang, it))
    }
}
