/*
 * Sends one subdomain registration through the shared API with the account's credentials and the
 * settings' base URL and timeout, then reports the outcome through Compose state and callbacks.
 * The subdomain and root are read from their state holders at call time. On either outcome run
 * sets the busy flag to false and writes a message with a matching error flag.
 */
package io.dranolix.dnshe.ui

import androidx.compose.runtime.MutableState
import io.dranolix.dnshe.data.Account
import io.dranolix.dnshe.data.AppContainer
import io.dranolix.dnshe.data.AppSettings
import io.dranolix.dnshe.data.Lang
import io.dranolix.dnshe.data.RegisterSubdomainResponse
import io.dranolix.dnshe.data.apiErrorMessage
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.t

internal class RegisterDomainTask(
    private val acc: Account,
    private val settings: AppSettings,
    private val subState: MutableState<String>,
    private val rootState: MutableState<String>,
    private val onToast: (String) -> Unit,
    private val onRegistered: (String) -> Unit,
    private val busyState: MutableState<Boolean>,
    private val messageState: MutableState<String>,
    private val messageIsErrorState: MutableState<Boolean>,
    private val lang: Lang,
) {
    suspend fun run() {
        // Any Throwable from the call becomes a failure result, so no exception leaves run.
        val res: Result<RegisterSubdomainResponse> = try {
            Result.success(
                AppContainer.api.registerSubdomain(
                    acc.creds,
                    settings.baseUrl,
                    settings.timeoutSeconds,
                    subState.value,
                    rootState.value,
                ),
            )
        } catch (t: Throwable) {
            Result.failure(t)
        }
        res.onSuccess { resp ->
            busyState.value = false
            // Fall back to "sub.root" when the server does not echo the full domain
            val full = resp.fullDomain ?: "${subState.value}.${rootState.value}"
            // With sub "api", root "example.net" and no echoed domain, full is "api.example.net".
            messageState.value = t(Str.RegisterSuccess, full)
            messageIsErrorState.value = false
            onToast(t(Str.RegisterSuccess, full))
            // The caller receives the same domain shown in the message.
            onRegistered(full)
        }
        res.onFailure { e ->
            busyState.value = false
            // The same localized text goes to both the message state and the toast.
            val msg = apiErrorMessage(lang, e)
            messageState.value = msg
            messageIsErrorState.value = true
            onToast(msg)
        }
    }
}
