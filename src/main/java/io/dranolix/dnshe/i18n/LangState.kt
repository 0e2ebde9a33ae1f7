package io.dranolix.dnshe.i18n

import io.dranolix.dnshe.data.Lang

/**
 * Non-composable accessor for the current language. [ProvideStrings] writes it on every
 * composition, so callers outside `@Composable` scope can still produce a localized string via [t].
 */
object LangState {
    /**
     * Volatile so a write from composition is seen by callers on other threads; defaults to
     * Chinese until the first composition.
     */
    @Volatile var current: Lang = Lang.ZH
}
