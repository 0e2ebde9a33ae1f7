package io.dranolix.dnshe

import io.dranolix.dnshe.stubs.AndroidHostStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.setMain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start, not a test (its name keeps it out of `mvn test`): `mvn -B test -Dtest=AppStart`
 * with a display (README). Robolectric is the device; [AndroidHostStandIn] plays the system.
 */
@RunWith(AppStart.Device::class)
class AppStart {
    class Device(klass: Class<*>) : RobolectricTestRunner(klass) {
        companion object {
            /**
             * Runs once, when the runner class is first loaded, before any test in it starts.
             */
            init {
                // Robolectric's runner turns AWT headless; a window needs it back on before AWT starts.
                if (System.getenv("DISPLAY") != null) System.setProperty("java.awt.headless", "false")
                AndroidHostStandIn.prepare()
            }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun start() {
        Dispatchers.setMain(AndroidHostStandIn.uiThread)
        AndroidHostStandIn.run()
    }
}
