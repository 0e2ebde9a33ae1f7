/*
 * Holds a bilingual release-note entry and returns its text or kind badge for a given Lang.
 */
package io.dranolix.dnshe.ui

import io.dranolix.dnshe.data.Lang

data class NoteItem(
    val kind: Kind,
    val zh: String,
    val en: String
) {
    enum class Kind { NEW, FIX, IMPROVE }

    fun text(lang: Lang): String = if (lang == Lang.EN) en else zh

    /**
     * Any Lang other than EN gets the Chinese label.
     */
    fun badge(lang: Lang): String = when (kind) {
        Kind.NEW -> if (lang == Lang.EN) "NEW" else "新增"
        Kind.FIX -> if (lang == Lang.EN) "FIX" else "修复"
        Kind.IMPROVE -> if (lang == Lang.EN) "IMPROVE" else "优化"
    }
}
