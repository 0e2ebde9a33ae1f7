/*
 * Holds the process-wide stores and API clients, which init builds once from the application
 * context, plus a shared main-thread coroutine scope; reading any store or client before init
 * throws.
 */
package io.dranolix.dnshe.data

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Process-wide singletons.
 */
object AppContainer {
    lateinit var settings: SettingsStore
        private set
    lateinit var accounts: AccountStore
        private set
    lateinit var logs: LogStore
        private set
    lateinit var api: DnsheApi
        private set
    lateinit var mailboxes: MailboxStore
        private set
    lateinit var mailApi: MailApi
        private set

    /**
     * App-scoped coroutine scope. Backed by [SupervisorJob] so a single
     * child failure can't take down its siblings.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    fun init(ctx: Context) {
        // Only settings is checked, so any later call returns once the first init has assigned it.
        if (this::settings.isInitialized) return
        val app = ctx.applicationContext
        settings = SettingsStore(app)
        accounts = AccountStore(app)
        logs = LogStore(app)
        // The logger lambdas read logs when they run, and logs is assigned above, before either
        // client exists.
        api = DnsheApi(logger = { logs.add(it) })
        mailboxes = MailboxStore(app)
        mailApi = MailApi(logger = { logs.add(it) })
    }

    /**
     * Null when there is no current account or its apiKey is blank; otherwise that account's
     * creds.
     */
    fun credsOrNull(): Creds? = accounts.getCurrent()?.takeIf { it.apiKey.isNotBlank() }?.creds
}
