/*
 * Checks apiErrorMessage: known codes map to per-language text, unknown codes show as "[code]
 * message", and failures without a code keep their message or, lacking one, the exception's class
 * name.
 */
package io.dranolix.dnshe.data

import org.junit.Assert.assertEquals
import org.junit.Test

class ApiErrorMessageTest {
    @Test
    fun apiCodesAreTranslatedOrShownRaw() {
        assertEquals("配额已用完", apiErrorMessage(Lang.ZH, ApiException(403, "quota_exceeded", "quota")))
        assertEquals("Quota exceeded", apiErrorMessage(Lang.EN, ApiException(403, "quota_exceeded", "quota")))
        assertEquals("[odd_code] It broke", apiErrorMessage(Lang.EN, ApiException(400, "odd_code", "It broke")))
    }

    @Test
    fun otherFailuresKeepTheirMessage() {
        assertEquals("It broke", apiErrorMessage(Lang.ZH, ApiException(502, null, "It broke")))
        assertEquals("timeout", apiErrorMessage(Lang.EN, java.io.IOException("timeout")))
        assertEquals("IllegalStateException", apiErrorMessage(Lang.EN, IllegalStateException()))
    }
}
