package io.dranolix.dnshe.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.dranolix.dnshe.R
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.t
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** The tools tab: one card per tool in a two-column grid. */
@Composable
fun ToolsScreen(
    hasAccount: Boolean,
    onQuota: () -> Unit,
    onApiKeys: () -> Unit,
    onWhois: () -> Unit,
    onUpgrade: () -> Unit,
) {
    val tools = remember(onQuota, onApiKeys, onWhois, onUpgrade) {
        listOf(
            Triple(R.drawable.ic_chart, Str.QuotaTitle, Str.ToolQuotaDesc) to onQuota,
            Triple(R.drawable.ic_key, Str.KeysTitle, Str.ToolKeysDesc) to onApiKeys,
            Triple(R.drawable.ic_globe, Str.WhoisTitle, Str.ToolWhoisDesc) to onWhois,
            Triple(R.drawable.ic_upgrade, Str.UpgradeTitle, Str.ToolUpgradeDesc) to onUpgrade,
        )
    }
    val gridItem = remember(tools, hasAccount) { ToolsScreenGridItem(tools, hasAccount, onWhois) }
    Scaffold(
        topBar = ComposableSingletonsToolsScreens.toolsTopBar,
        containerColor = MiuixTheme.colorScheme.background,
    ) { pad ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize().padding(pad),
            contentPadding = PaddingValues(horizontal = 14.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            items(tools.size, contentType = ToolsScreenContentType({ "tool" }, tools)) { index -> gridItem(this, index) }
        }
    }
}

/** One tool card's body. WHOIS works without an account; the other tools say they need one. */
@Composable
internal fun ToolsScreenCardContent(
    icon: Int,
    title: Str,
    subtitle: Str,
    hasAccount: Boolean,
    onClick: () -> Unit,
    onOpenWhois: () -> Unit,
) {
    val needsAccount = title != Str.WhoisTitle
    Column(Modifier.fillMaxWidth().clickable(onClick = if (needsAccount) onClick else onOpenWhois)) {
        Icon(painterResource(icon), contentDescription = null, tint = MiuixTheme.colorScheme.primary, modifier = Modifier.size(28.dp))
        Spacer(Modifier.height(10.dp))
        Text(t(title), fontSize = 15.sp, fontWeight = FontWeight.Medium)
        Spacer(Modifier.height(4.dp))
        Text(t(subtitle), color = MiuixTheme.colorScheme.onSurfaceVariantSummary, fontSize = 12.sp)
        if (needsAccount && !hasAccount) {
            Spacer(Modifier.height(6.dp))
            Text(t(Str.NoAccountForTool), color = MiuixTheme.colorScheme.error, fontSize = 11.sp)
        }
    }
}

/** A state icon over a one-line message, centred in the screen. */
@Composable
internal fun StateMessage(icon: @Composable () -> Unit, text: String) {
    Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
        icon()
        Spacer(Modifier.height(12.dp))
        Text(text, color = MiuixTheme.colorScheme.onSurfaceVariantSummary, fontSize = 13.sp)
    }
}
