/*
 * Renders one tools-grid cell: it takes the entry at index, whose Triple supplies the icon, title
 * and subtitle and whose lambda is the click action, and shows ToolsScreenCardContent inside a
 * clickable AppCard.
 */
package io.dranolix.dnshe.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import io.dranolix.dnshe.i18n.Str

/** tools 工具卡片:AppCard 包裹的工具项 + 文案 */
internal class ToolsScreenGridItem(
    private val items: List<Pair<Triple<Int, Str, Str>, () -> Unit>>,
    private val hasAccount: Boolean,
    private val onOpenWhois: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val (info, onClick) = items[index]
        val (icon, title, subtitle) = info
        // The card and its inner content both get the same onClick, while hasAccount and
        // onOpenWhois pass through unchanged.
        AppCard(
            onClick = onClick,
        ) {
            ToolsScreenCardContent(
                icon = icon,
                title = title,
                subtitle = subtitle,
                hasAccount = hasAccount,
                onClick = onClick,
                onOpenWhois = onOpenWhois,
            )
        }
    }
}
