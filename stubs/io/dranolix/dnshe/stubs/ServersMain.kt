package io.dranolix.dnshe.stubs

/*
 * Starts the three server stand-ins (DNSHE API, mail API, release API) on fixed loopback ports and
 * prints what the app needs to reach them; runs until stopped.
 * Arguments: [release version] [release notes]; the version defaults to the next minor after the
 * app's own.
 */

import io.dranolix.dnshe.BuildConfig
import io.dranolix.dnshe.data.UpdateChecker

const val DNSHE_PORT = 18901
const val MAIL_PORT = 18902
const val RELEASE_PORT = 18903

fun main(args: Array<String>) {
    startServers(args)
    Thread.currentThread().join()
}

/** Starts the three stand-ins and prints what the app needs; the Android host stand-in calls it too. */
fun startServers(args: Array<String>): Triple<DnsheServerStandIn, MailServerStandIn, ReleaseServerStandIn> {
    val (major, minor) = UpdateChecker.parseVersion(BuildConfig.VERSION_NAME)
    val dnshe = DnsheServerStandIn.start(DNSHE_PORT)
    val mail = MailServerStandIn.start(MAIL_PORT)
    val release = ReleaseServerStandIn.start(args.getOrNull(0) ?: "$major.${minor + 1}.0", args.getOrNull(1) ?: "Release notes of the stand-in release.", RELEASE_PORT)
    println(
        """
        |DNSHE API (Settings → API endpoint): ${dnshe.baseUrl}
        |  API key:     ${dnshe.apiKey}
        |  API secret:  ${dnshe.apiSecret}
        |  assist code: ${dnshe.assistCode}
        |Mail API: -Ddnshe.mail.base=${mail.baseUrl}
        |  token:       ${mail.token}
        |${mail.mailboxes.joinToString("\n") { "  mailbox:     ${it.id} ${it.address}" }}
        |Release API: -Ddnshe.update.github=${release.baseUrl} -Ddnshe.update.gitcode=${release.baseUrl}
        |  release:     ${release.tagName} ${release.apkUrl} (${release.apkSize} bytes)
        """.trimMargin()
    )
    return Triple(dnshe, mail, release)
}
