/*
 * Chooses the language and theme from the stored settings, then runs the whole app as one
 * composable navigator. A selected tab plus a stack of pushed destinations decide which screen
 * fills the area above the bottom bar: the top of the stack wins, and the tab shows when the stack
 * is empty. Screens get callbacks that push or pop the stack, switch the tab, or write to the
 * account, mailbox and settings stores in `AppContainer`. They also share one `toast` that shows a
 * snackbar. Dialogs for mailbox editing, updates and release notes are drawn over the content
 * whenever their state is non-null or true.
 */
package io.dranolix.dnshe.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.dranolix.dnshe.BuildConfig
import io.dranolix.dnshe.data.Account
import io.dranolix.dnshe.data.AppContainer
import io.dranolix.dnshe.data.Lang
import io.dranolix.dnshe.data.MailMessage
import io.dranolix.dnshe.data.MailboxAccount
import io.dranolix.dnshe.data.UpdateChecker
import io.dranolix.dnshe.data.UpdateInfo
import io.dranolix.dnshe.i18n.ProvideStrings
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.t
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.NavigationBar
import top.yukonga.miuix.kmp.basic.NavigationBarItem
import top.yukonga.miuix.kmp.basic.SnackbarHost
import top.yukonga.miuix.kmp.basic.SnackbarHostState
import top.yukonga.miuix.kmp.icon.MiuixIcons
import top.yukonga.miuix.kmp.icon.extended.Contacts
import top.yukonga.miuix.kmp.icon.extended.Email
import top.yukonga.miuix.kmp.icon.extended.GridView
import top.yukonga.miuix.kmp.icon.extended.Layers
import top.yukonga.miuix.kmp.icon.extended.Settings
import top.yukonga.miuix.kmp.utils.MiuixPopupUtils
import java.util.Locale

/** SYSTEM 語言依系統 locale 落到 ZH/EN,其餘直通。 */
fun resolveLang(l: Lang): Lang = if (l == Lang.SYSTEM) {
    // Only the language code is checked, so every Chinese locale, whatever its region, gives ZH,
    // and every other language gives EN. For example, a "ja" default locale resolves to EN.
    if (Locale.getDefault().language.lowercase().startsWith("zh")) Lang.ZH else Lang.EN
} else l

/** 根節點:Dest 導覽堆疊 + BackHandler 返回鍵攔截 + 底部 Tab。 */
@Composable
fun AppRoot() {
    // `AppContainer` is used as a value without being constructed, so it is a single object, and
    // every store read below is state shared across the app.
    val container = AppContainer
    // Each flow is collected as Compose state, so a change to settings, accounts, the current id
    // or the broken ids recomposes `AppRoot` and hands fresh values to whichever screen is
    // showing.
    val settings by container.settings.state.collectAsState()
    val accounts by container.accounts.accounts.collectAsState()
    val currentAccountId by container.accounts.currentId.collectAsState()
    val brokenIds by container.accounts.brokenIds.collectAsState()
    // This is resolved on each recomposition, so with SYSTEM the choice follows the default locale
    // at that moment.
    val lang = resolveLang(settings.lang)
    val isDark = themeIsDark(settings.themeMode)

    ProvideStrings(lang) {
        ShizukuTheme(isDark, settings.dynamicColor) {
            // The host is remembered so queued snackbars survive recomposition. The same instance
            // feeds `toast` and the `SnackbarHost` at the bottom of the `Box`.
            val snackbarHostState = remember { SnackbarHostState() }
            val scope = rememberCoroutineScope()
            // Remembered on `scope` so every screen gets the same lambda instance and is not
            // recomposed just because `AppRoot` recomposed.
            val toast: (String) -> Unit = remember(scope) {
                { scope.launch { showToast(snackbarHostState, it) } }
            }
            // 站內信
            val mailboxes by container.mailboxes.mailboxes.collectAsState()
            // Mailbox selection is kept apart from the domain-account selection above. Each mail
            // destination below resolves its own mailbox from these two values.
            val mailboxCurrentId by container.mailboxes.currentId.collectAsState()
            // 更新
            val updateInfo = remember { mutableStateOf<UpdateInfo?>(null) }
            // When `updateInfo` is non-null, `UpdateAvailableDialog` is shown. When `updateState`
            // is non-null, `UpdateCheckDialog` is shown. Both checks, at launch and from settings,
            // write into these same holders.
            val updateState = remember { mutableStateOf<UpdateCheckState?>(null) }
            val updateChecked = remember { mutableStateOf(false) }
            // Remembered, so the launch check and every manual check use one checker instance.
            val updateChecker = remember { UpdateChecker() }

            // A non-null value opens `MailboxEditorDialog`. If its id is not in `mailboxes`, the
            // dialog gets `initial = null` and saving adds a new mailbox.
            var editingMailbox by remember { mutableStateOf<MailboxAccount?>(null) }
            // This is set just before `MailDetail` is pushed and is never cleared, so it holds the
            // last message opened.
            var selectedMessage by remember { mutableStateOf<MailMessage?>(null) }

            // 版本公告:首次啟動或 lastSeenVersion 不同 → 顯示;寫入 lastSeenVersion
            var showReleaseNotes by remember {
                // `isBlank()` is already covered by the inequality, since `LATEST_VERSION` is
                // compared directly. The value is read once when first composed, so a later change
                // to `lastSeenVersion` will not hide an open dialog; only `onDismiss` or
                // `onOpenHistory` clears it.
                mutableStateOf(settings.lastSeenVersion.isBlank() || settings.lastSeenVersion != LATEST_VERSION)
            }

            // The tab is kept while pages are pushed. Popping the last stack entry shows this tab
            // again.
            var tab by remember { mutableStateOf<Dest>(Dest.TabDomains) }
            // A state list, so `add` and `removeAt` recompose the content. When it is empty the
            // user is on a tab and the bottom bar is shown.
            val stack = remember { mutableStateListOf<Dest>() }
            // This counter is bumped when returning from domain detail or registration.
            // `DomainsScreen` gets it as `refreshKey`, so a changed value tells it to reload.
            var domainsRefresh by remember { mutableIntStateOf(0) }

            // Duplicates are not checked, so pushing the same destination twice needs two back
            // steps.
            fun nav(d: Dest) { stack.add(d) }
            // The guard makes a stray back call with an empty stack a no-op.
            fun back() { if (stack.isNotEmpty()) stack.removeAt(stack.lastIndex) }
            // `silent` becomes `isAutoCheck`. Both call sites in this file pass `false`.
            fun checkUpdate(silent: Boolean) = scope.checkUpdate(updateState, updateChecker, updateInfo, updateChecked, isAutoCheck = silent)

            // If the stored id matches no account, the first account is used. For example, with
            // accounts [A, B] and current id "C", A is used. The result is null only when there
            // are no accounts.
            val currentAccount = accounts.find { it.id == currentAccountId } ?: accounts.firstOrNull()

            // `LaunchedEffect(Unit)` runs once when `AppRoot` enters composition, not on each
            // recomposition. It gets the same state holders that a manual check uses.
            LaunchedEffect(Unit) { appRootUpdateCheck(updateChecked, scope, updateState, updateChecker, updateInfo) }

            // 返回鍵:堆疊非空 → 彈一層;否則讓系統處理(退到桌面)。
            BackHandler(enabled = stack.isNotEmpty()) { stack.removeAt(stack.lastIndex) }

            // For example, with tab TabTools and stack [Quota], Quota is shown. After one back
            // step the stack is empty and TabTools shows again.
            val dest = stack.lastOrNull() ?: tab

            // Children are layered in order: content, then dialogs, then snackbar, then the popup
            // host. Later children draw on top.
            Box(Modifier.fillMaxSize()) {
                Column(Modifier.fillMaxSize()) {
                    // `weight(1f)` gives the content all the height the bottom bar leaves, or the
                    // full height when the bar is hidden.
                    Box(Modifier.weight(1f)) {
                        when (dest) {
                            // `onGoAccounts` only changes the tab. The stack is empty on a tab, so
                            // no pop is needed.
                            Dest.TabDomains -> DomainsScreen(
                                account = currentAccount, settings = settings,
                                refreshKey = domainsRefresh,
                                onRegister = { nav(Dest.Register) },
                                onOpenDomain = { nav(Dest.DomainDetail(it.id)) },
                                onGoAccounts = { tab = Dest.TabAccounts },
                                toast = toast,
                            )
                            // `onSave` upserts by id: an id already in the collected list updates
                            // that account, and any other id adds a new one.
                            Dest.TabAccounts -> AccountsScreen(
                                accounts = accounts,
                                currentId = currentAccountId,
                                brokenIds = brokenIds,
                                clipboardDetect = settings.clipboardDetect,
                                onSelect = { container.accounts.select(it); toast(t(Str.SwitchTo)) },
                                onSave = { a ->
                                    if (accounts.any { it.id == a.id }) container.accounts.update(a) else container.accounts.add(a)
                                },
                                onDelete = { container.accounts.remove(it.id); toast(t(Str.AccountDeleted)) },
                                toast = toast,
                            )
                            // Tools only needs to know whether an account exists. Each tool page
                            // resolves the account again through `currentAccount`.
                            Dest.TabTools -> ToolsScreen(
                                hasAccount = currentAccount != null,
                                onQuota = { nav(Dest.Quota) },
                                onApiKeys = { nav(Dest.ApiKeys) },
                                onWhois = { nav(Dest.Whois) },
                                onUpgrade = { nav(Dest.Upgrade) },
                            )
                            // The badge text is present only while an update result is held in
                            // `updateInfo`. Dismissing that dialog also removes the badge.
                            Dest.TabSettings -> SettingsScreen(
                                settings = settings,
                                onLogs = { nav(Dest.Logs) },
                                onAbout = { nav(Dest.About) },
                                onViewNotes = { nav(Dest.ReleaseHistory) },
                                onCheckUpdate = { checkUpdate(silent = false) },
                                updateBadge = if (updateInfo.value != null) t(Str.UpdateAvailableBadge) else null,
                                toast = toast,
                            )
                            is Dest.DomainDetail -> DomainDetailScreen(
                                dest.id, currentAccount, settings,
                                onBack = { back(); domainsRefresh++ }, toast = toast,
                            )
                            // `onDone` pops, bumps the refresh counter and selects the Domains
                            // tab, so finishing a registration lands on a reloaded domain list.
                            Dest.Register -> RegisterDomainScreen(
                                currentAccount, settings,
                                onBack = { back() },
                                onDone = { back(); domainsRefresh++; tab = Dest.TabDomains }, toast = toast,
                            )
                            // The single-page tools all pop the stack on back and get the same
                            // account, settings and toast.
                            Dest.Quota -> QuotaScreen(currentAccount, settings, onBack = { back() }, toast = toast)
                            // Saving always adds a new account with no id check. The name is the
                            // label plus the first eight characters of the key: label "Work" with
                            // key "abcdefghijk" gives "Work · abcdefgh", and a shorter key is used
                            // whole. The default root domain is copied from settings at save time.
                            Dest.ApiKeys -> ApiKeysScreen(
                                currentAccount, settings, onBack = { back() },
                                onSaveAccount = { k, s, label ->
                                    container.accounts.add(Account(name = label + " · " + k.take(8), apiKey = k, apiSecret = s, defaultRootDomain = settings.defaultRootDomain))
                                    toast(t(Str.AccountSaved))
                                },
                                toast = toast,
                            )
                            Dest.Whois -> WhoisScreen(currentAccount, settings, onBack = { back() }, toast = toast)
                            Dest.Upgrade -> UpgradeScreen(currentAccount, settings, onBack = { back() }, toast = toast)
                            Dest.Logs -> LogsScreen(onBack = { back() }, toast = toast)
                            Dest.About -> AboutScreen(onBack = { back() })
                            Dest.ReleaseHistory -> ReleaseHistoryScreen(lang, onBack = { back() })

                            // Mail is a tab, so `onBack` switches the tab to Domains instead of
                            // popping the stack.
                            Dest.TabMail -> {
                                // The mailbox falls back to the first one when the current id
                                // matches none, the same way as for domain accounts.
                                val mbAccount = mailboxes.find { it.id == mailboxCurrentId } ?: mailboxes.firstOrNull()
                                MailScreen(
                                    mailbox = mbAccount,
                                    api = container.mailApi,
                                    onBack = { tab = Dest.TabDomains },
                                    onCompose = { nav(Dest.MailCompose) },
                                    onOpenMessage = { msg ->
                                        selectedMessage = msg
                                        nav(Dest.MailDetail(msg.id))
                                    },
                                    onToast = toast,
                                    onNeedAccount = {
                                        editingMailbox = MailboxAccount()
                                        nav(Dest.MailAccounts)
                                    },
                                )
                            }
                            // Selecting a mailbox here also pops the page, so the user returns to
                            // wherever the list was pushed from.
                            Dest.MailAccounts -> {
                                MailAccountsScreen(
                                    mailboxes = mailboxes,
                                    currentId = mailboxCurrentId,
                                    api = container.mailApi,
                                    onBack = { back() },
                                    onSelect = { mb -> container.mailboxes.select(mb.id); toast(t(Str.SwitchTo)); back() },
                                    onEdit = { mb -> editingMailbox = mb ?: MailboxAccount() },
                                    onDelete = { mb -> container.mailboxes.remove(mb.id); toast(t(Str.Delete)) },
                                    onToast = toast,
                                )
                            }
                            Dest.MailCompose -> {
                                // With no mailbox, the account list is shown in place of the
                                // compose form. Its `back()` pops MailCompose itself, so a
                                // selection returns to the page below, not to compose.
                                val mbAccount = mailboxes.find { it.id == mailboxCurrentId } ?: mailboxes.firstOrNull()
                                if (mbAccount == null) {
                                    MailAccountsScreen(
                                        mailboxes = mailboxes,
                                        currentId = mailboxCurrentId,
                                        api = container.mailApi,
                                        onBack = { back() },
                                        onSelect = { mb -> container.mailboxes.select(mb.id); back() },
                                        onEdit = { mb -> editingMailbox = mb ?: MailboxAccount() },
                                        onDelete = { mb -> container.mailboxes.remove(mb.id) },
                                        onToast = toast,
                                    )
                                } else {
                                    // After sending, the page pops and the Mail tab is selected,
                                    // so the message list shows.
                                    MailComposeScreen(
                                        account = mbAccount,
                                        api = container.mailApi,
                                        onBack = { back() },
                                        onSent = { back(); tab = Dest.TabMail },
                                        onToast = toast,
                                    )
                                }
                            }
                            is Dest.MailDetail -> {
                                val mbAccount = mailboxes.find { it.id == mailboxCurrentId } ?: mailboxes.firstOrNull()
                                // The message is passed through `selectedMessage`, not looked up
                                // by `dest.messageId`. If it is `null`, an empty `MailMessage()` is
                                // shown instead of failing.
                                val msg = selectedMessage
                                // With no mailbox, the content area stays empty. `BackHandler` is
                                // still enabled, since the stack is non-empty, so back still
                                // leaves.
                                if (mbAccount != null) {
                                    MailDetailScreen(
                                        message = msg ?: MailMessage(),
                                        token = mbAccount.token,
                                        api = container.mailApi,
                                        onBack = { back() },
                                        onToast = toast,
                                    )
                                }
                            }
                        }
                    }
                    // 子頁不顯示底部導覽列;主 Tab 在堆疊清空時顯示。
                    if (stack.isEmpty()) {
                        // The bar has five tabs. A tap only sets `tab`, since the bar is shown
                        // only when the stack is empty.
                        NavigationBar {
                            NavigationBarItem(selected = tab == Dest.TabDomains, onClick = { tab = Dest.TabDomains }, icon = MiuixIcons.Layers, label = t(Str.TabDomains))
                            NavigationBarItem(selected = tab == Dest.TabAccounts, onClick = { tab = Dest.TabAccounts }, icon = MiuixIcons.Contacts, label = t(Str.TabAccounts))
                            NavigationBarItem(selected = tab == Dest.TabTools, onClick = { tab = Dest.TabTools }, icon = MiuixIcons.GridView, label = t(Str.TabTools))
                            NavigationBarItem(selected = tab == Dest.TabMail, onClick = { tab = Dest.TabMail }, icon = MiuixIcons.Email, label = t(Str.MailTitle))
                            NavigationBarItem(selected = tab == Dest.TabSettings, onClick = { tab = Dest.TabSettings }, icon = MiuixIcons.Settings, label = t(Str.TabSettings))
                        }
                    }
                }

                // 站內信帳戶編輯對話框
                editingMailbox?.let { mb ->
                    key(mb.id) {
                        // `key(mb.id)` recreates the dialog, and clears its internal state, when a
                        // different mailbox is edited. `onSave` upserts by id against the current
                        // list, then closes the dialog.
                        MailboxEditorDialog(
                            initial = if (mailboxes.any { it.id == mb.id }) mb else null,
                            api = container.mailApi,
                            onSave = { saved ->
                                if (mailboxes.any { it.id == saved.id }) {
                                    // Checked again at save time, so a mailbox added while the
                                    // dialog was open is updated rather than added twice.
                                    container.mailboxes.update(saved)
                                } else {
                                    container.mailboxes.add(saved)
                                }
                                editingMailbox = null
                                toast(t(Str.Save))
                            },
                            onDismiss = { editingMailbox = null },
                            onToast = toast,
                        )
                    }
                }

                // `key(u.version)` builds a fresh dialog when a newer version replaces the held
                // result. Dismissing sets `updateInfo` to null, which also hides the settings
                // badge.
                updateInfo.value?.let { u ->
                    key(u.version) {
                        UpdateAvailableDialog(
                            info = u, currentVersion = BuildConfig.VERSION_NAME, lang = lang,
                            onDismiss = { updateInfo.value = null },
                            onToast = toast,
                        )
                    }
                }

                updateState.value?.let { s ->
                    // Keyed on the state: Retry hides the failed dialog, and the check it starts
                    // shows a new one.
                    key(s) {
                    // Retry starts a non-silent check through the same path as the settings
                    // button.
                    UpdateCheckDialog(
                        state = s,
                        lang = lang,
                        onDismiss = { updateState.value = null },
                        onRetry = { checkUpdate(silent = false) },
                    )
                    }
                }

                // Both handlers write `LATEST_VERSION` to `lastSeenVersion`, so the dialog does
                // not open on the next launch. If `noteFor` returns null, nothing is drawn and
                // `lastSeenVersion` is left unchanged. `onOpenHistory` pushes ReleaseHistory
                // straight onto the stack.
                if (showReleaseNotes) {
                    noteFor(LATEST_VERSION)?.let { note ->
                        ReleaseNotesDialog(
                            note = note, lang = lang,
                            onDismiss = {
                                showReleaseNotes = false
                                container.settings.update { it.copy(lastSeenVersion = LATEST_VERSION) }
                            },
                            hasHistory = RELEASE_NOTES.size > 1,
                            onOpenHistory = {
                                showReleaseNotes = false
                                container.settings.update { it.copy(lastSeenVersion = LATEST_VERSION) }
                                stack.add(Dest.ReleaseHistory)
                            },
                        )
                    }
                }

                // The bottom padding is 96dp while the bottom bar is shown and 18dp on pushed
                // pages, so the snackbar stays above the bar.
                SnackbarHost(
                    hostState = snackbarHostState,
                    modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = if (stack.isEmpty()) 96.dp else 18.dp),
                )
                // Placed last in the `Box`, so Miuix popups draw above the content, dialogs and
                // snackbar.
                MiuixPopupUtils.MiuixPopupHost()
            }
        }
    }
}
