/*
 * Exposes an internal composable lambda that draws the Back icon 24 dp wide and 24 dp tall.
 */
package io.dranolix.dnshe.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.t
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.icon.MiuixIcons
import top.yukonga.miuix.kmp.icon.extended.Back

/**
 * Being internal, it can be reused by other files in this module; setting width and height
 * together gives the same square as size(24.dp).
 */
internal val releaseHistoryBackIcon: @Composable () -> Unit = {
    Icon(MiuixIcons.Back, t(Str.Back), Modifier.width(24.dp).height(24.dp))
}
