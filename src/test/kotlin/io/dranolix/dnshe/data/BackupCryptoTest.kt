/*
 * Checks BackupCrypto: wrapping the same text twice gives different envelopes, and unwrap returns
 * null for a wrong password or for text that was never wrapped.
 */
package io.dranolix.dnshe.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BackupCryptoTest {
    @Test
    fun envelopeOpensOnlyWithItsPassword() {
        val plain = """{"accounts":[]}"""
        val sealed = BackupCrypto.wrap(plain, "pw")!!
        assertNotEquals(sealed, BackupCrypto.wrap(plain, "pw"))
        assertEquals(plain, BackupCrypto.unwrap(sealed, "pw"))
        assertNull(BackupCrypto.unwrap(sealed, "pw2"))
        assertNull(BackupCrypto.unwrap(plain, "pw"))
    }
}
