/*
 * Shows the current account's subdomains as a searchable, sortable, paged list, with the account's
 * quota above it. The screen keeps its rows, paging and loading flags in remembered state and
 * hands those holders to three actions: reload, refresh and load more. The actions are built
 * afresh on each composition. load fills the same holders from the API, and it reads the sort and
 * writes the total through the two file-level states, so these outlive the screen leaving
 * composition. A LaunchedEffect keyed on account, refreshKey, sort and search text runs reload,
 * while the top-bar button and the list footer launch refresh and load more in the screen's own
 * scope.
 */
package io.dranolix.dnshe.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.dranolix.dnshe.AppLinks
import io.dranolix.dnshe.data.Account
import io.dranolix.dnshe.data.AppContainer
import io.dranolix.dnshe.data.AppSettings
import io.dranolix.dnshe.data.Lang
import io.dranolix.dnshe.data.Quota
import io.dranolix.dnshe.data.RootDomains
import io.dranolix.dnshe.data.Subdomain
import io.dranolix.dnshe.data.UpdateApk
import io.dranolix.dnshe.data.apiErrorMessage
import io.dranolix.dnshe.data.asBool
import io.dranolix.dnshe.i18n.LocalLang
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.fmt
import io.dranolix.dnshe.i18n.t
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.FloatingActionButton
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** The list's sort choice (`sort_by` to `sort_dir`); load reads it, as the actions pass no sort. */
private val domainsSort = mutableStateOf("created_at" to "desc")

/** The total the last list reply reported; load writes it, as the actions pass no total. */
private val domainsTotal = mutableIntStateOf(0)

/**
 * Each pair maps the value sent as sort_by or sort_dir to the Str key of its label. ChoiceRow
 * compares the first part with domainsSort, so these values must match the ones stored there, such
 * as the initial created_at and desc.
 */
private val sortFields = listOf("created_at" to Str.SortCreated, "expires_at" to Str.SortExpires, "subdomain" to Str.SortName)
private val sortDirs = listOf("asc" to Str.Asc, "desc" to Str.Desc)

/**
 * The current account's subdomains: search, sort, paging, pull of the quota, and the way to the
 * register and detail screens.
 */
@Composable
fun DomainsScreen(
    account: Account?,
    settings: AppSettings,
    refreshKey: Int,
    onRegister: () -> Unit,
    onOpenDomain: (Subdomain) -> Unit,
    onGoAccounts: () -> Unit,
    toast: (String) -> Unit,
) {
    val lang = LocalLang.current
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val items = remember { mutableStateOf<List<Subdomain>>(emptyList()) }
    val loading = remember { mutableStateOf(false) }
    val page = remember { mutableStateOf(1) }
    val loadingMore = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val search = remember { mutableStateOf("") }
    val hasMore = remember { mutableStateOf(false) }
    val quota = remember { mutableStateOf<Quota?>(null) }
    // False until the effect first runs, which lets the effect tell the opening run (no pause,
    // honours autoRefresh) from later key changes. Being remembered, it starts false again
    // whenever the screen re-enters composition.
    val opened = remember { mutableStateOf(false) }
    // The account id and refreshKey the quota was last requested for, so a change of only sort or
    // search leaves the quota alone.
    val quotaFor = remember { mutableStateOf<Pair<String, Int>?>(null) }

    // These are not remembered, so each recomposition builds them again with the current account,
    // settings and lang. All three share the same state holders, and refresh also gets toast and
    // the quota holder.
    val refresh = DomainsRefreshAction(toast, account, items, loading, page, loadingMore, error, settings, search, hasMore, lang, quota)
    val reload = DomainsReloadAction(account, items, loading, page, loadingMore, error, settings, search, hasMore, lang)
    val loadMore = DomainsLoadMoreAction(account, items, loading, page, loadingMore, error, settings, search, hasMore, lang)

    // Opening loads the list and quota only with autoRefresh on; after that a change of account,
    // refreshKey, sort or search text reloads, the typed search after a short pause. The quota
    // depends on neither sort nor search, so it loads again only for a new account or refreshKey.
    LaunchedEffect(account?.id, refreshKey, domainsSort.value, search.value) {
        if (account == null) return@LaunchedEffect
        if (!opened.value) {
            opened.value = true
            if (!settings.autoRefresh) return@LaunchedEffect
        } else {
            // If any key changes during this pause, LaunchedEffect cancels this run and starts a
            // new one. Typing "abc" quickly therefore gives one reload for "abc" rather than
            // three. The pause applies to sort and account changes as well.
            delay(300)
        }
        reload()
        // The pair is stored before the request, so a quota read that fails is not tried again
        // here until the account or refreshKey changes. Example: typing under account "a" with
        // refreshKey 2 finds ("a", 2) already stored and skips the quota.
        if (quotaFor.value != account.id to refreshKey) {
            quotaFor.value = account.id to refreshKey
            loadQuota(account, settings, quota)
        }
    }

    Scaffold(
        containerColor = MiuixTheme.colorScheme.background,
        topBar = {
            TopAppBar(
                title = t(Str.DomainsTitle),
                color = MiuixTheme.colorScheme.background,
                actions = {
                    if (account != null) {
                        // Runs in the screen's scope, not the effect's, so a later key change does
                        // not cancel a refresh already under way.
                        IconButton(onClick = { scope.launch { refresh() } }) { RefreshIcon() }
                    }
                },
            )
        },
        floatingActionButton = {
            if (account != null) {
                FloatingActionButton(onClick = onRegister) { AddDomainIcon() }
            }
        },
    ) { pad ->
        Column(Modifier.fillMaxSize().padding(pad)) {
            // return@Column ends the column's content early, so without an account neither the
            // search and sort controls nor the list are composed.
            if (account == null) {
                NoAccount(onGoAccounts)
                return@Column
            }
            Column(Modifier.padding(horizontal = 24.dp, vertical = 4.dp)) {
                AppTextField(
                    value = search.value,
                    onValueChange = { search.value = it },
                    label = t(Str.Search),
                    hint = t(Str.SearchDomainHint),
                )
                Spacer(Modifier.height(8.dp))
                // Picking a field keeps the current direction. Writing domainsSort changes a key
                // of the effect above, which then reloads after its pause.
                ChoiceRow(t(Str.SortBy), sortFields.map { it.first to t(it.second) }, domainsSort.value.first) {
                    domainsSort.value = it to domainsSort.value.second
                }
                Spacer(Modifier.height(6.dp))
                // Same as above for the direction, keeping the chosen field.
                ChoiceRow(t(Str.SortDir), sortDirs.map { it.first to t(it.second) }, domainsSort.value.second) {
                    domainsSort.value = domainsSort.value.first to it
                }
                // Appears only once a quota reply has filled quota; a later reply that carries no
                // quota clears it and hides this line again.
                quota.value?.let { q ->
                    Spacer(Modifier.height(6.dp))
                    Text(
                        "${t(Str.QuotaAvailable)} ${q.available} / ${t(Str.QuotaTotal)} ${q.total}",
                        color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
                        fontSize = 12.sp,
                    )
                }
            }
            // total is the shared domainsTotal set by the last successful load, and a null error
            // is passed as the empty string. The trailing lambda is the list's footer.
            DomainsList(
                listState = listState,
                busy = loading.value,
                items = items.value,
                total = domainsTotal.intValue,
                error = error.value.orEmpty(),
                lang = lang,
                onAdd = onRegister,
                onOpenDetail = onOpenDomain,
            ) {
                when {
                    // The button is disabled while either a first-page or a next-page load runs,
                    // so a tap cannot start another load meanwhile. With no more pages and at
                    // least one row, the end marker is shown. An empty list gets no footer at all.
                    hasMore.value -> TextButton(
                        text = if (loadingMore.value) t(Str.Loading) else t(Str.LoadMore),
                        onClick = { scope.launch { loadMore() } },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !loadingMore.value && !loading.value,
                    )
                    items.value.isNotEmpty() -> NoMoreDataItem()
                }
            }
        }
    }
}

/**
 * Loads one page of subdomains: reset starts again at page 1 and replaces the list, otherwise the
 * next page is appended. A failure keeps the rows already shown and puts its message in error.
 */
internal suspend fun load(
    account: Account?,
    items: MutableState<List<Subdomain>>,
    loading: MutableState<Boolean>,
    page: MutableState<Int>,
    loadingMore: MutableState<Boolean>,
    error: MutableState<String?>,
    settings: AppSettings,
    search: MutableState<String>,
    hasMore: MutableState<Boolean>,
    lang: Lang,
    reset: Boolean,
) {
    val acc = account ?: return
    // Example: with page 2 shown, load more requests page 3, while a reset always requests page 1.
    // page only advances on success, so after a failed load more the next try asks for page 3
    // again.
    val next = if (reset) 1 else page.value + 1
    if (reset) loading.value = true else loadingMore.value = true
    // The old message is cleared before the request, so a success leaves no error shown.
    error.value = null
    runCatching {
        // The search text is trimmed before sending, and the sort comes from domainsSort rather
        // than from a parameter.
        AppContainer.api.listSubdomains(
            acc.creds, settings.baseUrl, settings.timeoutSeconds,
            page = next, perPage = settings.perPage, includeTotal = true,
            search = search.value.trim(),
            sortBy = domainsSort.value.first, sortDir = domainsSort.value.second,
        )
    }.onSuccess { res ->
        items.value = if (reset) res.subdomains else items.value + res.subdomains
        page.value = next
        // Only an explicit true in the reply's pagination allows more pages; a reply without
        // pagination ends paging.
        hasMore.value = res.pagination?.hasMore == true
        // Without a server total, the count of rows loaded so far is used. Example: 20 rows plus
        // 20 appended gives 40, which equals visibleCount, so DomainsHero's partial line stays
        // hidden.
        domainsTotal.intValue = res.pagination?.total ?: items.value.size
    }.onFailure {
        // A load the screen dropped (a newer search or sort started) leaves the state to the newer one.
        if (it is CancellationException) throw it
        error.value = apiErrorMessage(lang, it)
    }
    // Both flags are cleared whichever kind of load ran, after a success or an ordinary failure
    // alike.
    loading.value = false
    loadingMore.value = false
}

/** Reads the account's quota; a failure leaves the last one shown. */
internal suspend fun loadQuota(account: Account?, settings: AppSettings, quota: MutableState<Quota?>) {
    val acc = account ?: return
    // Failures are dropped without any message. A success replaces the shown quota even when the
    // reply holds none, leaving it null.
    runCatching { AppContainer.api.quota(acc.creds, settings.baseUrl, settings.timeoutSeconds) }
        .onSuccess { quota.value = it.quota }
}

/**
 * A header with the total count and a register button. total is the server's figure and
 * visibleCount the rows loaded, so with 50 in total and 20 loaded it adds a "20 / 50" line.
 */
@Composable
internal fun DomainsHero(enabled: Boolean, lang: Lang, total: Int, visibleCount: Int, onAdd: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(Str.StatTotal.fmt(lang, total), fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
            // Shown while only part of the list is loaded.
            if (visibleCount < total) {
                Text(
                    "$visibleCount / $total",
                    color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
                    fontSize = 12.sp,
                )
            }
        }
        TextButton(text = Str.RegisterDomain.fmt(lang), onClick = onAdd, enabled = enabled)
    }
}

/**
 * The empty state for an account with no subdomains; unlike NoAccount's it offers no button.
 */
@Composable
internal fun EmptyDomains() {
    EmptyState(t(Str.DomainsEmpty))
}

/**
 * One row of the list. It shows the domain name on a single line, cut with an ellipsis when too
 * long, then an external tag when RootDomains reports the root as external, then the status pill.
 * The expiry line from expiryText sits below, and a tap anywhere on the card calls onClick.
 */
@Composable
internal fun DomainCard(subdomain: Subdomain, onClick: () -> Unit) {
    AppCard(onClick = onClick) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                subdomain.displayDomain,
                modifier = Modifier.weight(1f),
                fontSize = 16.sp,
                fontFamily = FontFamily.Monospace,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            if (RootDomains.isExternal(subdomain.rootdomain)) {
                ExternalMiniTag(Modifier.padding(horizontal = 6.dp))
            }
            StatusPill(subdomain.status)
        }
        Spacer(Modifier.height(6.dp))
        Text(expiryText(subdomain), color = MiuixTheme.colorScheme.onSurfaceVariantSummary, fontSize = 12.sp)
    }
}

/** "Expires at: date · N days left", or the never-expires text. */
private fun expiryText(d: Subdomain): String =
    if (d.neverExpires?.asBool() == true) t(Str.NeverExpires)
    else listOfNotNull(
        "${t(Str.ExpiresAt)}: ${d.expiresAt ?: "-"}",
        d.remainingDays?.let { t(Str.RemainingDays, it) },
    ).joinToString(" · ")

/** A label and one pill per option, the selected one filled; wraps when narrow. */
@Composable
internal fun ChoiceRow(label: String, options: List<Pair<String, String>>, selected: String, onSelect: (String) -> Unit) {
    FlowRow(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        itemVerticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, fontSize = 13.sp, color = MiuixTheme.colorScheme.onSurfaceVariantSummary)
        // Selection is an exact match of the option's value against selected, and a tap reports
        // that value, not the shown text.
        options.forEach { (value, text) -> FolderChip(text, value == selected) { onSelect(value) } }
    }
}

/**
 * Shown instead of the list when there is no account. It has an empty state whose button calls
 * onGoAccounts, then two buttons that pass AppLinks.REGISTER and AppLinks.SITE to
 * UpdateApk.openInBrowser with the current Context.
 */
@Composable
private fun NoAccount(onGoAccounts: () -> Unit) {
    val ctx = LocalContext.current
    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        EmptyState(t(Str.DomainsEmptyNoAccount), t(Str.GoAddAccount), onGoAccounts)
        Spacer(Modifier.height(16.dp))
        Text(t(Str.NoAccountHint), color = MiuixTheme.colorScheme.onSurfaceVariantSummary, fontSize = 13.sp)
        Spacer(Modifier.height(8.dp))
        Row {
            TextButton(text = t(Str.OpenRegisterPage), onClick = { UpdateApk.openInBrowser(ctx, AppLinks.REGISTER) })
            Spacer(Modifier.width(8.dp))
            TextButton(text = t(Str.OpenOfficialSite), onClick = { UpdateApk.openInBrowser(ctx, AppLinks.SITE) })
        }
    }
}
