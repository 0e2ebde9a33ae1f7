/*
 * Exercises MailboxStore against mailboxes.json, mirroring AccountStoreTest. It covers a round
 * trip through a new instance, a stub without a token for one that cannot be decrypted, an
 * unparsable file kept as mailboxes.json.bak, and a plain import that merges entries into existing
 * mailboxes.
 */
package io.dranolix.dnshe.data

import org.robolectric.RuntimeEnvironment
import io.dranolix.dnshe.AppTestRunner
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class MailboxStoreTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun savedMailboxesReadBack() {
        val store = MailboxStore(app)
        // An empty id is replaced by a generated one.
        val a = store.add(MailboxAccount(id = "", name = "a", address = "a@x.org", token = "ta"))
        val b = store.add(MailboxAccount(name = "b", address = "b@x.org", token = "tb"))
        assertTrue(a.id.isNotBlank())
        // Selecting an unknown id leaves the selection on a.
        store.select("unknown")
        assertEquals(a, store.current)
        store.select(b.id)
        val b2 = b.copy(memo = "m", token = "tb2")
        store.update(b2)
        val again = MailboxStore(app)
        assertEquals(listOf(a, b2), again.mailboxes.value)
        assertEquals(b2, again.current)
        again.remove(b.id)
        // A new instance reads b's removal from the file.
        assertEquals(listOf(a), MailboxStore(app).mailboxes.value)
        assertEquals(a, again.current)
    }

    @Test
    fun undecryptableTokenKeepsATokenlessStub() {
        File(app.filesDir, "mailboxes.json").writeText(
            """{"mailboxes":[{"id":"m","name":"M","address":"m@x.org","secret":"garbage"}]}"""
        )
        val store = MailboxStore(app)
        // The stub keeps id, name and address, drops the token and reads createdAt as 0.
        assertEquals(listOf(MailboxAccount("m", "M", "m@x.org", createdAt = 0)), store.mailboxes.value)
        assertEquals(setOf("m"), store.brokenIds.value)
    }

    @Test
    fun unreadableFileIsKeptAside() {
        File(app.filesDir, "mailboxes.json").writeText("""{"mailboxes":[{"id":"m",""")
        val store = MailboxStore(app)
        assertEquals(emptyList<MailboxAccount>(), store.mailboxes.value)
        store.add(MailboxAccount(name = "new", address = "n@x.org", token = "t"))
        assertEquals("""{"mailboxes":[{"id":"m",""", File(app.filesDir, "mailboxes.json.bak").readText())
    }

    @Test
    fun importPlainMergesByTokenOrAddress() {
        val store = MailboxStore(app)
        store.add(MailboxAccount(name = "a", address = "a@x.org", token = "old", memo = "keep"))
        val r = store.importPlain(
            """{"mailboxes":[{"address":"a@x.org","mailbox_id":"7","token":"new"},""" +
                """{"address":"bob@y.org","token":"tb"},{"address":"c@y.org"}]}"""
        )
        assertEquals(ImportResult(1, 1, 1, null), r)
        val fields = { store.mailboxes.value.map { listOf(it.name, it.address, it.mailboxId, it.token, it.memo) } }
        val expected = listOf(listOf("a", "a@x.org", "7", "new", "keep"), listOf("bob", "bob@y.org", "", "tb", ""))
        assertEquals(expected, fields())

        val backup = store.exportPlain()
        store.mailboxes.value.forEach { store.remove(it.id) }
        assertEquals(ImportResult(2, 0, 0, null), store.importPlain(backup))
        assertEquals(expected, fields())
        // Text that is not a backup counts one in the third field and gives a message.
        assertEquals(ImportResult(0, 0, 1, "不是有效的邮箱备份文件"), store.importPlain("not a backup"))
    }
}
