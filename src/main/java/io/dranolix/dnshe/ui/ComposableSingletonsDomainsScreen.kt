/*
 * Small parameterless composables that draw the icons and labels used on the domains screen, each
 * taking its text from t() with a Str key so every description and label follows the app's
 * language. Most icons are 24.dp, the register-domain icon is 26.dp, and the edit and delete icons
 * are 18.dp. Destructive entries use the theme's error color.
 */
package io.dranolix.dnshe.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import io.dranolix.dnshe.R
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.t

import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme

// DomainsScreen 中使用的小型 Composable 片段。

// 刷新图标
@Composable
internal fun RefreshIcon() {
    Icon(
        Icons.Filled.Refresh,
        contentDescription = t(Str.Refresh),
        modifier = Modifier.size(24.dp)
    )
}

// 注册域名图标
@Composable
internal fun AddDomainIcon() {
    // 26.dp makes this icon 2.dp larger than the 24.dp icons elsewhere in this file.
    Icon(
        Icons.Filled.Add,
        contentDescription = t(Str.RegisterDomain),
        modifier = Modifier.size(26.dp)
    )
}

// 列表底部的“没有更多数据”提示
@Composable
internal fun LazyItemScope.NoMoreDataItem() {
    // Filling the width lets Center alignment place the hint in the middle of the row. Because it
    // is a LazyItemScope extension, it can only be called from inside a lazy list item.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The summary-variant color and 12.sp size keep the hint quieter than the list content
        // above it.
        Text(
            text = t(Str.NoMoreData),
            color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
            fontSize = 12.sp
        )
    }
}

// 返回图标
@Composable
internal fun BackIcon() {
    Icon(
        Icons.Filled.ArrowBack,
        contentDescription = t(Str.Back),
        modifier = Modifier.size(24.dp)
    )
}

// 返回图标
@Composable
internal fun BackIconInTopBar() {
    // This draws exactly what BackIcon draws, but as a separate function, so editing one leaves
    // the other unchanged.
    Icon(
        Icons.Filled.ArrowBack,
        contentDescription = t(Str.Back),
        modifier = Modifier.size(24.dp)
    )
}

// 刷新图标
@Composable
internal fun RefreshIconButton() {
    // This is identical to RefreshIcon and is kept separate in the same way, so a size change here
    // does not reach RefreshIcon.
    Icon(
        Icons.Filled.Refresh,
        contentDescription = t(Str.Refresh),
        modifier = Modifier.size(24.dp)
    )
}

// 更多操作图标
@Composable
internal fun MoreIcon() {
    Icon(
        Icons.Filled.MoreVert,
        contentDescription = t(Str.More),
        modifier = Modifier.size(24.dp)
    )
}

// 续期文字
@Composable
internal fun RenewText() {
    Text(t(Str.Renew))
}

// 删除域名文字（错误色）
@Composable
internal fun DeleteDomainText() {
    Text(t(Str.DeleteDomain), color = MiuixTheme.colorScheme.error)
}

// 添加记录图标
@Composable
internal fun AddRecordIcon() {
    Icon(
        Icons.Filled.Add,
        contentDescription = t(Str.AddRecord),
        modifier = Modifier.size(24.dp)
    )
}

// DNS 状态图标
@Composable
internal fun DnsStateIcon() {
    // Unlike the other icons, this one loads an app drawable through painterResource instead of
    // using the Icons set.
    StateIcon(painterResource(R.drawable.ic_dns))
}

// 编辑图标
@Composable
internal fun EditIcon() {
    // EditIcon and DeleteIcon share the 18.dp size, which is smaller than the 24.dp icons above.
    Icon(
        Icons.Filled.Edit,
        contentDescription = t(Str.Edit),
        modifier = Modifier.size(18.dp)
    )
}

// 删除图标（错误色）
@Composable
internal fun DeleteIcon() {
    Icon(
        Icons.Filled.Delete,
        contentDescription = t(Str.Delete),
        modifier = Modifier.size(18.dp),
        tint = MiuixTheme.colorScheme.error
    )
}
