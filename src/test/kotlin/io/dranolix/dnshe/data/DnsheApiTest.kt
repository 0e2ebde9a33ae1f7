/*
 * Runs the DNSHE client in AppContainer.api against a fresh DnsheServerStandIn server started for
 * each test. Every call goes through logged, which also checks that it left one request-log entry
 * with the right endpoint and action, outcome, error code and status. One test walks subdomains
 * and their DNS records, one covers keys, quota, whois and permanent upgrades, and one covers the
 * shapes of failure: the API's own error envelope, an HTTP error without one, a 2xx body that is
 * not JSON, and a refused connection.
 */
package io.dranolix.dnshe.data

import io.dranolix.dnshe.AppTestRunner
import io.dranolix.dnshe.stubs.DnsheServerStandIn
import io.dranolix.dnshe.stubs.ReleaseServerStandIn
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class DnsheApiTest {
    private lateinit var server: DnsheServerStandIn
    private lateinit var creds: Creds
    private val api get() = AppContainer.api
    private val base get() = server.baseUrl
    /**
     * Passed as the third argument of every client call.
     */
    private val t = 20

    @Before
    fun start() {
        server = DnsheServerStandIn.start()
        creds = Creds(server.apiKey, server.apiSecret)
        // Keeps entries from earlier tests out of the shared log.
        AppContainer.logs.clear()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun subdomainsAndTheirRecords() {
        val first = logged("subdomains/list") { api.listSubdomains(creds, base, t, includeTotal = true) }.getOrThrow()
        // includeTotal asks for a total; the server begins with one subdomain, home.
        assertEquals(1, first.pagination?.total)
        val home = first.subdomains.single()
        // Surrounding spaces are trimmed, so " blog " registers as blog.l.cd.
        val reg = logged("subdomains/register") { api.registerSubdomain(creds, base, t, " blog ", "l.cd") }.getOrThrow()
        assertEquals("blog.l.cd", reg.fullDomain)
        val id = reg.subdomainId!!
        // Both home.l.cd and blog.l.cd match; sorted ascending with one per page, blog comes first
        // and hasMore is true.
        val page = logged("subdomains/list") {
            api.listSubdomains(creds, base, t, page = 1, perPage = 1, search = ".l.cd", rootdomain = "l.cd", status = "active", sortBy = "subdomain", sortDir = "asc")
        }.getOrThrow()
        assertEquals(listOf("blog.l.cd"), page.subdomains.map { it.displayDomain })
        assertTrue(page.pagination!!.hasMore)

        val a = logged("dns_records/create") {
            // Positional arguments: for an A record only name, content and TTL 600 are set; the
            // other fields stay null.
            api.createDnsRecord(creds, base, t, id, "A", "www", "192.0.2.1", 600, null, null, null, null, null, null, null, null)
        }.getOrThrow()
        val srv = logged("dns_records/create") {
            // SRV uses priority 10, weight 5, port 5060 and a target instead of content.
            api.createDnsRecord(creds, base, t, id, "SRV", "_sip._tcp", null, null, 10, null, 5, 5060, "sip.example.com", null, null, null)
        }.getOrThrow()
        logged("dns_records/create") {
            // CAA uses flag 0, tag "issue" and a value.
            api.createDnsRecord(creds, base, t, id, "CAA", null, null, null, null, null, null, null, null, 0, "issue", "letsencrypt.org")
        }.getOrThrow()
        logged("dns_records/update") {
            api.updateDnsRecord(creds, base, t, a.id, null, "A", "www", "192.0.2.2", 300, null, null, null, null, null, null, null, null)
        }.getOrThrow()
        logged("dns_records/delete") { api.deleteDnsRecord(creds, base, t, null, srv.recordId!!) }.getOrThrow()
        val records = logged("dns_records/list") { api.listDnsRecords(creds, base, t, id) }.getOrThrow().records
        // The SRV record is gone and the A record now has .2 with TTL 300. The CAA record has its
        // content built as flag, tag and quoted value, name "@" and TTL 600.
        assertEquals(listOf("A www 192.0.2.2 300", "CAA @ 0 issue \"letsencrypt.org\" 600"), records.map { "${it.type} ${it.name} ${it.content} ${it.ttl}" })
        assertEquals(2, logged("subdomains/get") { api.getSubdomain(creds, base, t, id) }.getOrThrow().dnsCount)

        val renewed = logged("subdomains/renew") { api.renewSubdomain(creds, base, t, home.id) }.getOrThrow()
        // Renewal reports the old expiry and moves it later.
        assertEquals(home.expiresAt, renewed.previousExpiresAt)
        assertTrue(renewed.newExpiresAt!! > home.expiresAt!!)
        // The newly registered subdomain is not yet inside the renewal window.
        val early = logged("subdomains/renew") { api.renewSubdomain(creds, base, t, id) }.apiError()
        assertEquals("还没到续期时间窗口", apiErrorMessage(Lang.ZH, early))
        logged("subdomains/delete") { api.deleteSubdomain(creds, base, t, id) }.getOrThrow()
        // After deletion, reading it fails with subdomain_not_found.
        assertEquals("subdomain_not_found", logged("subdomains/get") { api.getSubdomain(creds, base, t, id) }.apiError().errorCode)
    }

    @Test
    fun keysQuotaWhoisAndUpgrades() {
        // One subdomain is in use: total 6 is base 5 plus invite bonus 1, and available is 6 − 1 =
        // 5.
        assertEquals(Quota(used = 1, base = 5, inviteBonus = 1, total = 6, available = 5), logged("quota") { api.quota(creds, base, t) }.getOrThrow().quota)
        val created = logged("keys/create") { api.createKey(creds, base, t, "ci", "127.0.0.1") }.getOrThrow()
        val regenerated = logged("keys/regenerate") { api.regenerateKey(creds, base, t, created.keyId!!) }.getOrThrow()
        // Regenerating keeps the key id and issues a new secret.
        assertEquals(created.apiKey, regenerated.apiKey)
        assertNotEquals(created.apiSecret, regenerated.apiSecret)
        // The new key works on its own: it lists both keys of the account.
        val keys = logged("keys/list") { api.listKeys(Creds(regenerated.apiKey!!, regenerated.apiSecret!!), base, t) }.getOrThrow().keys
        assertEquals(listOf("default", "ci"), keys.map { it.keyName })
        logged("keys/delete") { api.deleteKey(creds, base, t, created.keyId!!) }.getOrThrow()

        val mine = logged("whois") { api.whois(creds, base, t, "home.l.cd") }.getOrThrow()
        assertEquals(listOf("owner@mail.test", "ns1.l.cd"), listOf(mine.registrant, mine.nameServers.first()))
        // whois needs no credentials, and the padded name is trimmed.
        val free = logged("whois") { api.whois(null, base, t, " free.l.cd ") }.getOrThrow()
        assertFalse(free.registered)
        // After this anonymous lookup, the remaining count is one below the server's limit.
        assertEquals(WHOIS_LEFT, free.rateLimit?.remaining)

        // Upgrade state arrives as raw JSON; home is its only eligible domain.
        val state = logged("permanent_upgrade/list") { api.upgradeList(creds, base, t) }.getOrThrow().state!!.jsonObject
        val homeId = state["eligible_domains"]!!.jsonArray.single().jsonObject["subdomain_id"]!!.jsonPrimitive.long
        logged("permanent_upgrade/create") { api.upgradeCreate(creds, base, t, homeId) }.getOrThrow()
        logged("permanent_upgrade/assist") { api.upgradeAssist(creds, base, t, server.assistCode) }.getOrThrow()
        val after = logged("permanent_upgrade/list") { api.upgradeList(creds, base, t, page = 1, perPage = 10) }.getOrThrow().state!!.jsonObject
        val request = after["requests"]!!.jsonArray.single().jsonObject
        // A JsonPrimitive string prints with its quotes, hence "\"pending\"".
        assertEquals("\"pending\"", request["status"].toString())
        assertEquals("\"given\"", after["assist_logs"]!!.jsonArray.single().jsonObject["role"].toString())
        logged("permanent_upgrade/cancel") { api.upgradeCancel(creds, base, t, request["id"]!!.jsonPrimitive.long) }.getOrThrow()
    }

    @Test
    fun failuresAreReportedAndLogged() {
        // The API's own error envelope.
        val denied = logged("quota") { api.quota(Creds(server.apiKey, "wrong"), base, t) }.apiError()
        assertEquals(401, denied.httpStatus)
        assertEquals("Invalid API Key or Secret", apiErrorMessage(Lang.EN, denied))
        // An endpoint that is no DNSHE API: an error status without an envelope, and a 2xx that is no JSON.
        val release = ReleaseServerStandIn.start("1.0.0", "notes")
        // The APK URL answers a request to it with 405 and no envelope, so the code and message
        // are built from the status.
        val refused = logged("subdomains/register") { api.registerSubdomain(creds, release.apkUrl, t, "x", "l.cd") }.apiError()
        assertEquals(listOf("http_405", "HTTP 405"), listOf(refused.errorCode, refused.message))
        val unparsed = logged("subdomains/list") { api.listSubdomains(creds, release.apkUrl, t) }.apiError()
        // A 200 whose body is not JSON keeps the status and is reported as parse_error.
        assertEquals(listOf(200, "parse_error"), listOf(unparsed.httpStatus, unparsed.errorCode))
        // Nothing listening.
        release.stop()
        val offline = logged("quota") { api.quota(creds, release.baseUrl, t) }.apiError()
        // A refused connection has status 0.
        assertEquals(listOf(0, "network_error"), listOf(offline.httpStatus, offline.errorCode))
    }

    private companion object {
        /**
         * One below DnsheServerStandIn.WHOIS_LIMIT, the remaining count expected after the
         * anonymous whois lookup.
         */
        const val WHOIS_LEFT = DnsheServerStandIn.WHOIS_LIMIT - 1
    }
}
