package io.dranolix.dnshe.data

import org.robolectric.RuntimeEnvironment
import io.dranolix.dnshe.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AccountStoreTest {
    @Test
    fun savedAccountsReadBack() {
        val store = AppContainer.accounts
        store.removeAll()
        val a = store.add(Account(name = "main", apiKey = "cfsd_key1", apiSecret = "sec1"))
        val again = AccountStore(RuntimeEnvironment.getApplication())
        assertEquals(listOf(a), again.accounts.value)
        assertEquals(a.id, again.currentId.value)
    }
}
