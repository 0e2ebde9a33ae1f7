/*
 * Process-wide Application whose onCreate sets up the shared dependency container before any
 * screen is shown.
 */
package io.dranolix.dnshe

import android.app.Application

class DnsheApp : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContainerHolder.init(this)
    }
}
