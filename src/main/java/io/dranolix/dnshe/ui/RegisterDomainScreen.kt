/*
 * Collects a subdomain prefix and a root domain and starts a registration for the current account.
 * The root comes either from a picker dialog or from a typed field, switched by manual, and both
 * write the same root state. A preview card joins the two parts as they change. submit checks that
 * neither part is blank, sets busy and runs a RegisterDomainTask in the screen's scope, handing it
 * the prefix, root, busy and message holders together with toast and onDone. busy keeps the button
 * disabled while it is set.
 */
package io.dranolix.dnshe.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.dranolix.dnshe.data.Account
import io.dranolix.dnshe.data.AppSettings
import io.dranolix.dnshe.i18n.LocalLang
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.t
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.Button
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** Registers a subdomain: a prefix, a root picked from the list or typed, and a preview. */
@Composable
fun RegisterDomainScreen(
    account: Account?,
    settings: AppSettings,
    onBack: () -> Unit,
    onDone: () -> Unit,
    toast: (String) -> Unit,
) {
    val lang = LocalLang.current
    val scope = rememberCoroutineScope()
    // The account's own preferred root wins over the app-wide one.
    val preferred = account?.defaultRootDomain?.trim().orEmpty().ifBlank { settings.defaultRootDomain.trim() }
    val sub = remember { mutableStateOf("") }
    // Seeded from preferred only on the first composition; a later change of account or settings
    // does not reset the chosen root.
    val root = remember { mutableStateOf(preferred) }
    val busy = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf("") }
    val messageIsError = remember { mutableStateOf(false) }
    // picking shows RootDomainPickerDialog, and manual switches the root area between the picker
    // card and a text field.
    var picking by remember { mutableStateOf(false) }
    var manual by remember { mutableStateOf(false) }

    // Runs from the button. With no account it returns without a message, and the button is
    // disabled in that case anyway.
    fun submit() {
        val acc = account ?: return
        // The prefix is checked first, so with both parts blank only the prefix message appears.
        val missing = when {
            sub.value.isBlank() -> Str.SubdomainRequired
            root.value.isBlank() -> Str.RootDomainRequired
            else -> null
        }
        if (missing != null) {
            message.value = t(missing)
            messageIsError.value = true
            return
        }
        // busy is set before the coroutine starts, so the button turns disabled on the next
        // composition even before the task runs.
        busy.value = true
        // The task receives the state holders themselves rather than their values, plus toast,
        // onDone wrapped in a lambda, and lang.
        val task = RegisterDomainTask(acc, settings, sub, root, toast, { onDone() }, busy, message, messageIsError, lang)
        scope.launch { task.run() }
    }

    Scaffold(
        containerColor = MiuixTheme.colorScheme.background,
        topBar = {
            TopAppBar(
                title = t(Str.RegisterDomainTitle),
                color = MiuixTheme.colorScheme.background,
                navigationIcon = { IconButton(onClick = onBack) { BackIcon() } },
            )
        },
    ) { pad ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(pad)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp, vertical = 8.dp),
        ) {
            // Each edit is trimmed at once, so leading or trailing spaces never reach sub, while
            // inner spaces are kept.
            AppTextField(
                value = sub.value,
                onValueChange = { sub.value = it.trim() },
                label = t(Str.SubdomainPrefix),
                hint = t(Str.SubdomainPrefixHint),
            )
            Spacer(Modifier.height(16.dp))
            SectionTitle(t(Str.RootDomain))
            // The typed field and the picker card edit the same root, so switching modes keeps the
            // current value.
            if (manual) {
                AppTextField(
                    value = root.value,
                    onValueChange = { root.value = it.trim() },
                    label = t(Str.RootDomain),
                    hint = t(Str.RootDomainHint),
                )
                Text(t(Str.RootDomainManualHint), color = MiuixTheme.colorScheme.onSurfaceVariantSummary, fontSize = 12.sp)
            } else {
                AppCard(onClick = { picking = true }) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            root.value.ifBlank { t(Str.ChooseRootDomain) },
                            modifier = Modifier.weight(1f),
                            fontFamily = if (root.value.isBlank()) null else FontFamily.Monospace,
                            color = if (root.value.isBlank()) MiuixTheme.colorScheme.onSurfaceVariantSummary
                            else MiuixTheme.colorScheme.onSurface,
                        )
                        RootDomainBadge(root.value)
                    }
                }
            }
            FlowRow(Modifier.fillMaxWidth()) {
                // Offered only when a preferred root exists and differs from the current one,
                // ignoring case. With root blank it appears and fills in preferred.
                if (preferred.isNotBlank() && !preferred.equals(root.value, ignoreCase = true)) {
                    TextButton(text = t(Str.UseDefaultRoot, preferred), onClick = { root.value = preferred })
                }
                // The weighted spacer pushes the mode toggle to the end of its line.
                Spacer(Modifier.weight(1f))
                TextButton(
                    text = if (manual) t(Str.ChooseRootDomain) else t(Str.RootDomainManualInput),
                    onClick = { manual = !manual },
                )
            }
            RootDomainNotice(root.value, Modifier.padding(vertical = 8.dp))

            Spacer(Modifier.height(8.dp))
            AppCard {
                Text(t(Str.FullDomainPreview), color = MiuixTheme.colorScheme.onSurfaceVariantSummary, fontSize = 12.sp)
                Spacer(Modifier.height(4.dp))
                // Blank parts are dropped before joining with a dot: prefix a and root b.c show
                // a.b.c, prefix a alone shows a, and both blank show "-".
                Text(
                    listOf(sub.value, root.value).filter { it.isNotBlank() }.joinToString(".").ifBlank { "-" },
                    fontSize = 18.sp,
                    fontFamily = FontFamily.Monospace,
                    color = MiuixTheme.colorScheme.primary,
                )
            }
            if (message.value.isNotBlank()) {
                Spacer(Modifier.height(12.dp))
                Text(
                    message.value,
                    color = if (messageIsError.value) MiuixTheme.colorScheme.error else MiuixTheme.colorScheme.primary,
                    fontSize = 13.sp,
                )
            }
            Spacer(Modifier.height(20.dp))
            // Disabled when there is no account or while busy is set.
            Button(
                onClick = { submit() },
                enabled = account != null && !busy.value,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(if (busy.value) t(Str.Loading) else t(Str.RegisterDomain))
            }
            Spacer(Modifier.height(24.dp))
        }
    }

    // Choosing a root stores it and closes the dialog; dismissing closes it and leaves root as it
    // was.
    if (picking) {
        RootDomainPickerDialog(
            current = root.value,
            onSelect = { root.value = it; picking = false },
            onDismiss = { picking = false },
        )
    }
}
