/*
 * Holds the same states as the load-more action and reruns load with reset true, without the quota
 * reload or toast that the refresh action adds.
 */
package io.dranolix.dnshe.ui

import androidx.compose.runtime.MutableState
import io.dranolix.dnshe.data.Account
import io.dranolix.dnshe.data.AppSettings
import io.dranolix.dnshe.data.Lang
import io.dranolix.dnshe.data.Subdomain

class DomainsReloadAction(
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
) {
    /**
     * Passes every held state straight to load, in the same order the other actions use.
     */
    suspend operator fun invoke() {
        load(account, items, loading, page, loadingMore, error, settings, search, hasMore, lang, reset = true)
    }
}
