/*
 * Checks t, which looks up a Str in the language held by LangState and formats it with the
 * arguments. The After step restores ZH because LangState is shared between tests.
 */
package io.dranolix.dnshe.i18n

import io.dranolix.dnshe.data.Lang
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class StringsTest {
    @After
    fun resetLang() { LangState.current = Lang.ZH }

    @Test
    fun tFormatsInTheLanguageOfLangState() {
        LangState.current = Lang.ZH
        assertEquals("取消", t(Str.Cancel))
        LangState.current = Lang.EN
        assertEquals("Imported: +2, updated 1, failed 0", t(Str.ImportDone, 2, 1, 0))
    }

    @Test
    fun mismatchedArgsGiveTheRawText() {
        LangState.current = Lang.EN
        // A string can't fill a %1$d placeholder, so t returns the unformatted template instead of
        // throwing.
        assertEquals("Connected! Quota left: %1\$d", t(Str.ConnectionOk, "many"))
    }
}
