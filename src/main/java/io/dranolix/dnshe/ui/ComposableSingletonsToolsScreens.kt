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
     * Each lambda is stored once in this object, so every use passes the same instance and Compose
     * can skip recomposing a slot whose lambda did not change.
     */
    internal val `lambda-303448475`: @Composable () -> Unit = {
        TopAppBar(
            title = t(Str.ToolsTitle),
            color = MiuixTheme.colorScheme.background
        )
    }

    /**
     * Several back and refresh icons are identical but kept separate, so each screen holds its own
     * instance and one can change without affecting the others.
     */
    internal val `lambda415081372`: @Composable () -> Unit = {
        Icon(Icons.Filled.ArrowBack, t(Str.Back), Modifier.size(24.dp))
    }

    internal val `lambda1594170131`: @Composable () -> Unit = {
        Icon(Icons.Filled.Refresh, t(Str.Refresh), Modifier.size(24.dp))
    }

    internal val `lambda-1417121401`: @Composable () -> Unit = {
        StateIcon(painterResource(R.drawable.ic_chart))
    }

    internal val `lambda644578081`: @Composable () -> Unit = {
        Icon(Icons.Filled.ArrowBack, t(Str.Back), Modifier.size(24.dp))
    }

    internal val `lambda18905112`: @Composable () -> Unit = {
        Icon(Icons.Filled.Refresh, t(Str.Refresh), Modifier.size(24.dp))
    }

    internal val `lambda-1461643604`: @Composable () -> Unit = {
        Icon(Icons.Filled.Add, t(Str.CreateKey), Modifier.size(24.dp))
    }

    internal val `lambda799011751`: @Composable () -> Unit = {
        StateIcon(Icons.Filled.Lock)
    }

    internal val `lambda-1505667024`: @Composable () -> Unit = {
        StateIcon(painterResource(R.drawable.ic_key))
    }

    /**
     * The delete icon is 18 dp rather than the usual 24 dp and takes the theme's error color to
     * mark a destructive action.
     */
    internal val `lambda-2076062013`: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Delete,
            t(Str.Delete),
            Modifier.size(18.dp),
            tint = MiuixTheme.colorScheme.error
        )
    }

    internal val `lambda-1167454580`: @Composable () -> Unit = {
        Icon(Icons.Filled.ArrowBack, t(Str.Back), Modifier.size(24.dp))
    }

    internal val `lambda1625049792`: @Composable () -> Unit = {
        Icon(Icons.Filled.ArrowBack, t(Str.Back), Modifier.size(24.dp))
    }

    internal val `lambda857981047`: @Composable () -> Unit = {
        Icon(Icons.Filled.Refresh, t(Str.Refresh), Modifier.size(24.dp))
    }

    /**
     * The lock icon goes through StateIcon, so it is sized and tinted the same way as the other
     * state icons.
     */
    internal val `lambda149852870`: @Composable () -> Unit = {
        StateIcon(Icons.Filled.Lock)
    }

    // Button content
    internal val `lambda464913768`: @Composable RowScope.() -> Unit = {
        Text(t(Str.UpgradeApplyTitle))
    }

    internal val `lambda1814776299`: @Composable () -> Unit = {
        StateIcon(painterResource(R.drawable.ic_upgrade))
    }

    /**
     * Shown when there is nothing to list; the 12 sp size and summary color keep it secondary to
     * the screen's main content.
     */
    internal val `lambda-1799574908`: @Composable () -> Unit = {
        Text(
            t(Str.UpgradeEmpty),
            color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
            fontSize = 12.sp
        )
    }
}
