package io.dranolix.dnshe.stubs

/*
 * Stands in for the DNSHE free-domain API: the `index.php?m=domain_hub&endpoint=…&action=…` calls
 * DnsheApi makes (subdomains, dns_records, keys, quota, whois, permanent_upgrade), with
 * X-API-Key/X-API-Secret auth and the {"success":false,"error_code":…,"message":…} error envelope.
 * State lives in memory; start() makes one account with a key pair, one domain of it that is due
 * for renewal, and a second member (invited by the first) with a pending upgrade request whose
 * assist code it tells.
 */

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.dranolix.dnshe.data.ApiKeyInfo
import io.dranolix.dnshe.data.DnsRecord
import io.dranolix.dnshe.data.Pagination
import io.dranolix.dnshe.data.Quota
import io.dranolix.dnshe.data.RootDomains
import io.dranolix.dnshe.data.Subdomain
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

class DnsheServerStandIn private constructor(port: Int) {
    private class Member(val email: String, val invitedBy: Member?)
    private class Key(val id: Long, val member: Member, val name: String, val apiKey: String, var secret: String, val ipWhitelist: String?, val createdAt: String) {
        var requestCount = 0
        var lastUsedAt: String? = null
    }
    private class Sub(val id: Long, val member: Member, val prefix: String, val root: String, val createdAt: LocalDateTime, var expiresAt: LocalDateTime) {
        var updatedAt = createdAt
        var neverExpires = false
        val records = mutableListOf<DnsRecord>()
        val full get() = "$prefix.$root"
    }
    private class Upgrade(val id: Long, val sub: Sub, val code: String, val createdAt: String) {
        var status = "pending"
        var updatedAt = createdAt
        val helpers = mutableListOf<Pair<Member, String>>()
    }
    private class Fail(val status: Int, val code: String, message: String) : Exception(message)

    private val lock = Any()
    private var lastId = 0L
    private val members = mutableListOf<Member>()
    private val keys = mutableListOf<Key>()
    private val subs = mutableListOf<Sub>()
    private val upgrades = mutableListOf<Upgrade>()
    private val whoisHits = mutableMapOf<String, ArrayDeque<Long>>()
    private val server: HttpServer

    /** What to enter under Settings → API endpoint. */
    val baseUrl: String
    val apiKey: String
    val apiSecret: String
    /** The assist code of another member's pending permanent-upgrade request. */
    val assistCode: String

    init {
        val now = now()
        val owner = Member("owner@mail.test", null).also { members += it }
        val key = newKey(owner, "default", null)
        apiKey = key.apiKey
        apiSecret = key.secret
        val registered = now.minusDays(TERM_DAYS - 60)
        subs += Sub(nextId(), owner, "home", RootDomains.ALL[0].domain, registered, registered.plusDays(TERM_DAYS)).apply {
            records += record(buildJsonObject { put("type", "A"); put("content", "127.0.0.1") }).copy(id = nextId(), recordId = randomId("rec_", 12), status = "active", createdAt = fmt(registered))
        }
        val neighbour = Member("neighbour@mail.test", owner).also { members += it }
        val garden = Sub(nextId(), neighbour, "garden", RootDomains.ALL[1].domain, now, now.plusDays(TERM_DAYS)).also { subs += it }
        assistCode = randomId("", 8, CODE_CHARS)
        upgrades += Upgrade(nextId(), garden, assistCode, fmt(now))
        server = startLoopback(port, ::handle)
        baseUrl = server.url() + "/index.php"
    }

    fun stop() = server.stop(0)

    private fun nextId() = ++lastId
    private fun now() = LocalDateTime.now().withNano(0)
    private fun fmt(t: LocalDateTime) = t.format(TIME)
    private fun ok(block: JsonObjectBuilder.() -> Unit) = buildJsonObject { put("success", true); block() }
    private fun bad(message: String) = Fail(400, "invalid_parameters", message)
    private fun JsonObject.int(k: String) = str(k)?.let { it.toIntOrNull() ?: throw bad("$k must be a number") }

    private fun newKey(member: Member, name: String, whitelist: String?) =
        Key(nextId(), member, name, randomId("cfsd_", 32), randomId("", 48), whitelist, fmt(now())).also { keys += it }

    private fun handle(ex: HttpExchange) {
        val q = ex.query()
        val (status, body) = try {
            if (q["m"] != "domain_hub") throw Fail(404, "endpoint_not_found", "Unknown module")
            200 to synchronized(lock) { route(ex, q) }
        } catch (f: Fail) {
            f.status to buildJsonObject { put("success", false); put("error_code", f.code); put("message", f.message) }
        }
        ex.reply(status, body)
    }

    private fun route(ex: HttpExchange, q: Map<String, String>): JsonObject {
        val op = "${q["endpoint"]}/${q["action"].orEmpty()}"
        val method = if (op.substringAfter('/') in setOf("", "list", "get")) "GET" else "POST"
        if (ex.requestMethod != method) throw Fail(405, "method_not_allowed", "$op takes $method")
        val body = (if (method == "POST") ex.jsonBody() else JsonObject(emptyMap())) ?: throw bad("Body is not a JSON object")
        // WHOIS answers without credentials too (public mode), counted per caller address.
        if (op == "whois/") return whois(q, if (ex.requestHeaders.containsKey("X-API-Key")) auth(ex).apiKey else "ip:" + ex.remoteAddress.address.hostAddress)
        val me = auth(ex).member
        return when (op) {
            "subdomains/list" -> listSubs(me, q)
            "subdomains/register" -> register(me, body)
            "subdomains/get" -> mySub(me, q["subdomain_id"]).let { s ->
                ok { put("subdomain", model(s)); put("dns_records", records(s)); put("dns_count", s.records.size) }
            }
            "subdomains/delete" -> mySub(me, body.str("subdomain_id")).let { s ->
                subs -= s
                upgrades.filter { it.sub == s && it.status == "pending" }.forEach { it.status = "cancelled" }
                ok { put("message", "Deleted ${s.full}") }
            }
            "subdomains/renew" -> renew(mySub(me, body.str("subdomain_id")))
            "dns_records/list" -> mySub(me, q["subdomain_id"]).let { s -> ok { put("count", s.records.size); put("records", records(s)) } }
            "dns_records/create" -> mySub(me, body.str("subdomain_id")).let { s ->
                val rec = record(body).copy(id = nextId(), recordId = randomId("rec_", 12), status = "active", createdAt = fmt(now()))
                s.records += rec
                s.updatedAt = now()
                ok { put("message", "Record created"); put("id", rec.id); put("record_id", rec.recordId) }
            }
            "dns_records/update" -> findRecord(me, body).let { (s, old) ->
                val merged = JsonObject(enc(DnsRecord.serializer(), old).jsonObject + body)
                val rec = record(merged).copy(id = old.id, recordId = old.recordId, status = old.status, createdAt = old.createdAt)
                s.records[s.records.indexOf(old)] = rec
                s.updatedAt = now()
                ok { put("message", "Record updated"); put("id", rec.id); put("record_id", rec.recordId) }
            }
            "dns_records/delete" -> findRecord(me, body).let { (s, old) ->
                s.records -= old
                ok { put("message", "Record deleted") }
            }
            "keys/list" -> keys.filter { it.member == me }.let { list ->
                ok { put("count", list.size); put("keys", JsonArray(list.map { enc(ApiKeyInfo.serializer(), ApiKeyInfo(it.id, it.name, it.apiKey, "active", it.ipWhitelist, it.requestCount, it.lastUsedAt, it.createdAt)) })) }
            }
            "keys/create" -> {
                val name = body.str("key_name") ?: throw bad("key_name is required")
                val ips = body.str("ip_whitelist")?.split(',', ' ', '\n')?.filter { it.isNotBlank() }
                if (ips != null && ips.any { !IPV4.matches(it) && !isIpv6(it) }) throw bad("ip_whitelist takes IP addresses")
                created(newKey(me, name, ips?.joinToString(",")), "Key created")
            }
            "keys/delete" -> myKey(me, body).let { keys -= it; ok { put("message", "Key deleted") } }
            "keys/regenerate" -> myKey(me, body).let { it.secret = randomId("", 48); created(it, "Secret regenerated") }
            "quota/" -> ok { put("quota", enc(Quota.serializer(), quota(me))) }
            "permanent_upgrade/list" -> upgradeState(me, q)
            "permanent_upgrade/create" -> mySub(me, body.str("subdomain_id")).let { s ->
                if (!eligible(s)) throw Fail(409, "upgrade_not_eligible", "${s.full} can't be upgraded now")
                val u = Upgrade(nextId(), s, randomId("", 8, CODE_CHARS), fmt(now())).also { upgrades += it }
                ok { put("message", "Request #${u.id} submitted, assist code ${u.code}") }
            }
            "permanent_upgrade/assist" -> assist(me, body.str("assist_code")?.uppercase() ?: throw bad("assist_code is required"))
            "permanent_upgrade/cancel" -> {
                val id = body.str("request_id")?.toLongOrNull() ?: throw bad("request_id is required")
                val u = upgrades.find { it.id == id && it.sub.member == me } ?: throw Fail(404, "upgrade_request_not_found", "Request $id not found")
                if (u.status != "pending") throw Fail(409, "upgrade_request_not_pending", "Request $id is ${u.status}")
                u.status = "cancelled"
                u.updatedAt = fmt(now())
                ok { put("message", "Request #$id cancelled") }
            }
            else -> throw Fail(404, "endpoint_not_found", "Unknown endpoint $op")
        }
    }

    private fun auth(ex: HttpExchange): Key {
        val key = ex.requestHeaders.getFirst("X-API-Key")
        val k = keys.find { it.apiKey == key }
        if (k == null || k.secret != ex.requestHeaders.getFirst("X-API-Secret")) throw Fail(401, "auth_invalid_credentials", "Invalid API key or secret")
        val ip = ex.remoteAddress.address.hostAddress
        if (k.ipWhitelist != null && ip !in k.ipWhitelist.split(',')) throw Fail(403, "auth_ip_not_allowed", "$ip is not in this key's whitelist")
        k.requestCount++
        k.lastUsedAt = fmt(now())
        return k
    }

    private fun mySub(me: Member, raw: String?): Sub {
        val id = raw?.toLongOrNull() ?: throw bad("subdomain_id is required")
        return subs.find { it.id == id && it.member == me } ?: throw Fail(404, "subdomain_not_found", "Subdomain $id not found")
    }

    private fun myKey(me: Member, body: JsonObject): Key {
        val id = body.str("key_id")?.toLongOrNull() ?: throw bad("key_id is required")
        return keys.find { it.id == id && it.member == me } ?: throw Fail(404, "key_not_found", "Key $id not found")
    }

    private fun created(k: Key, message: String) =
        ok { put("message", message); put("key_id", k.id); put("api_key", k.apiKey); put("api_secret", k.secret) }

    private fun status(s: Sub, now: LocalDateTime) = if (!s.neverExpires && s.expiresAt.isBefore(now)) "expired" else "active"

    private fun model(s: Sub): JsonElement {
        val now = now()
        val days = ChronoUnit.DAYS.between(now.toLocalDate(), s.expiresAt.toLocalDate()).toInt().coerceAtLeast(0)
        return enc(Subdomain.serializer(), Subdomain(s.id, s.prefix, s.root, s.full, status(s, now), fmt(s.createdAt), fmt(s.updatedAt),
            if (s.neverExpires) null else fmt(s.expiresAt), JsonPrimitive(if (s.neverExpires) 1 else 0), if (s.neverExpires) null else days))
    }

    private fun records(s: Sub) = JsonArray(s.records.map { enc(DnsRecord.serializer(), it) })

    private fun quota(me: Member): Quota {
        val used = subs.count { it.member == me }
        val bonus = INVITE_BONUS * members.count { it.invitedBy == me }
        return Quota(used, BASE_QUOTA, bonus, BASE_QUOTA + bonus, (BASE_QUOTA + bonus - used).coerceAtLeast(0))
    }

    private fun listSubs(me: Member, q: Map<String, String>): JsonObject {
        val (page, per) = paging(q)
        val sortBy = q["sort_by"] ?: "id"
        val desc = when (q["sort_dir"] ?: "desc") { "desc" -> true; "asc" -> false; else -> throw bad("sort_dir is asc or desc") }
        val order: Comparator<Sub> = when (sortBy) {
            "id" -> compareBy { it.id }
            "subdomain" -> compareBy<Sub> { it.full }.thenBy { it.id }
            "created_at" -> compareBy<Sub> { it.createdAt }.thenBy { it.id }
            "expires_at" -> compareBy<Sub> { if (it.neverExpires) LocalDateTime.MAX else it.expiresAt }.thenBy { it.id }
            else -> throw bad("sort_by is id, subdomain, created_at or expires_at")
        }
        val from = q["created_from"]?.let { date(it) } ?: LocalDate.MIN
        val to = q["created_to"]?.let { date(it) } ?: LocalDate.MAX
        val now = now()
        val all = subs.filter { s ->
            s.member == me && s.createdAt.toLocalDate() in from..to &&
                q["search"]?.let { s.full.contains(it.trim(), ignoreCase = true) } != false &&
                q["rootdomain"]?.let { s.root.equals(it.trim(), ignoreCase = true) } != false &&
                q["status"]?.let { status(s, now) == it } != false
        }.sortedWith(if (desc) order.reversed() else order)
        val items = all.drop((page - 1) * per).take(per)
        val withTotal = q["include_total"] == "1"
        val pagination = Pagination(page, per, all.size.takeIf { withTotal }, ((all.size + per - 1) / per).takeIf { withTotal }, page * per < all.size)
        return ok { put("count", items.size); put("subdomains", JsonArray(items.map { model(it) })); put("pagination", enc(Pagination.serializer(), pagination)) }
    }

    private fun date(raw: String) = runCatching { LocalDate.parse(raw.trim().take(10)) }.getOrElse { throw bad("Dates are yyyy-MM-dd") }

    private fun register(me: Member, body: JsonObject): JsonObject {
        val prefix = body.str("subdomain")?.lowercase() ?: throw bad("subdomain is required")
        val root = body.str("rootdomain")?.lowercase() ?: throw bad("rootdomain is required")
        if (!LABEL.matches(prefix)) throw Fail(400, "invalid_subdomain", "Letters, digits and inner hyphens only, at most 63")
        if (!RootDomains.isKnown(root)) throw Fail(400, "rootdomain_not_allowed", "$root is not offered")
        if (subs.any { it.full == "$prefix.$root" }) throw Fail(409, "subdomain_exists", "$prefix.$root is already registered")
        val quota = quota(me)
        if (quota.available <= 0) throw Fail(403, "quota_exceeded", "All ${quota.total} registrations are used")
        val now = now()
        val s = Sub(nextId(), me, prefix, root, now, now.plusDays(TERM_DAYS)).also { subs += it }
        return ok { put("message", "Registered ${s.full}"); put("subdomain_id", s.id); put("full_domain", s.full) }
    }

    private fun renew(s: Sub): JsonObject {
        val now = now()
        val left = ChronoUnit.DAYS.between(now.toLocalDate(), s.expiresAt.toLocalDate())
        if (s.neverExpires) throw Fail(400, "renewal_not_yet_available", "${s.full} never expires")
        if (left > RENEW_WINDOW_DAYS) throw Fail(400, "renewal_not_yet_available", "Renewal opens $RENEW_WINDOW_DAYS days before expiry, $left days left")
        val previous = s.expiresAt
        s.expiresAt = maxOf(previous, now).plusDays(TERM_DAYS)
        s.updatedAt = now
        return ok {
            put("message", "Renewed ${s.full}"); put("subdomain_id", s.id); put("subdomain", s.full)
            put("previous_expires_at", fmt(previous)); put("new_expires_at", fmt(s.expiresAt)); put("renewed_at", fmt(now))
            put("never_expires", 0); put("status", status(s, now))
            put("remaining_days", ChronoUnit.DAYS.between(now.toLocalDate(), s.expiresAt.toLocalDate())); put("charged_amount", 0.0)
        }
    }

    private fun findRecord(me: Member, body: JsonObject): Pair<Sub, DnsRecord> {
        val id = body.str("id")?.toLongOrNull()
        val rid = body.str("record_id")
        if (id == null && rid == null) throw bad("id or record_id is required")
        for (s in subs.filter { it.member == me }) {
            s.records.find { (id != null && it.id == id) || (rid != null && it.recordId == rid) }?.let { return s to it }
        }
        throw Fail(404, "dns_record_not_found", "Record ${id ?: rid} not found")
    }

    /** Checks the record fields the client sends and builds the record they describe. */
    private fun record(f: JsonObject): DnsRecord {
        val type = f.str("type")?.uppercase() ?: throw bad("type is required")
        if (type !in TYPES) throw Fail(400, "invalid_record_type", "Unsupported type $type")
        val name = f.str("name")?.lowercase() ?: "@"
        if (name != "@" && !NAME.matches(name)) throw bad("Invalid name $name")
        val ttl = f.int("ttl") ?: DEFAULT_TTL
        if (ttl !in 60..86400) throw bad("ttl is 60..86400")
        var priority = f.int("priority")
        val content: String
        when (type) {
            "SRV" -> {
                val weight = f.int("record_weight"); val port = f.int("record_port"); val target = f.str("record_target")
                if (priority == null || weight == null || port == null || target == null) throw bad("SRV needs priority, record_weight, record_port and record_target")
                if (port !in 1..65535 || !HOST.matches(target)) throw bad("Invalid SRV port or target")
                return DnsRecord(name = name, type = type, content = "$weight $port $target", ttl = ttl, priority = priority, line = f.str("line") ?: "default", weight = weight, port = port, target = target)
            }
            "CAA" -> {
                val flag = f.int("caa_flag") ?: 0; val tag = f.str("caa_tag"); val value = f.str("caa_value") ?: throw bad("caa_value is required")
                if (tag !in setOf("issue", "issuewild", "iodef") || flag !in 0..255) throw bad("caa_tag is issue, issuewild or iodef; caa_flag 0..255")
                return DnsRecord(name = name, type = type, content = "$flag $tag \"$value\"", ttl = ttl, line = f.str("line") ?: "default", caaFlag = flag, caaTag = tag, caaValue = value)
            }
            else -> {
                content = f.str("content") ?: throw bad("content is required")
                val valid = when (type) {
                    "A" -> IPV4.matches(content)
                    "AAAA" -> isIpv6(content)
                    "TXT" -> content.length <= 255
                    else -> HOST.matches(content)
                }
                if (!valid) throw bad("Invalid $type content $content")
                priority = if (type == "MX") priority ?: 10 else null
            }
        }
        return DnsRecord(name = name, type = type, content = content, ttl = ttl, priority = priority, line = f.str("line") ?: "default")
    }

    private fun isIpv6(s: String) = s.contains(':') && s.all { it.isLetterOrDigit() || it == ':' || it == '.' } &&
        runCatching { java.net.InetAddress.getByName(s) is java.net.Inet6Address }.getOrDefault(false)

    private fun whois(q: Map<String, String>, caller: String): JsonObject {
        val domain = q["domain"]?.trim()?.lowercase()?.removeSuffix(".").orEmpty()
        if (!DOMAIN.matches(domain)) throw Fail(400, "invalid_domain", "Not a domain name: $domain")
        val now = System.currentTimeMillis()
        val hits = whoisHits.getOrPut(caller) { ArrayDeque() }
        while (hits.isNotEmpty() && now - hits.first() >= 60_000) hits.removeFirst()
        if (hits.size >= WHOIS_LIMIT) throw Fail(429, "rate_limit_exceeded", "At most $WHOIS_LIMIT WHOIS lookups a minute")
        hits.addLast(now)
        val s = subs.find { it.full == domain }
        return ok {
            put("domain", domain)
            put("registered", s != null)
            if (s != null) {
                put("status", status(s, now()))
                put("registrant", s.member.email)
                val ns = s.records.filter { it.type == "NS" && it.name == "@" }.map { it.content }.ifEmpty { listOf("ns1.${s.root}", "ns2.${s.root}") }
                put("name_servers", JsonArray(ns.map(::JsonPrimitive)))
                put("created_at", fmt(s.createdAt))
                if (!s.neverExpires) put("expires_at", fmt(s.expiresAt))
            }
            put("rate_limit", buildJsonObject {
                put("limit", WHOIS_LIMIT); put("remaining", WHOIS_LIMIT - hits.size)
                put("reset_at", fmt(now().plusSeconds(60 - (now - hits.first()) / 1000)))
            })
        }
    }

    /** The `page` and `per_page` query values, defaulted and clamped. */
    private fun paging(q: Map<String, String>) = (q["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1) to (q["per_page"]?.toIntOrNull()?.coerceIn(1, 100) ?: 20)

    private fun assistsBy(me: Member) = upgrades.sumOf { r -> r.helpers.count { it.first == me } }

    private fun eligible(s: Sub) = !s.neverExpires && status(s, now()) == "active" && upgrades.none { it.sub == s && it.status == "pending" }

    private fun assist(me: Member, code: String): JsonObject {
        val u = upgrades.find { it.code == code && it.status == "pending" } ?: throw Fail(404, "assist_code_not_found", "No pending request has code $code")
        if (u.sub.member == me) throw Fail(400, "assist_own_request", "You can't assist your own request")
        if (u.helpers.any { it.first == me }) throw Fail(409, "already_assisted", "You already assisted this request")
        if (assistsBy(me) >= HELPER_LIMIT) throw Fail(403, "assist_limit_reached", "You have used all $HELPER_LIMIT assists")
        u.helpers += me to fmt(now())
        if (u.helpers.size >= ASSISTS_REQUIRED) {
            u.status = "upgraded"
            u.sub.neverExpires = true
        }
        u.updatedAt = fmt(now())
        return ok { put("message", "Assisted ${u.sub.full} (${u.helpers.size}/$ASSISTS_REQUIRED)") }
    }

    /** The upgrade screen's `state`: requests (paged), assist logs, eligible domains, recent upgrades, quotas. */
    private fun upgradeState(me: Member, q: Map<String, String>): JsonObject {
        val (page, per) = paging(q)
        val mine = upgrades.filter { it.sub.member == me }.sortedByDescending { it.id }
        val logs = upgrades.flatMap { u ->
            u.helpers.filter { u.sub.member == me || it.first == me }.map { (helper, at) ->
                buildJsonObject {
                    put("request_id", u.id); put("full_domain", u.sub.full); put("role", if (helper == me) "given" else "received")
                    put("helper", mask(helper.email)); put("created_at", at)
                }
            }
        }.sortedByDescending { it["created_at"].toString() }
        val state = buildJsonObject {
            put("requests", JsonArray(mine.drop((page - 1) * per).take(per).map { u ->
                buildJsonObject {
                    put("id", u.id); put("subdomain_id", u.sub.id); put("full_domain", u.sub.full); put("status", u.status)
                    put("assist_code", u.code); put("assist_count", u.helpers.size); put("assist_required", ASSISTS_REQUIRED)
                    put("created_at", u.createdAt); put("updated_at", u.updatedAt)
                }
            }))
            put("pagination", enc(Pagination.serializer(), Pagination(page, per, mine.size, (mine.size + per - 1) / per, page * per < mine.size)))
            put("assist_logs", JsonArray(logs))
            put("eligible_domains", JsonArray(subs.filter { it.member == me && eligible(it) }.map { s ->
                buildJsonObject { put("subdomain_id", s.id); put("full_domain", s.full); put("expires_at", fmt(s.expiresAt)) }
            }))
            put("recent_upgrades", JsonArray(upgrades.filter { it.status == "upgraded" }.sortedByDescending { it.updatedAt }.take(10).map { u ->
                buildJsonObject { put("full_domain", u.sub.full); put("upgraded_at", u.updatedAt) }
            }))
            put("quotas", buildJsonObject {
                put("assist_required", ASSISTS_REQUIRED)
                put("helper_used", assistsBy(me)); put("helper_limit", HELPER_LIMIT)
                put("pending", mine.count { it.status == "pending" }); put("upgraded", mine.count { it.status == "upgraded" })
            })
        }
        return ok { put("state", state) }
    }

    private fun mask(email: String) = email.take(1) + "***@" + email.substringAfter('@')

    companion object {
        /** Starts the stand-in on 127.0.0.1:[port] (0 = any free port). */
        fun start(port: Int = 0) = DnsheServerStandIn(port)

        const val BASE_QUOTA = 5
        const val INVITE_BONUS = 1
        const val TERM_DAYS = 365L
        const val RENEW_WINDOW_DAYS = 90L
        const val DEFAULT_TTL = 600
        const val WHOIS_LIMIT = 10
        const val ASSISTS_REQUIRED = 3
        const val HELPER_LIMIT = 5
        private const val CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        private val TYPES = setOf("A", "AAAA", "CNAME", "MX", "TXT", "NS", "SRV", "CAA")
        private val LABEL = Regex("[a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?")
        private val NAME = Regex("(\\*\\.)?[a-z0-9_]([a-z0-9_.-]{0,61}[a-z0-9])?")
        private val HOST = Regex("([a-z0-9_]([a-z0-9-]{0,61}[a-z0-9])?\\.)+[a-z]{2,63}\\.?", RegexOption.IGNORE_CASE)
        private val DOMAIN = Regex("([a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?\\.)+[a-z0-9]{2,63}")
        private val IPV4 = Regex("((25[0-5]|2[0-4]\\d|1?\\d?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1?\\d?\\d)")
    }
}
