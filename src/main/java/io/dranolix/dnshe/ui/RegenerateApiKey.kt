/*
 * Asks the server to regenerate an API key and, on success, publishes a triple of key, secret and
 * dialog title through secretResult, then bumps tick so the key list reloads. A missing key in the
 * response falls back to the old one, and a missing secret becomes an empty string. On failure it
 * shows an error message toast and leaves both states untouched.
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

suspend fun regenerateApiKey(
    acc: Account,
    settings: AppSettings,
    info: ApiKeyInfo,
    secretResult: MutableState<Triple<String, String, String>?>,
    tick: MutableState<Int>,
    onToast: (String) -> Unit,
    lang: Lang,
) {
    runCatching {
        AppContainer.api.regenerateKey(acc.creds, settings.baseUrl, settings.timeoutSeconds, info.id)
    }.onSuccess {
        // Key, secret and dialog title shown to the user once.
        secretResult.value = Triple(
            it.apiKey ?: info.apiKey,
            it.apiSecret ?: "",
            t(Str.KeyRegeneratedTitle),
        )
        tick.value++
    }.onFailure { onToast(apiErrorMessage(lang, it)) }
}
