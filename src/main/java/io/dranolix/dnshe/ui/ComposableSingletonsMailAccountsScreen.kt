/*
 * Holds the mail accounts screen's back, add, edit and delete icons as top-level composable
 * lambdas, drawn with Miuix extended icons rather than Material ones. Because each is a single
 * instance, it can be passed to slots without allocating a new lambda per composition.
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
import top.yukonga.miuix.kmp.icon.extended.Add
import top.yukonga.miuix.kmp.icon.extended.Back
import top.yukonga.miuix.kmp.icon.extended.Delete
import top.yukonga.miuix.kmp.icon.extended.Edit
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * Drawn at 24 dp like addMailboxIcon, while the edit and delete icons below are 18 dp.
 */
public val mailAccountsBackIcon: @Composable () -> Unit = {
        Icon(imageVector = MiuixIcons.Back, contentDescription = t(Str.Back), modifier = Modifier.size(24.dp))
    
}

public val addMailboxIcon: @Composable () -> Unit = {
        Icon(imageVector = MiuixIcons.Add, contentDescription = t(Str.MailAddAccount), modifier = Modifier.size(24.dp))
    
}

public val editMailboxIcon: @Composable () -> Unit = {
        Icon(imageVector = MiuixIcons.Edit, contentDescription = t(Str.Edit), modifier = Modifier.size(18.dp))
    
}

/**
 * The error tint is the only thing that sets this icon apart from editMailboxIcon besides its
 * image and label.
 */
public val deleteMailboxIcon: @Composable () -> Unit = {
        Icon(
            imageVector = MiuixIcons.Delete,
            contentDescription = t(Str.Delete),
            modifier = Modifier.size(18.dp),
            tint = MiuixTheme.colorScheme.error,
        )
    
}
