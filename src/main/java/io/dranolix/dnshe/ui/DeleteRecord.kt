/*
 * Deletes one DNS record through the shared API client and toasts the result. On success it bumps
 * the tick counter so code reading tick can react.
 */
package io.dranolix.dnshe.ui

import androidx.compose.runtime.MutableState
import io.dranolix.dnshe.data.Account
import io.dranolix.dnshe.data.AppContainer
import io.dranolix.dnshe.data.AppSettings
import io.dranolix.dnshe.data.DnsRecord
import io.dranolix.dnshe.data.Lang
import io.dranolix.dnshe.data.apiErrorMessage
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.t

internal suspend fun deleteRecord(
    account: Account,
    settings: AppSettings,
    record: DnsRecord,
    onToast: (String) -> Unit,
    tick: MutableState<Int>,
    lang: Lang,
) {
    runCatching {
        AppContainer.api.deleteDnsRecord(
            account.creds, settings.baseUrl, settings.timeoutSeconds,
            record.id, record.recordId,
        )
    }.onSuccess {
        onToast(t(Str.RecordDeleted))
        // Only a successful delete changes tick. A failure leaves it untouched and just shows the
        // localized API error.
        incrementTick(tick)
    }.onFailure {
        onToast(apiErrorMessage(lang, it))
    }
}
