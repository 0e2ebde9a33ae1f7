/*
 * Renders one API key row of a lazy list by picking the entry at the given index and showing its
 * details inside a card, passing along the shared toast callback and the regenerate and delete
 * targets.
 */
package io.dranolix.dnshe.ui

import android.content.Context

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import io.dranolix.dnshe.data.ApiKeyInfo

class ApiKeyItemContent(
    private val items: List<ApiKeyInfo>,
    private val ctx: Context,
    private val onToast: (String) -> Unit,
    private val regenTarget: MutableState<ApiKeyInfo?>,
    private val deleteTarget: MutableState<ApiKeyInfo?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index is outside items, so the list's item count must come from this same
        // list.
        val info = items[index]
        AppCard {
            ApiKeyDetails(info, ctx, onToast, regenTarget, deleteTarget)
        }
    }
}
