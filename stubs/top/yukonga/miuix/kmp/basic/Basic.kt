/*
 * Stand-in for miuix's basic components (top.yukonga.miuix.kmp.basic), which no registry serves:
 * the texts, buttons, icons, cards, bars, scaffold, progress indicator and snackbar the app calls,
 * with the parameters it passes, drawn with Compose foundation (material3 for the spinner and the
 * snackbar) in MiuixTheme's colours.
 */
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** Colour for texts and icons that name none; unspecified means the theme's onBackground. */
private val LocalContentColor = staticCompositionLocalOf { Color.Unspecified }

@Composable
private fun contentColor(color: Color): Color = when {
    color.isSpecified -> color
    LocalContentColor.current.isSpecified -> LocalContentColor.current
    else -> MiuixTheme.colorScheme.onBackground
}

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) {
    val style = TextStyle(
        color = contentColor(color), fontSize = if (fontSize.isSpecified) fontSize else 17.sp,
        fontWeight = fontWeight, fontFamily = fontFamily, lineHeight = lineHeight,
    )
    BasicText(text, modifier, style = style, overflow = overflow, maxLines = maxLines)
}

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    Icon(rememberVectorPainter(imageVector), contentDescription, modifier, tint)

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    // Every icon gets a tint filter here, because an unspecified tint falls back to the content
    // colour, so an icon cannot keep its own colours by passing Color.Unspecified; Compose
    // Material's Icon instead draws the image untinted when the tint is unspecified.
    Image(painter, contentDescription, modifier.size(24.dp), colorFilter = ColorFilter.tint(contentColor(tint)))
}

@Composable
fun TextButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    Box(
        modifier.clip(RoundedCornerShape(16.dp)).background(MiuixTheme.colorScheme.surfaceContainerHighest)
            .clickable(enabled = enabled, onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)
            .alpha(if (enabled) 1f else 0.5f),
        contentAlignment = Alignment.Center,
    ) { Text(text, fontSize = 16.sp, fontWeight = FontWeight.Medium, color = MiuixTheme.colorScheme.onSurface) }
}

@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) {
    CompositionLocalProvider(LocalContentColor provides MiuixTheme.colorScheme.onPrimary) {
        Row(
            modifier.clip(RoundedCornerShape(16.dp)).background(MiuixTheme.colorScheme.primary)
                .clickable(enabled = enabled, onClick = onClick).padding(horizontal = 16.dp, vertical = 13.dp)
                .alpha(if (enabled) 1f else 0.5f),
            horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically, content = content,
        )
    }
}

@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(modifier.size(40.dp).clip(CircleShape).clickable(onClick = onClick), contentAlignment = Alignment.Center) { content() }
}

@Composable
fun FloatingActionButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalContentColor provides MiuixTheme.colorScheme.onPrimary) {
        Box(
            modifier.size(60.dp).clip(CircleShape).background(MiuixTheme.colorScheme.primary).clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) { content() }
    }
}

@Composable
fun Card(
    modifier: Modifier = Modifier,
    insideMargin: PaddingValues = PaddingValues(0.dp),
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val click = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    Column(
        modifier.clip(RoundedCornerShape(16.dp)).background(MiuixTheme.colorScheme.surfaceContainer).then(click).padding(insideMargin),
        content = content,
    )
}

@Composable
fun Surface(modifier: Modifier = Modifier, shape: Shape = RoundedCornerShape(0.dp), color: Color = MiuixTheme.colorScheme.background, content: @Composable () -> Unit) {
    Box(modifier.clip(shape).background(color)) { content() }
}

/** The top bar sits above the content, so the padding handed to the content is zero. */
@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    containerColor: Color = MiuixTheme.colorScheme.background,
    content: @Composable (PaddingValues) -> Unit,
) {
    Box(modifier.fillMaxSize().background(containerColor)) {
        Column(Modifier.fillMaxSize()) {
            topBar()
            Box(Modifier.weight(1f)) { content(PaddingValues(0.dp)) }
        }
        Box(Modifier.align(Alignment.BottomEnd).padding(24.dp)) { floatingActionButton() }
    }
}

/** A bar of navigation icon and actions, with the large title under it. */
@Composable
fun TopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    color: Color = MiuixTheme.colorScheme.background,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    Column(modifier.fillMaxWidth().background(color)) {
        Row(Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            navigationIcon()
            Box(Modifier.weight(1f))
            actions()
        }
        // The large title always stays at full size below the bar, unlike miuix's TopAppBar, which
        // can collapse it into the bar as the content scrolls.
        Text(title, Modifier.padding(start = 24.dp, end = 24.dp, bottom = 12.dp), fontSize = 28.sp, fontWeight = FontWeight.SemiBold)
    }
}

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, size: Dp = 30.dp, strokeWidth: Dp = 4.dp) {
    androidx.compose.material3.CircularProgressIndicator(modifier.size(size), color = MiuixTheme.colorScheme.primary, strokeWidth = strokeWidth)
}

@Composable
fun NavigationBar(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    Row(
        modifier.fillMaxWidth().background(MiuixTheme.colorScheme.surfaceContainer).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically, content = content,
    )
}

@Composable
fun RowScope.NavigationBarItem(selected: Boolean, onClick: () -> Unit, icon: ImageVector, label: String) {
    val tint = if (selected) MiuixTheme.colorScheme.onSurface else MiuixTheme.colorScheme.onSurfaceVariantSummary
    Column(
        Modifier.weight(1f).selectable(selected = selected, role = Role.Tab, onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(icon, null, tint = tint)
        Text(label, fontSize = 12.sp, color = tint, fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal)
    }
}

typealias SnackbarHostState = androidx.compose.material3.SnackbarHostState
typealias SnackbarDuration = androidx.compose.material3.SnackbarDuration

@Composable
fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier) =
    androidx.compose.material3.SnackbarHost(hostState, modifier)
