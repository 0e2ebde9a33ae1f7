package io.dranolix.dnshe.data

import io.dranolix.dnshe.AppTestRunner
import io.dranolix.dnshe.data.UpdateChecker.Companion.isNewer
import io.dranolix.dnshe.data.UpdateChecker.Companion.parseVersion
import io.dranolix.dnshe.data.UpdateChecker.Companion.pickAsset
import io.dranolix.dnshe.data.UpdateChecker.Platform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class UpdateCheckerTest {
    @Test
    fun versionsCompareByNumbers() {
        assertEquals(listOf(1, 2, 3), parseVersion(" v1.2.3-rc1"))
        assertTrue(isNewer("1.10", "1.9.9"))
        assertFalse(isNewer("1.2", "1.2.0"))
        assertFalse(isNewer("1.2.3-rc1", "1.2.3"))
        assertFalse(isNewer("1.2.0", "1.2.1"))
    }

    @Test
    fun assetsArePickedByPlatform() {
        assertTrue(pickAsset("App-android-v1.2.APK", Platform.ANDROID))
        assertFalse(pickAsset("App-v1.2.apk", Platform.ANDROID))
        assertTrue(pickAsset("App-Setup-v1.2.exe", Platform.WINDOWS))
        assertTrue(pickAsset("App-Windows-v1.2.exe", Platform.WINDOWS))
        assertFalse(pickAsset("App-Windows-v1.2.zip", Platform.WINDOWS))
    }
}
