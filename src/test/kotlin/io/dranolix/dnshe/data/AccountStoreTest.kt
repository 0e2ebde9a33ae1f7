/*
 * Exercises AccountStore against accounts.json in the app's files dir. It covers adding,
 * selecting, updating and removing accounts, which a new instance must read back. It checks stubs
 * kept for secrets that cannot be decrypted, and keeping an unparsable file aside. It also covers
 * importing plain and password backups, whose ImportResult carries counts first and an optional
 * message last.
 */
package io.dranolix.dnshe.data

import org.robolectric.RuntimeEnvironment
import io.dranolix.dnshe.AppTestRunner
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Stores are built on each test's own files dir, as AppContainer.init builds them: the container's
 * instances keep the first test's Context, whose files dir the later tests don't share.
 */
@RunWith(AppTestRunner::class)
class AccountStoreTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun savedAccountsReadBack() {
        val store = AccountStore(app)
        // A blank name is replaced by the key's first 12 characters: "cfsd_key1_abcdef" gives
        // "cfsd_key1_ab".
        val a = store.add(Account(name = " ", apiKey = "cfsd_key1_abcdef", apiSecret = "sec1"))
        val b = store.add(Account(name = "b", apiKey = "cfsd_key2", apiSecret = "sec2"))
        assertEquals("cfsd_key1_ab", a.name)
        // The first account added becomes the current one.
        assertEquals(a.id, store.currentId.value)
        store.select(b.id)
        val a2 = a.copy(memo = "work", apiSecret = "sec1b")
        store.update(a2)
        // A fresh store reads only the file, so this shows that updates and the selection were
        // saved.
        val again = AccountStore(app)
        assertEquals(listOf(a2, b), again.accounts.value)
        assertEquals(b.id, again.currentId.value)
        again.remove(b.id)
        assertEquals(listOf(a2), AccountStore(app).accounts.value)
        // Removing the current account b moves the selection back to a.
        assertEquals(a.id, again.currentId.value)
    }

    @Test
    fun undecryptableSecretKeepsACredentialLessStub() {
        // Sealed under "other" rather than under the store's own key, so the store cannot open it.
        val sealedForOther = CryptoBox.encrypt("""{"k":"cfsd_x","s":"y"}""", "other")
        File(app.filesDir, "accounts.json").writeText(
            """{"current":"b","accounts":[{"id":"a","name":"A","secret":"garbage"},""" +
                """{"id":"b","name":"B","memo":"m","createdAt":5,"secret":"$sealedForOther"}]}"""
        )
        val store = AccountStore(app)
        // Both entries load without key or secret; a missing createdAt reads as 0.
        val stubs = listOf(Account("a", "A", createdAt = 0), Account("b", "B", memo = "m", createdAt = 5))
        assertEquals(stubs, store.accounts.value)
        assertEquals(setOf("a", "b"), store.brokenIds.value)
        assertEquals("b", store.currentId.value)
        store.update(stubs[1].copy(apiKey = "cfsd_new", apiSecret = "s"))
        // Saving new credentials for b clears its broken mark; a stays broken.
        assertEquals(setOf("a"), store.brokenIds.value)
    }

    @Test
    fun unreadableFileIsKeptAside() {
        File(app.filesDir, "accounts.json").writeText("""{"accounts":[{"id":"a",""")
        val store = AccountStore(app)
        // An unparsable file loads as an empty list rather than throwing.
        assertEquals(emptyList<Account>(), store.accounts.value)
        store.add(Account(name = "new", apiKey = "k", apiSecret = "s"))
        // The original text is kept aside as accounts.json.bak, so the save after add() does not
        // destroy it.
        assertEquals("""{"accounts":[{"id":"a",""", File(app.filesDir, "accounts.json.bak").readText())
    }

    @Test
    fun plainImportMergesByApiKey() {
        val store = AccountStore(app)
        store.add(Account(name = "main", apiKey = "k1", apiSecret = "old", memo = "keep"))
        val r = store.importJson(
            """{"accounts":[{"apiKey":"k1","apiSecret":"new"},{"name":"two","apiKey":"k2","apiSecret":"s2"},""" +
                """{"name":"no secret","apiKey":"k3"}]}""", null
        )
        // k1 matches the existing account by apiKey and only its secret changes; k2 is new; k3,
        // which has no secret, is not imported.
        assertEquals(ImportResult(1, 1, 1, null), r)
        val expected = listOf(listOf("main", "k1", "new", "keep"), listOf("two", "k2", "s2", ""))
        assertEquals(expected, store.accounts.value.map { listOf(it.name, it.apiKey, it.apiSecret, it.memo) })

        val backup = store.exportPlain()
        store.removeAll()
        // Importing the plain export into an empty store adds both accounts back and selects the
        // first one.
        assertEquals(ImportResult(2, 0, 0, null), store.importJson(backup, null))
        assertEquals(expected, store.accounts.value.map { listOf(it.name, it.apiKey, it.apiSecret, it.memo) })
        assertEquals(store.accounts.value[0].id, store.currentId.value)
    }

    @Test
    fun unreadableBackupsChangeNothing() {
        val store = AccountStore(app)
        // Text that is not JSON gives a fixed message and all-zero counts.
        assertEquals(ImportResult(0, 0, 0, "不是有效的 JSON 备份文件"), store.importJson("cfsd_k1 s1", null))
        assertTrue(store.importJson("""{"accounts":"none"}""", null).message!!.startsWith("备份内容解析失败"))
        assertEquals(emptyList<Account>(), store.accounts.value)
    }

    @Test
    fun passwordBackupOpensOnlyWithItsPassword() {
        val store = AccountStore(app)
        store.add(Account(name = "main", apiKey = "k1", apiSecret = "s1"))
        val backup = store.exportWithPassword("pw")
        assertTrue(store.looksEncrypted(backup))
        store.removeAll()
        // An empty password is refused before any decryption is tried, with its own message.
        assertEquals(ImportResult(0, 0, 0, "这个备份有口令保护，需要输入密码"), store.importJson(backup, ""))
        assertEquals(ImportResult(0, 0, 0, "口令不对，或者文件损坏了"), store.importJson(backup, "wrong"))
        assertEquals(emptyList<Account>(), store.accounts.value)
        assertEquals(ImportResult(1, 0, 0, null), store.importJson(backup, "pw"))
        assertEquals(listOf("main" to "s1"), store.accounts.value.map { it.name to it.apiSecret })
    }
}
