package io.dranolix.dnshe.i18n

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.key
import androidx.compose.runtime.staticCompositionLocalOf

import io.dranolix.dnshe.data.Lang

/** Currently active language; readable from any composable via `LocalLang.current`. */
val LocalLang = staticCompositionLocalOf { Lang.ZH }

/**
 * Resolve a [Str] to the user-visible string for [lang]. Use inside a `@Composable` body and
 * pass the current language explicitly so the read participates in recomposition tracking.
 */
fun Str.of(lang: Lang): String = when (lang) {
    // Every language other than English falls back to the Chinese text.
    Lang.EN -> en
    else -> zh
}

/**
 * Install the [lang] for everything below this composable. Recomposes the subtree whenever
 * [lang] transitions, so every `LocalLang.current.of(Str.Title)`-style lookup re-fires.
 */
@Composable
fun ProvideStrings(lang: Lang, content: @Composable () -> Unit) {
    // Keep the non-composable accessor in sync with the provided language.
    LangState.current = lang
    // Static local: a change invalidates the whole providing subtree, not only readers.
    CompositionLocalProvider(LocalLang provides lang) {
        // Key the subtree on [lang] so it is recreated when the language changes.
        key(lang) { content() }
    }
}

/**
 * Resolve a string outside any `@Composable` scope. Reads the active language from [LangState]
 * and **substitutes positional `%s` / `%d` args**; on a format error the raw string is returned.
 */
fun t(key: Str, vararg args: Any): String {
    // Outside composition this reads whatever language the last composition wrote, so it does not
    // trigger recomposition.
    val raw = key.of(LangState.current)
    // With no args the raw text is returned unformatted, so a literal '%' needs no escaping; a
    // mismatched arg also returns raw text instead of throwing.
    return if (args.isEmpty()) raw else runCatching { String.format(raw, *args) }.getOrElse { raw }
}

/**
 * Format a [Str] for an explicit [lang], substituting positional `%s` / `%d` args. On a format
 * error the raw string is returned.
 */
fun Str.fmt(lang: Lang, vararg args: Any): String {
    // Same fallback as t, but uses the caller's language, not the global one.
    val raw = this.of(lang)
    return if (args.isEmpty()) raw else runCatching { String.format(raw, *args) }.getOrElse { raw }
}
