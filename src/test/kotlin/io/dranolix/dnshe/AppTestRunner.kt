package io.dranolix.dnshe

import io.dranolix.dnshe.stubs.AndroidKeyStoreStandIn
import org.robolectric.RobolectricTestRunner

/** Robolectric with the host's part done first: the device keystore stand-in is installed. */
class AppTestRunner(klass: Class<*>) : RobolectricTestRunner(klass) {
    companion object {
        init { AndroidKeyStoreStandIn.install() }
    }
}
