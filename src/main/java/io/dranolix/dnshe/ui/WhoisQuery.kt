package io.dranolix.dnshe.ui

import androidx.compose.runtime.MutableState
import io.dranolix.dnshe.data.Account
import io.dranolix.dnshe.data.AppContainer
import io.dranolix.dnshe.data.AppSettings
import io.dranolix.dnshe.data.Lang
import io.dranolix.dnshe.data.WhoisResponse
import io.dranolix.dnshe.data.apiErrorMessage

/**
 * Runs a WHOIS lookup for the domain in [domainState]. Stores the response into [resultState],
 * or the error message into [errorState], and clears [busyState] in both cases.
 */
internal suspend fun runWhoisQuery(
    account: Account?,
    settings: AppSettings,
    useAccountState: MutableState<Boolean>,
    domainState: MutableState<String>,
    resultState: MutableState<WhoisResponse?>,
    busyState: MutableState<Boolean>,
    lang: Lang,
    errorState: MutableState<String>
) {
    // runCatching also catches CancellationException, so a cancelled lookup lands in onFailure and
    // writes an error message instead of propagating cancellation.
    runCatching {
        // Credentials are sent only when the toggle is on and an account exists; otherwise the
        // lookup runs anonymously with null creds.
        AppContainer.api.whois(
            if (useAccountState.value) account?.creds else null,
            settings.baseUrl,
            settings.timeoutSeconds,
            domainState.value
        )
    }.onSuccess { result ->
        resultState.value = result
        // busyState is cleared separately in each branch, so success and failure both end the busy
        // indicator.
        busyState.value = false
    }.onFailure { e ->
        errorState.value = apiErrorMessage(lang, e)
        busyState.value = false
    }
}
