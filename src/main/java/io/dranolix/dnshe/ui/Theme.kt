package io.dranolix.dnshe.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import io.dranolix.dnshe.data.ThemeMode
import top.yukonga.miuix.kmp.theme.MiuixTheme
import top.yukonga.miuix.kmp.theme.darkColorScheme
import top.yukonga.miuix.kmp.theme.lightColorScheme

/** SYSTEM 跟随系统深色设置。 */
@Composable
fun themeIsDark(mode: ThemeMode): Boolean = when (mode) {
    ThemeMode.SYSTEM -> isSystemInDarkTheme()
    ThemeMode.LIGHT -> false
    ThemeMode.DARK -> true
}

/**
 * App theme: the miuix light or dark scheme. dynamicColor (wallpaper colours) is not applied; the
 * fixed schemes are used either way.
 */
@Composable
fun ShizukuTheme(isDark: Boolean, dynamicColor: Boolean, content: @Composable () -> Unit) {
    MiuixTheme(colors = if (isDark) darkColorScheme() else lightColorScheme(), content = content)
}
