/*
 * Defines three composable lambdas, visible only in this file, for the Back, Refresh and Send
 * icons, each a 24 dp square with a description from t.
 */
package io.dranolix.dnshe.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.t
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.icon.MiuixIcons
import top.yukonga.miuix.kmp.icon.extended.Back
import top.yukonga.miuix.kmp.icon.extended.Refresh
import top.yukonga.miuix.kmp.icon.extended.Send

private val backIcon: @Composable () -> Unit = {
    Icon(MiuixIcons.Back, t(Str.Back), Modifier.size(24.dp))
}

/**
 * t(Str.Refresh) is resolved only when the lambda is invoked.
 */
private val refreshIcon: @Composable () -> Unit = {
    Icon(MiuixIcons.Refresh, t(Str.Refresh), Modifier.size(24.dp))
}

/**
 * Its description reads the Str.MailCompose text, which pairs the Send glyph with the compose
 * action.
 */
private val sendIcon: @Composable () -> Unit = {
    Icon(MiuixIcons.Send, t(Str.MailCompose), Modifier.size(24.dp))
}
