/*
 * Groups a version's dated entries under a bilingual title; title returns English only for
 * Lang.EN, otherwise Chinese.
 */
package io.dranolix.dnshe.ui

import io.dranolix.dnshe.data.Lang

data class ReleaseNote(
    val version: String,
    val date: String,
    val titleZh: String,
    val titleEn: String,
    val items: List<NoteItem>,
    val major: Boolean = false
) {
    fun title(lang: Lang): String = if (lang == Lang.EN) titleEn else titleZh
}
