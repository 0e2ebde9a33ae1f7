package io.dranolix.dnshe

import io.dranolix.dnshe.stubs.AndroidKeyStoreStandIn
import java.net.ServerSocket
import org.robolectric.RobolectricTestRunner

/** Robolectric with the host's part done first: the device keystore stand-in is installed. */
class AppTestRunner(klass: Class<*>) : RobolectricTestRunner(klass) {
    companion object {
        init { AndroidKeyStoreStandIn.install() }
    }
}

/** Points the app's update check (both release sources) at [url]; null puts back its own. */
fun pointUpdatesAt(url: String?) = listOf("dnshe.update.github", "dnshe.update.gitcode").forEach {
    // Both sources are JVM system properties. A null clears them instead of setting them.
    if (url == null) System.clearProperty(it) else System.setProperty(it, url)
}

/** A loopback address nothing listens on. */
fun nobody() = ServerSocket(0).use { "http://127.0.0.1:${it.localPort}" }
