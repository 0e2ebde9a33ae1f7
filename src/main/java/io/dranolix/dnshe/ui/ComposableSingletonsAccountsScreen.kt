/*
 * Holds the accounts screen's top bar, its add, edit, delete and save controls, and its backup
 * export, import and clipboard button contents as top-level composable lambda values. Each val is
 * a single lambda instance created once, so a screen passes the same object on every recomposition
 * rather than building a new lambda. Labels come from t each time a lambda runs, not when the val
 * is initialised.
 */
package io.dranolix.dnshe.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import io.dranolix.dnshe.R
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.t

import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * The bar is filled with the theme background colour, not a separate surface colour.
 */
public val accountsTopBar: @Composable () -> Unit = {
        TopAppBar(title = t(Str.AccountsTitle), color = MiuixTheme.colorScheme.background)
    
}

public val addAccountIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Add, contentDescription = t(Str.AddAccount), modifier = Modifier.size(24.dp))
    
}

/**
 * The RowScope receiver means this can run only inside a Row-based slot, such as a button's
 * content, where the 18 dp icon, 6 dp gap and text sit side by side. The contentDescription is
 * null because the Text beside the icon already gives the label.
 */
public val exportBackupContent: @Composable RowScope.() -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_download), contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        Text(t(Str.ExportBackup))
    
}

/**
 * Uses the same 18 dp icon and 6 dp gap as exportBackupContent, with the upload drawable and the
 * import label.
 */
public val importBackupContent: @Composable RowScope.() -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_upload), contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        Text(t(Str.ImportBackup))
    
}

public val readClipboardContent: @Composable RowScope.() -> Unit = {
        Text(t(Str.ReadClipboard))
    
}

public val editAccountIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Edit, contentDescription = t(Str.Edit), modifier = Modifier.size(18.dp))
    
}

/**
 * Unlike editAccountIcon, this icon is tinted with the theme error colour to mark the destructive
 * action.
 */
public val deleteAccountIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Delete,
            contentDescription = t(Str.Delete),
            modifier = Modifier.size(18.dp),
            tint = MiuixTheme.colorScheme.error,
        )
    
}

public val saveAccountContent: @Composable RowScope.() -> Unit = {
        Text(t(Str.Save))
    
}
