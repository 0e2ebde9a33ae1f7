package io.dranolix.dnshe.data

import android.content.Context
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Accounts backed by a single accounts.json file in the app's private files dir.
 *
 * At-rest format:
 *   { "version": 1, "current": "<id> | null", "accounts": [ { id,name,memo,defaultRootDomain,createdAt,secret } ] }
 *
 * `secret` is the SecretPayload JSON encoded then sealed with CryptoBox.
 * The plaintext (apiKey/apiSecret) never touches disk.
 */
class AccountStore(private val ctx: Context) {
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true; prettyPrint = true }
    private val file = File(ctx.filesDir, "accounts.json")

    private val _accounts = MutableStateFlow<List<Account>>(emptyList())
    val accounts: StateFlow<List<Account>> = _accounts.asStateFlow()

    private val _currentId = MutableStateFlow<String?>(null)
    val currentId: StateFlow<String?> = _currentId.asStateFlow()

    /** IDs of stored accounts whose secret can no longer be decrypted. Kept
     * as stubs (name/memo/domain preserved so they can be located and
     * re-pasted) but without credentials. */
    private val _brokenIds = MutableStateFlow<Set<String>>(emptySet())
    val brokenIds: StateFlow<Set<String>> = _brokenIds.asStateFlow()

    /** The sealed secrets that did not decrypt at load, by account id, written back unchanged. */
    private val unreadableSecrets = mutableMapOf<String, String>()

    init { load() }

    @Serializable private data class SecretPayload(val k: String = "", val s: String = "")

    private fun load() {
        val af = runCatching {
            if (!file.exists()) AccountFile()
            else json.decodeFromString<AccountFile>(file.readText())
        }.getOrElse {
            // An unreadable file is moved aside, so the next persist doesn't overwrite it.
            file.renameTo(File(ctx.filesDir, "accounts.json.bak"))
            AccountFile()
        }

        val broken = mutableSetOf<String>()
        val list = af.accounts.map { sa ->
            val raw = CryptoBox.decrypt(sa.secret, sa.id)
            // A null result from decrypt marks the account broken. The stub keeps the id, and
            // persist writes the sealed secret back unchanged while the stub has no credentials.
            if (raw == null) {
                // Unreadable secret: keep a credential-less stub so the user
                // can still tell which accounts were lost and re-import them.
                broken.add(sa.id)
                unreadableSecrets[sa.id] = sa.secret
                Account(id = sa.id, name = sa.name, memo = sa.memo,
                    defaultRootDomain = sa.defaultRootDomain, createdAt = sa.createdAt)
            } else {
                // If the secret decrypts but its JSON will not parse, the account loads with empty
                // key and secret and is not marked broken.
                val p = runCatching { json.decodeFromString<SecretPayload>(raw) }
                    .getOrNull() ?: SecretPayload()
                Account(id = sa.id, name = sa.name, apiKey = p.k, apiSecret = p.s,
                    memo = sa.memo, defaultRootDomain = sa.defaultRootDomain, createdAt = sa.createdAt)
            }
        }
        _brokenIds.value = broken
        _accounts.value = list
        val want = af.current
        /**
         * A stored current id is kept only if it still names a loaded account. Otherwise the first
         * account is used, or null when the list is empty.
         */
        _currentId.value = when {
            want != null && list.any { it.id == want } -> want
            else -> list.firstOrNull()?.id
        }
    }

    private fun persist() {
        val sa = _accounts.value.map { a ->
            StoredAccount(
                id = a.id, name = a.name, memo = a.memo, defaultRootDomain = a.defaultRootDomain,
                createdAt = a.createdAt,
                secret = (if (a.apiKey.isEmpty() && a.apiSecret.isEmpty()) unreadableSecrets[a.id] else null)
                    ?: CryptoBox.encrypt(
                        json.encodeToString(SecretPayload(a.apiKey, a.apiSecret)), a.id
                    ).orEmpty()
            )
        }
        // Write errors are swallowed. The in-memory flows keep the new state even if the file was
        // not written.
        runCatching {
            file.writeText(json.encodeToString(AccountFile(version = 1, current = _currentId.value, accounts = sa)))
        }
    }

    fun getCurrent(): Account? =
        _accounts.value.firstOrNull { it.id == _currentId.value } ?: _accounts.value.firstOrNull()

    /**
     * The id is not checked against the list. getCurrent falls back to the first account when it
     * matches nothing.
     */
    fun select(id: String) { _currentId.value = id; persist() }

    fun add(account: Account): Account {
        val finalAcc =
            if (account.name.isBlank()) account.copy(name = account.apiKey.take(12))
            else account
        _accounts.value = _accounts.value + finalAcc
        // Only the first account added becomes current automatically. Later additions leave the
        // selection unchanged.
        if (_currentId.value == null) _currentId.value = finalAcc.id
        persist()
        return finalAcc
    }

    fun update(account: Account) {
        _accounts.value = _accounts.value.map { if (it.id == account.id) account else it }
        // Updating a credential clears the account's broken mark.
        _brokenIds.value = _brokenIds.value - account.id
        persist()
    }

    fun remove(id: String) {
        _accounts.value = _accounts.value.filter { it.id != id }
        // Removing the current account moves the selection to the first remaining one, or to null
        // when none remain.
        if (_currentId.value == id) _currentId.value = _accounts.value.firstOrNull()?.id
        persist()
    }

    fun removeAll() {
        _accounts.value = emptyList()
        _currentId.value = null
        _brokenIds.value = emptySet()
        persist()
    }

    // ---------- backup import/export ----------

    /** Plain JSON string of the whole account set (no password). */
    fun exportPlain(): String = json.encodeToString(
        PlainBackup(accounts = _accounts.value.map { a ->
            PlainAccount(a.name, a.apiKey, a.apiSecret, a.defaultRootDomain, a.memo)
        })
    )

    /** Export string — encrypted with a password if [password] is non-empty, else plain. */
    fun exportWithPassword(password: String?): String {
        val plain = exportPlain()
        return if (password.isNullOrEmpty()) plain
        else BackupCrypto.wrap(plain, password) ?: error("备份加密失败")
    }

    fun looksEncrypted(text: String): Boolean {
        val t = text.trim()
        // The check is a substring test on the raw text, not a parse. A plain backup that contains
        // an "accounts" key anywhere is treated as plain, even if it also contains "data".
        if (!t.startsWith("{")) return false
        // A plain backup has {"accounts":[...]}; an encrypted wrapper is
        // detected by its "data" field plus "kdf" or "salt".
        return t.contains("\"accounts\"").not() &&
               (t.contains("\"data\"") && (t.contains("\"kdf\"") || t.contains("\"salt\"")))
    }

    /**
     * Parse [text] (plain JSON, or a password-encrypted wrapper needing [password]).
     * Merges by apiKey: existing entries are updated, new ones added; entries
     * without apiKey+apiSecret are skipped.
     */
    fun importJson(text: String, password: String?): ImportResult {
        val t = text.trim()
        if (!t.startsWith("{")) return ImportResult(0, 0, 0, "不是有效的 JSON 备份文件")
        // Only text that passes looksEncrypted is sent to unwrap. Anything else is parsed as a
        // plain backup, so a wrapper without "data" plus "kdf" or "salt" fails as plain JSON
        // instead of asking for a password.
        val plain = if (looksEncrypted(t)) {
            if (password.isNullOrEmpty()) return ImportResult(0, 0, 0, "这个备份有口令保护，需要输入密码")
            BackupCrypto.unwrap(t, password)
                ?: return ImportResult(0, 0, 0, "口令不对，或者文件损坏了")
        } else t

        val parsed = runCatching { json.decodeFromString<PlainBackup>(plain) }.getOrElse {
            return ImportResult(0, 0, 0, "备份内容解析失败：${it.message}")
        }

        val cur = _accounts.value.toMutableList()
        var added = 0; var updated = 0; var skipped = 0
        for (impAccount in parsed.accounts) {
            // Skip accounts missing credentials.
            if (impAccount.apiKey.isBlank() || impAccount.apiSecret.isBlank()) {
                skipped++; continue
            }
            // Matching compares the stored key with the imported key trimmed, as new accounts
            // store it.
            val idx = cur.indexOfFirst { it.apiKey == impAccount.apiKey.trim() }
            if (idx >= 0) {
                val existing = cur[idx]
                // The secret is always replaced. Name, domain and memo keep their existing values
                // when the imported ones are blank.
                cur[idx] = existing.copy(
                    name = impAccount.name.ifBlank { existing.name },
                    apiSecret = impAccount.apiSecret.trim(),
                    defaultRootDomain = impAccount.defaultRootDomain.ifBlank { existing.defaultRootDomain },
                    memo = impAccount.memo.ifBlank { existing.memo },
                )
                updated++
            } else {
                cur.add(Account(
                    name = impAccount.name.ifBlank { impAccount.apiKey.take(12) },
                    apiKey = impAccount.apiKey.trim(),
                    apiSecret = impAccount.apiSecret.trim(),
                    defaultRootDomain = impAccount.defaultRootDomain,
                    memo = impAccount.memo,
                ))
                added++
            }
        }
        _accounts.value = cur
        // A non-null current id is kept even if the import only updated accounts.
        if (_currentId.value == null) _currentId.value = cur.firstOrNull()?.id
        persist()
        return ImportResult(added, updated, skipped, null)
    }
}
