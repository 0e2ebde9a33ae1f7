/*
 * Bundles the list and quota states so that one suspend call reloads subdomains with reset true,
 * then reloads quota, then shows a toast.
 */
package io.dranolix.dnshe.ui

import androidx.compose.runtime.MutableState
import io.dranolix.dnshe.data.Account
import io.dranolix.dnshe.data.AppSettings
import io.dranolix.dnshe.data.Lang
import io.dranolix.dnshe.data.Quota
import io.dranolix.dnshe.data.Subdomain
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.t

class DomainsRefreshAction(
    private val onToast: (String) -> Unit,
    private val account: Account?,
    private val items: MutableState<List<Subdomain>>,
    private val loading: MutableState<Boolean>,
    private val page: MutableState<Int>,
    private val loadingMore: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val settings: AppSettings,
    private val search: MutableState<String>,
    private val hasMore: MutableState<Boolean>,
    private val lang: Lang,
    private val quota: MutableState<Quota?>,
) {
    /**
     * The steps run in order, and the toast shows only after both loads return, so an exception
     * from either one skips it.
     */
    suspend operator fun invoke() {
        load(account, items, loading, page, loadingMore, error, settings, search, hasMore, lang, reset = true)
        // loadQuota gets only the account, settings and quota, not the search or paging state.
        loadQuota(account, settings, quota)
        onToast(t(Str.Refreshed))
    }
}
