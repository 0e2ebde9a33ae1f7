/*
 * Holds ready-made composable lambdas that the tools, quota, API key, WHOIS and upgrade screens
 * pass in as slots: a top bar, icons, button content and an empty-state text. Each is a val on an
 * object, so each lambda is created once, when the object is initialized, and the same instance is
 * handed to any caller. Labels are resolved through t(Str...) inside the lambdas, so text is
 * looked up at composition time. Nothing here holds state or needs calls in a set order.
 */
package io.dranolix.dnshe.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.dranolix.dnshe.R
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.t
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * Shared composable lambdas used by the tool screens (top bars, icons and small texts).
 */
internal object ComposableSingletonsToolsScreens {
    /**
     * The title is looked up when the bar is composed rather than when the object is initialized.
     * The bar is drawn in the theme's background color.
     */
    internal val toolsTopBar: @Composable () -> Unit = {
        TopAppBar(
            title = t(Str.ToolsTitle),
            color = MiuixTheme.colorScheme.background
        )
    }

    /**
     * The back, refresh and add icons share a 24 dp size and are repeated per screen. The string
     * passed second is the icon's content description.
     */
    internal val quotaBackIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.ArrowBack, t(Str.Back), Modifier.size(24.dp))
    }

    internal val quotaRefreshIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Refresh, t(Str.Refresh), Modifier.size(24.dp))
    }

    /**
     * This loads a drawable resource through painterResource, while the lock variants pass a
     * vector image directly to StateIcon.
     */
    internal val quotaStateIcon: @Composable () -> Unit = {
        StateIcon(painterResource(R.drawable.ic_chart))
    }

    internal val apiKeysBackIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.ArrowBack, t(Str.Back), Modifier.size(24.dp))
    }

    internal val apiKeysRefreshIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Refresh, t(Str.Refresh), Modifier.size(24.dp))
    }

    internal val createKeyIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Add, t(Str.CreateKey), Modifier.size(24.dp))
    }

    internal val apiKeysNoAccountIcon: @Composable () -> Unit = {
        StateIcon(Icons.Filled.Lock)
    }

    internal val apiKeysEmptyIcon: @Composable () -> Unit = {
        StateIcon(painterResource(R.drawable.ic_key))
    }

    /**
     * At 18 dp this icon is smaller than the toolbar icons, and it is tinted with the theme's
     * error color.
     */
    internal val trashIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Delete,
            t(Str.Delete),
            Modifier.size(18.dp),
            tint = MiuixTheme.colorScheme.error
        )
    }

    internal val whoisBackIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.ArrowBack, t(Str.Back), Modifier.size(24.dp))
    }

    internal val upgradeBackIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.ArrowBack, t(Str.Back), Modifier.size(24.dp))
    }

    internal val upgradeRefreshIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Refresh, t(Str.Refresh), Modifier.size(24.dp))
    }

    internal val upgradeNoAccountIcon: @Composable () -> Unit = {
        StateIcon(Icons.Filled.Lock)
    }

    // Button content
    internal val upgradeApplyContent: @Composable RowScope.() -> Unit = {
        Text(t(Str.UpgradeApplyTitle))
    }

    internal val upgradeStateIcon: @Composable () -> Unit = {
        StateIcon(painterResource(R.drawable.ic_upgrade))
    }

    /**
     * The empty message is shown as plain 12 sp text in the muted summary color, with no icon.
     */
    internal val upgradeEmptyText: @Composable () -> Unit = {
        Text(
            t(Str.UpgradeEmpty),
            color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
            fontSize = 12.sp
        )
    }
}
