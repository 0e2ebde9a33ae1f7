/*
 * Stand-in for miuix's theme (top.yukonga.miuix.kmp.theme), which no registry serves: MiuixTheme
 * provides a colour scheme, light or dark, holding the colours the app reads through
 * MiuixTheme.colorScheme, and the list of shown dialogs that MiuixPopupUtils.MiuixPopupHost draws.
 */
package top.yukonga.miuix.kmp.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import top.yukonga.miuix.kmp.utils.LocalPopups

/**
 * Holds only the fifteen colours the app reads, far fewer than miuix's Colors, and MiuixTheme here
 * takes just colours and content, with no text styles.
 */
class Colors(
    val background: Color,
    val onBackground: Color,
    val surfaceContainer: Color,
    val surfaceContainerHighest: Color,
    val onSurface: Color,
    val onSurfaceVariantSummary: Color,
    val primary: Color,
    val onPrimary: Color,
    val primaryContainer: Color,
    val onPrimaryContainer: Color,
    val tertiaryContainer: Color,
    val onTertiaryContainer: Color,
    val error: Color,
    val errorContainer: Color,
    val dividerLine: Color,
)

fun lightColorScheme() = Colors(
    background = Color(0xFFF7F7F7), onBackground = Color(0xFF000000),
    surfaceContainer = Color(0xFFFFFFFF), surfaceContainerHighest = Color(0xFFE8E8E8),
    onSurface = Color(0xFF000000), onSurfaceVariantSummary = Color(0xFF8A8A8A),
    primary = Color(0xFF3482FF), onPrimary = Color(0xFFFFFFFF),
    primaryContainer = Color(0xFFDCE8FF), onPrimaryContainer = Color(0xFF0D4FBF),
    tertiaryContainer = Color(0xFFFFF1D6), onTertiaryContainer = Color(0xFF8A5A00),
    error = Color(0xFFE94634), errorContainer = Color(0xFFFDE3E0), dividerLine = Color(0xFFE0E0E0),
)

fun darkColorScheme() = Colors(
    background = Color(0xFF000000), onBackground = Color(0xFFF2F2F2),
    surfaceContainer = Color(0xFF242424), surfaceContainerHighest = Color(0xFF363636),
    onSurface = Color(0xFFF2F2F2), onSurfaceVariantSummary = Color(0xFF9E9E9E),
    primary = Color(0xFF277AF7), onPrimary = Color(0xFFFFFFFF),
    primaryContainer = Color(0xFF1B3357), onPrimaryContainer = Color(0xFFB8D2FF),
    tertiaryContainer = Color(0xFF4A3710), onTertiaryContainer = Color(0xFFFFD68A),
    error = Color(0xFFF0665A), errorContainer = Color(0xFF4D1D19), dividerLine = Color(0xFF393939),
)

internal val LocalColors = staticCompositionLocalOf { lightColorScheme() }

object MiuixTheme {
    val colorScheme: Colors
        @Composable @ReadOnlyComposable get() = LocalColors.current
}

@Composable
fun MiuixTheme(colors: Colors = lightColorScheme(), content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalPopups provides remember { mutableStateListOf() },
        content = content,
    )
}
