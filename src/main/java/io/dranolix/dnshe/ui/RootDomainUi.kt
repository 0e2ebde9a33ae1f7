/*
 * Shows how a root-domain string is classified by RootDomains as external, known or neither. The
 * result drives a colored pill badge, an inline warning notice and a scrollable picker dialog. The
 * badge and the notice each run the classification themselves on every recomposition and keep no
 * state. The dialog keeps only its own visibility flag and reports choices and dismissal through
 * callbacks. All colors come from MiuixTheme and all labels from t(Str...), so the same root gets
 * matching tints and tags across these widgets.
 */
package io.dranolix.dnshe.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.dranolix.dnshe.data.RootDomains
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.t
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Surface
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.overlay.OverlayDialog
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * A small pill showing whether [root] is official, external, or unrecognized custom.
 * Hidden when [root] is blank.
 */
@Composable
fun RootDomainBadge(root: String, modifier: Modifier = Modifier) {
    // A blank or whitespace-only root renders nothing at all, so callers can place the badge
    // without checking the value first.
    if (root.isBlank()) return
    // External is tested before known, so a root for which both checks pass gets the external
    // pill. Only a root failing both falls to the unknown tag. The Triple holds background, text
    // color and label, in that order.
    val (tone, ink, label) = when {
        RootDomains.isExternal(root) -> Triple(
            MiuixTheme.colorScheme.errorContainer,
            MiuixTheme.colorScheme.error,
            t(Str.RootDomainExternalTag),
        )

        RootDomains.isKnown(root) -> Triple(
            MiuixTheme.colorScheme.primaryContainer,
            MiuixTheme.colorScheme.onPrimaryContainer,
            t(Str.RootDomainOfficialTag),
        )

        else -> Triple(
            MiuixTheme.colorScheme.surfaceContainerHighest,
            MiuixTheme.colorScheme.onSurfaceVariantSummary,
            t(Str.UnknownRootTag),
        )
    }
    // RoundedCornerShape(50) means a 50 percent corner radius, which makes the ends fully round.
    // The clip comes before background so the fill follows the pill shape, and the padding comes
    // last so it sits inside the fill.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .background(tone)
            .padding(horizontal = 8.dp, vertical = 2.dp),
    ) {
        Text(label, color = ink, fontSize = 10.sp)
    }
}

/**
 * Inline notice shown when the root is external or unrecognized.
 * Renders nothing for the official allowlist.
 */
@Composable
fun RootDomainNotice(root: String, modifier: Modifier = Modifier) {
    if (root.isBlank()) return
    // The two flags are computed independently. For example, a root that is both external and
    // known gives external=true and unknown=false, so it still gets the external warning.
    val external = RootDomains.isExternal(root)
    val unknown = !RootDomains.isKnown(root)
    // The notice is skipped only when the root is known and not external.
    if (!external && !unknown) return

    // Tone, icon and texts below branch only on external, so the unknown styling applies only to
    // roots that are unknown and not external.
    val tone =
        if (external) MiuixTheme.colorScheme.errorContainer else MiuixTheme.colorScheme.tertiaryContainer
    val ink =
        if (external) MiuixTheme.colorScheme.error else MiuixTheme.colorScheme.onTertiaryContainer

    Surface(modifier = modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = tone) {
        Row(
            modifier = Modifier.padding(14.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                imageVector = if (external) Icons.Filled.Warning else Icons.Filled.Info,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = ink,
            )
            Spacer(Modifier.width(10.dp))
            Column {
                Text(
                    if (external) t(Str.ExternalWarnTitle) else t(Str.UnknownRootWarnTitle),
                    color = ink,
                    fontSize = 14.sp,
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    if (external) t(Str.ExternalWarnBody, root)
                    else t(Str.UnknownRootWarnBody, root),
                    color = ink,
                    fontSize = 12.sp,
                )
            }
        }
    }
}

/**
 * A smaller fixed external label that does no classification of its own. The caller decides when
 * to show it.
 */
@Composable
fun ExternalMiniTag(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .background(MiuixTheme.colorScheme.errorContainer)
            .padding(horizontal = 6.dp, vertical = 1.dp),
    ) {
        Text(
            t(Str.RootDomainExternalTag),
            color = MiuixTheme.colorScheme.error,
            fontSize = 9.sp,
        )
    }
}

/**
 * Picker for the root-domain list. Official roots listed first, the external group
 * separated and tinted.
 */
@Composable
fun RootDomainPickerDialog(
    current: String,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // The dialog owns this flag. Both dismiss paths set it to false before calling onDismiss. A
    // row click calls only onSelect and leaves the flag unchanged.
    var show by remember { mutableStateOf(true) }
    OverlayDialog(
        show = show,
        title = t(Str.RootDomainListTitle),
        onDismissRequest = { show = false; onDismiss() },
    ) {
        // The height is capped at 460dp, and the verticalScroll lets a longer list scroll inside
        // that cap instead of growing the dialog.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 460.dp)
                .verticalScroll(rememberScrollState()),
        ) {
            Text(
                t(Str.RootDomainNote),
                color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
                fontSize = 12.sp,
            )
            Spacer(Modifier.height(10.dp))
            GroupHeader(t(Str.RootDomainGroupOfficial), MiuixTheme.colorScheme.onSurfaceVariantSummary)
            RootDomains.OFFICIAL.forEach { option ->
                RootOptionRow(
                    domain = option.domain,
                    selected = option.domain.equals(current.trim(), ignoreCase = true),
                    highlight = false,
                ) { onSelect(option.domain) }
            }

            Spacer(Modifier.height(14.dp))
            GroupHeader(t(Str.RootDomainGroupExternal), MiuixTheme.colorScheme.error)
            RootDomains.EXTERNAL.forEach { option ->
                RootOptionRow(
                    domain = option.domain,
                    selected = option.domain.equals(current.trim(), ignoreCase = true),
                    highlight = true,
                ) { onSelect(option.domain) }
            }
            // A short warning follows the external group, so it appears directly under those rows
            // rather than at the top.
            Spacer(Modifier.height(6.dp))
            Text(
                t(Str.ExternalWarnShort),
                color = MiuixTheme.colorScheme.error,
                fontSize = 12.sp,
            )

            Spacer(Modifier.height(10.dp))
            // Close takes the same path as an outside dismissal, so onDismiss fires exactly once
            // for either route.
            TextButton(
                text = t(Str.Close),
                onClick = { show = false; onDismiss() },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@Composable
private fun GroupHeader(text: String, color: Color) {
    Text(
        text,
        modifier = Modifier.padding(vertical = 6.dp),
        color = color,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

@Composable
private fun RootOptionRow(
    domain: String,
    selected: Boolean,
    highlight: Boolean,
    onClick: () -> Unit,
) {
    // The clip comes before clickable so the ripple stays within the rounded corners. The padding
    // comes after clickable so the padded area is part of the touch target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .clickable { onClick() }
            .padding(horizontal = 10.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            domain,
            modifier = Modifier.weight(1f),
            color = when {
                // Selected is checked before highlight, so a selected external row shows the
                // primary color but still keeps its external tag below.
                selected -> MiuixTheme.colorScheme.primary
                highlight -> MiuixTheme.colorScheme.error
                else -> MiuixTheme.colorScheme.onSurface
            },
            fontSize = 16.sp,
            fontFamily = FontFamily.Monospace,
        )
        if (highlight) {
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .background(MiuixTheme.colorScheme.errorContainer)
                    .padding(horizontal = 7.dp, vertical = 2.dp),
            ) {
                Text(
                    t(Str.RootDomainExternalTag),
                    color = MiuixTheme.colorScheme.error,
                    fontSize = 10.sp,
                )
            }
        }
        // The check icon appears only on rows whose domain matches the trimmed current value.
        if (selected) {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = MiuixTheme.colorScheme.primary,
            )
        }
    }
}
