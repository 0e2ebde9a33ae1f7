/*
 * Defines a composable lambda, visible only in this file, that draws the Back icon as a 24 dp
 * square.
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

/**
 * The description comes from t(Str.Back) each time the lambda runs, not once when the val is
 * created.
 */
private val backIcon: @Composable () -> Unit = {
    Icon(MiuixIcons.Back, t(Str.Back), Modifier.size(24.dp))
}
