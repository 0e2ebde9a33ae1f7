/*
 * Runs UpdateChecker against a release server started before each test. pointUpdatesAt sends
 * update lookups to that server, and the After step undoes it. check returns release info when a
 * newer version exists, null when the current version is not older, and a failure when no source
 * answers. GitCode is tried first, and GitHub answers when GitCode has no such release or can't be
 * reached. Companion helpers compare versions by their numeric parts and choose the download asset
 * for a platform by its file name.
 */
package io.dranolix.dnshe.data

import io.dranolix.dnshe.AppTestRunner
import io.dranolix.dnshe.data.UpdateChecker.Companion.isNewer
import io.dranolix.dnshe.data.UpdateChecker.Companion.parseVersion
import io.dranolix.dnshe.data.UpdateChecker.Companion.pickAsset
import io.dranolix.dnshe.data.UpdateChecker.Platform
import io.dranolix.dnshe.nobody
import io.dranolix.dnshe.pointUpdatesAt
import io.dranolix.dnshe.stubs.ReleaseServerStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class UpdateCheckerTest {
    /**
     * This is replaced for every test, so each test starts with release 2.4.1 served with the
     * notes "Fixes".
     */
    private lateinit var release: ReleaseServerStandIn

    @Before
    fun start() {
        release = ReleaseServerStandIn.start("2.4.1", "Fixes")
        pointUpdatesAt(release.baseUrl)
    }

    @After
    fun stop() {
        release.stop()
        pointUpdatesAt(null)
    }

    /**
     * runBlocking wraps the suspending check. Every call here asks as the ANDROID platform.
     */
    private fun check(current: String) = runBlocking { UpdateChecker().check(current, UpdateChecker.Platform.ANDROID) }

    @Test
    fun newerReleaseFromGitCodeElseGitHub() {
        // 2.3.0 is older than the served 2.4.1, so info comes back. Its tag is the version with a
        // leading v.
        val info = check("2.3.0").getOrThrow()!!
        assertEquals(listOf("2.4.1", "v2.4.1", "Fixes", "GitCode"), listOf(info.version, info.tagName, info.notes, info.source))
        assertEquals(release.apkUrl to release.apkSize, info.downloadUrl to info.sizeBytes)
        assertTrue(info.publishedAt.isNotEmpty())
        // GitCode without this release, then GitCode unreachable: both times GitHub answers.
        System.setProperty("dnshe.update.gitcode", release.baseUrl + "/elsewhere")
        assertEquals("GitHub", check("2.3.0").getOrThrow()!!.source)
        System.setProperty("dnshe.update.gitcode", nobody())
        assertEquals("GitHub", check("2.3.0").getOrThrow()!!.source)
    }

    @Test
    fun sameVersionOrNoSource() {
        // An equal version is a success holding null, not a failure.
        assertNull(check("2.4.1").getOrThrow())
        // With the server stopped no source answers, so the result is a failure rather than null.
        release.stop()
        assertTrue(check("2.3.0").isFailure)
    }

    @Test
    fun versionsCompareByNumbers() {
        // The leading space, the v and the -rc1 suffix are dropped, and only the numbers are kept.
        assertEquals(listOf(1, 2, 3), parseVersion(" v1.2.3-rc1"))
        // Parts compare as numbers, so 10 beats 9 at the second part even though "1.10" sorts
        // before "1.9.9" as text.
        assertTrue(isNewer("1.10", "1.9.9"))
        assertFalse(isNewer("1.2", "1.2.0"))
        // The -rc1 suffix is dropped, so this parses to the same numbers as 1.2.3 and does not
        // count as newer.
        assertFalse(isNewer("1.2.3-rc1", "1.2.3"))
        assertFalse(isNewer("1.2.0", "1.2.1"))
    }

    @Test
    fun assetsArePickedByPlatform() {
        // The extension matches regardless of case (.APK), but the name must contain "android". A
        // bare .apk is rejected.
        assertTrue(pickAsset("App-android-v1.2.APK", Platform.ANDROID))
        assertFalse(pickAsset("App-v1.2.apk", Platform.ANDROID))
        // For Windows, an .exe named with Setup or Windows is accepted, while a .zip is not.
        assertTrue(pickAsset("App-Setup-v1.2.exe", Platform.WINDOWS))
        assertTrue(pickAsset("App-Windows-v1.2.exe", Platform.WINDOWS))
        assertFalse(pickAsset("App-Windows-v1.2.zip", Platform.WINDOWS))
    }
}
