/*
 * Renders one API key as a card: its name and status, its key with a copy action, its usage
 * figures and its creation time. The regenerate and delete controls do not act themselves; they
 * store this key in regenTarget or deleteTarget for the caller to handle.
 */
package io.dranolix.dnshe.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.dranolix.dnshe.data.ApiKeyInfo
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.t
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton

@Composable
internal fun ApiKeyDetails(info: ApiKeyInfo, ctx: Context, onToast: (String) -> Unit, regenTarget: MutableState<ApiKeyInfo?>, deleteTarget: MutableState<ApiKeyInfo?>) {
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A blank name shows as "(unnamed)"; weight(1f) gives the name the leftover width, so
            // long names are cut with an ellipsis and the status pill keeps its space.
            Text(text = info.keyName.ifBlank { "(unnamed)" }, fontSize = 16.sp, overflow = TextOverflow.Ellipsis, maxLines = 1, modifier = Modifier.weight(1f))
            StatusPill(info.status)
        }
        Spacer(Modifier.height(6.dp))
        // Copying puts the full raw key on the clipboard, then reports it through onToast.
        KeyValueRow(t(Str.ApiKey), info.apiKey, take = true, onCopy = {
            copyToClipboard(ctx, "api_key", info.apiKey); onToast(t(Str.Copied))
        })
        // The safe call keeps a missing count as null, not the text "null".
        KeyValueRow(t(Str.RequestCount), info.requestCount?.toString())
        KeyValueRow(t(Str.LastUsed), info.lastUsedAt)
        KeyValueRow(t(Str.CreatedAt), info.createdAt)
        Spacer(Modifier.height(6.dp))
        Row(verticalAlignment = Alignment.Top) {
            TextButton(text = t(Str.SecretRegenerate), onClick = { regenTarget.value = info })
            // This weighted spacer pushes the trash button to the far end of the row.
            Spacer(Modifier.weight(1f))
            IconButton(onClick = { deleteTarget.value = info }) { TrashIcon() }
        }
    }
}
