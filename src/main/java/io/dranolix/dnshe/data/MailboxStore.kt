/*
 * Keeps the mailbox accounts and the selected id in state flows, loading them from mailboxes.json
 * at construction and rewriting the whole file after each change. Tokens are sealed with
 * CryptoBox, keyed to each local id, before they are written. A token that fails to open at load
 * becomes an account with an empty token. Its id appears in brokenIds, and its sealed text is held
 * so persist writes it back. add, update, remove and select each change the flows first and then
 * call persist.
 */
package io.dranolix.dnshe.data

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json
import java.io.File
import java.util.UUID

/**
 * 多邮箱管理。
 * 持久化到 filesDir/mailboxes.json;token 写入前先经 CryptoBox 加密成 secret(以本地 id 作附加参数),
 * 磁盘上不落明文 token。
 */
class MailboxStore(private val ctx: Context) {

    /**
     * ignoreUnknownKeys lets a file with fields this model lacks still decode, and encodeDefaults
     * writes fields even when they hold default values.
     */
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true; prettyPrint = true }
    private val file = File(ctx.filesDir, "mailboxes.json")

    private val _mailboxes = MutableStateFlow<List<MailboxAccount>>(emptyList())
    val mailboxes: StateFlow<List<MailboxAccount>> = _mailboxes.asStateFlow()

    private val _currentId = MutableStateFlow<String?>(null)
    val currentId: StateFlow<String?> = _currentId.asStateFlow()

    /**
     * Looked up on every read from both flows, so it is null when nothing is selected or the
     * selected id is gone from the list.
     */
    val current: MailboxAccount? get() = _mailboxes.value.firstOrNull { it.id == _currentId.value }

    /** 这几个 id 对应的 token 密文解不开,加载时 token 留空。 */
    private val _brokenIds = MutableStateFlow<Set<String>>(emptySet())
    val brokenIds: StateFlow<Set<String>> = _brokenIds.asStateFlow()

    /** The sealed tokens that did not decrypt at load, by mailbox id, written back unchanged. */
    private val unreadableSecrets = mutableMapOf<String, String>()

    init { load() }

    private fun load() {
        // A missing, unreadable or malformed file yields an empty MailboxFile, so the store always
        // starts with a usable state. An unreadable file is moved aside, so the next persist
        // doesn't overwrite it.
        val stored = runCatching {
            if (file.exists()) json.decodeFromString(MailboxFile.serializer(), file.readText())
            else MailboxFile()
        }.getOrElse {
            file.renameTo(File(ctx.filesDir, "mailboxes.json.bak"))
            MailboxFile()
        }
        val broken = linkedSetOf<String>()
        val list = stored.mailboxes.map { sm ->
            val plain = CryptoBox.decrypt(sm.secret, sm.id)
            // A null result marks the entry broken, but the account stays in the list, keeping
            // every field except the token.
            if (plain == null) {
                broken += sm.id
                unreadableSecrets[sm.id] = sm.secret
                MailboxAccount(
                    id = sm.id, name = sm.name, address = sm.address, mailboxId = sm.mailboxId,
                    memo = sm.memo, createdAt = sm.createdAt,
                )
            } else {
                MailboxAccount(
                    id = sm.id, name = sm.name, address = sm.address, mailboxId = sm.mailboxId,
                    token = plain, memo = sm.memo, createdAt = sm.createdAt,
                )
            }
        }
        _brokenIds.value = broken
        _mailboxes.value = list
        val cur = stored.current
        // The stored selection survives only if its id is in the loaded list. For example, stored
        // "b" with list [a, c] selects "a", and an empty list selects null.
        _currentId.value = if (cur != null && list.any { it.id == cur }) cur else list.firstOrNull()?.id
    }

    private fun persist() {
        val stored = MailboxFile(
            1,
            current = _currentId.value,
            mailboxes = _mailboxes.value.map {
                // If CryptoBox.encrypt yields null, the secret is written as an empty string.
                StoredMailbox(
                    id = it.id, name = it.name, address = it.address, mailboxId = it.mailboxId,
                    memo = it.memo, createdAt = it.createdAt,
                    // A stub whose token didn't decrypt keeps its sealed token until a new one is given.
                    secret = (if (it.token.isEmpty()) unreadableSecrets[it.id] else null)
                        ?: CryptoBox.encrypt(it.token, it.id).orEmpty(),  // token 永不明文落盘
                )
            },
        )
        // Write failures are swallowed, so the flows can hold changes the file lacks until a later
        // persist succeeds.
        runCatching { file.writeText(json.encodeToString(MailboxFile.serializer(), stored)) }
    }

    fun add(mailbox: MailboxAccount): MailboxAccount {
        val withId = if (mailbox.id.isBlank()) mailbox.copy(id = UUID.randomUUID().toString()) else mailbox
        _mailboxes.value = _mailboxes.value + withId
        // Only when nothing is selected does the added mailbox become current.
        if (_currentId.value == null) _currentId.value = withId.id
        persist()
        return withId
    }

    fun update(mailbox: MailboxAccount) {
        // Matches by id only; an unknown id leaves the list as it was but still persists.
        _mailboxes.value = _mailboxes.value.map { if (it.id == mailbox.id) mailbox else it }
        persist()
    }

    fun remove(id: String) {
        _mailboxes.value = _mailboxes.value.filterNot { it.id == id }
        // Removing the current mailbox selects the first remaining one, or null when none remain.
        if (_currentId.value == id) _currentId.value = _mailboxes.value.firstOrNull()?.id
        persist()
    }

    fun select(id: String) {
        // An unknown id changes nothing and skips persist.
        if (_mailboxes.value.any { it.id == id }) {
            _currentId.value = id
            persist()
        }
    }

    // ====== 导入 / 导出:明文 JSON ======

    fun exportPlain(): String {
        // Unlike persist, this writes tokens in plain text. A broken account exports an empty
        // token, which importPlain then skips.
        val doc = PlainMailBackup(
            exportedAt = System.currentTimeMillis(),
            mailboxes = _mailboxes.value.map {
                PlainMailbox(name = it.name, address = it.address, mailboxId = it.mailboxId,
                    token = it.token, memo = it.memo)
            },
        )
        return json.encodeToString(PlainMailBackup.serializer(), doc)
    }

    /** 按 token 或地址匹配已有邮箱,导入时 token 以备份为准;token 空白的直接跳过。 */
    fun importPlain(text: String): ImportResult {
        // Any parse failure returns one failure and leaves the store untouched.
        val doc = runCatching { json.decodeFromString(PlainMailBackup.serializer(), text) }.getOrNull()
            ?: return ImportResult(added = 0, updated = 0, failed = 1, message = "不是有效的邮箱备份文件")

        var added = 0; var updated = 0; var skipped = 0
        for (m in doc.mailboxes) {
            if (m.token.isBlank()) { skipped++; continue }
            // && binds tighter than ||, so a blank address never matches by address. The search
            // sees entries added earlier in this loop, so two backup entries with one token give
            // one add and one update.
            val match = _mailboxes.value.firstOrNull {
                it.token == m.token || it.address.isNotBlank() && it.address == m.address
            }
            if (match != null) {
                // 已存在:备份里空白的字段保留原值,token 取备份值
                update(match.copy(
                    name = m.name.ifBlank { match.name },
                    address = m.address.ifBlank { match.address },
                    mailboxId = m.mailboxId.ifBlank { match.mailboxId },
                    token = m.token,
                    memo = m.memo.ifBlank { match.memo },
                ))
                updated++
            } else {
                add(MailboxAccount(
                    name = m.name.ifBlank { m.address.substringBefore("@") },
                    address = m.address, mailboxId = m.mailboxId, token = m.token, memo = m.memo,
                ))
                added++
            }
        }
        // The skipped count is passed in the failed position. Each add or update persists on its
        // own, so n entries can rewrite the file n times.
        return ImportResult(added, updated, skipped, null)
    }
}
