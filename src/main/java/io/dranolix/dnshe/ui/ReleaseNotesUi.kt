/*
 * Renders release notes in two places: a dismissible dialog for one ReleaseNote, and a full
 * scrolling page that lists every entry in RELEASE_NOTES. Both use NoteRow, so each item looks the
 * same in both places: a small badge coloured by the item's kind, followed by the item's text. The
 * dialog keeps its own show flag. Its OK, outside-dismiss and History actions each clear that flag
 * before calling the caller's callback, so the dialog hides itself even if the caller keeps
 * composing it. Text comes from the note's lang-aware accessors, and a few labels are picked
 * inline by comparing lang with Lang.EN.
 */
package io.dranolix.dnshe.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.dranolix.dnshe.data.Lang
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.t
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.overlay.OverlayDialog
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** 更新日志弹窗。major 版的版本标记使用不同的颜色。 */
@Composable
fun ReleaseNotesDialog(
    note: ReleaseNote,
    lang: Lang,
    onDismiss: () -> Unit,
    hasHistory: Boolean = false,
    onOpenHistory: (() -> Unit)? = null,
) {
    // show starts true and lives only in this composition. No shown code sets it back to true, so
    // showing the dialog again needs a fresh composition of this function.
    var show by remember { mutableStateOf(true) }
    val title = note.title(lang)
    // The lambda is remembered with onDismiss as its key, so recompositions reuse one instance
    // while the callback stays the same. It hides the dialog first and then notifies the caller.
    // Both the dismiss request and the OK button use it.
    val ok = remember(onDismiss) { { show = false; onDismiss() } }
    OverlayDialog(show = show, title = title, onDismissRequest = ok) {
        // The 460dp height cap together with verticalScroll makes a long item list scroll inside
        // the dialog instead of growing it.
        Column(
            Modifier.fillMaxWidth().heightIn(max = 460.dp).verticalScroll(rememberScrollState()),
        ) {
            // 版本/日期标记
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Major notes get a primaryContainer pill with onPrimaryContainer text; all other
                // notes get a neutral surfaceContainer pill with summary-coloured text.
                val tag = if (note.major) MiuixTheme.colorScheme.primaryContainer else MiuixTheme.colorScheme.surfaceContainer
                // A 999dp corner radius is more than half the pill's height, so the ends round off
                // fully.
                Box(
                    Modifier.clip(RoundedCornerShape(999.dp)).background(tag)
                        .padding(horizontal = 10.dp, vertical = 3.dp),
                ) {
                    Text(
                        "v${note.version}",
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = if (note.major) MiuixTheme.colorScheme.onPrimaryContainer
                        else MiuixTheme.colorScheme.onSurfaceVariantSummary,
                    )
                }
                Spacer(Modifier.width(8.dp))
                Text(note.date, fontSize = 12.sp, color = MiuixTheme.colorScheme.onSurfaceVariantSummary)
                // Any language other than Lang.EN gets the Chinese label.
                if (note.major) {
                    Spacer(Modifier.width(8.dp))
                    Text(
                        if (lang == Lang.EN) "Major update" else "重要更新",
                        fontSize = 11.sp,
                        color = MiuixTheme.colorScheme.primary,
                    )
                }
            }
            Spacer(Modifier.height(16.dp))

            // Every item, including the last, is followed by 10dp. Adding the 6dp below gives 16dp
            // above the buttons.
            note.items.forEach { item ->
                NoteRow(item, lang)
                Spacer(Modifier.height(10.dp))
            }
            Spacer(Modifier.height(6.dp))
            Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // History appears only when hasHistory is true and a callback is given. Otherwise
                // OK is the only weighted child and fills the row. With both buttons, each takes
                // half of the width left after the 10dp gap.
                if (hasHistory && onOpenHistory != null) {
                    // Hides this dialog before handing control to the history callback, so the
                    // dialog does not stay over the next screen.
                    val history = remember(onOpenHistory) { { show = false; onOpenHistory() } }
                    TextButton(
                        if (lang == Lang.EN) "History" else "历史版本",
                        onClick = history,
                        modifier = Modifier.weight(1f),
                    )
                }
                TextButton(t(Str.Ok), onClick = ok, modifier = Modifier.weight(1f))
            }
        }
    }
}

@Composable
private fun NoteRow(item: NoteItem, lang: Lang) {
    // The when is used as an expression, so it must cover every kind. A new kind will not compile
    // until both the background and foreground mappings handle it.
    val badgeBg = when (item.kind) {
        NoteItem.Kind.NEW -> MiuixTheme.colorScheme.primaryContainer
        NoteItem.Kind.FIX -> MiuixTheme.colorScheme.errorContainer
        NoteItem.Kind.IMPROVE -> MiuixTheme.colorScheme.surfaceContainer
    }
    val badgeFg = when (item.kind) {
        NoteItem.Kind.NEW -> MiuixTheme.colorScheme.onPrimaryContainer
        NoteItem.Kind.FIX -> MiuixTheme.colorScheme.error
        NoteItem.Kind.IMPROVE -> MiuixTheme.colorScheme.onSurfaceVariantSummary
    }
    Row(verticalAlignment = Alignment.Top) {
        // The top padding of 2dp pushes the badge down so that, with top alignment, it lines up
        // with the first line of the taller 13sp/20sp text.
        Box(
            Modifier.padding(top = 2.dp).clip(RoundedCornerShape(999.dp)).background(badgeBg)
                .padding(horizontal = 7.dp, vertical = 2.dp),
        ) {
            Text(item.badge(lang), fontSize = 10.sp, fontWeight = FontWeight.Medium, color = badgeFg)
        }
        Spacer(Modifier.width(9.dp))
        // weight(1f) gives the text all remaining width so it wraps, while the badge keeps its
        // natural size.
        Text(item.text(lang), fontSize = 13.sp, lineHeight = 20.sp, modifier = Modifier.weight(1f))
    }
}

/** 完整历史日志页 */
@Composable
fun ReleaseHistoryScreen(lang: Lang, onBack: () -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = if (lang == Lang.EN) "Release notes" else "更新日志",
                color = MiuixTheme.colorScheme.background,
                navigationIcon = { IconButton(onClick = onBack) { releaseHistoryBackIcon() } },
            )
        },
        containerColor = MiuixTheme.colorScheme.background,
    ) { pad ->
        Column(
            Modifier.padding(pad).verticalScroll(rememberScrollState()).padding(horizontal = 14.dp, vertical = 10.dp),
        ) {
            // Notes appear in list order. Here the version is always primary-coloured, whatever
            // the major flag.
            RELEASE_NOTES.forEach { note ->
                Box(Modifier.fillMaxWidth()) {
                    Column {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(note.title(lang), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                            Spacer(Modifier.width(8.dp))
                            Text("v${note.version}", fontSize = 12.sp, color = MiuixTheme.colorScheme.primary)
                            Spacer(Modifier.width(6.dp))
                            Text(note.date, fontSize = 11.sp, color = MiuixTheme.colorScheme.onSurfaceVariantSummary)
                        }
                        Spacer(Modifier.height(8.dp))
                        note.items.forEach {
                            NoteRow(it, lang)
                            Spacer(Modifier.height(7.dp))
                        }
                    }
                }
                // The divider also follows the last note, with 18dp on each side.
                Spacer(Modifier.height(18.dp))
                HorizontalDivider(color = MiuixTheme.colorScheme.dividerLine)
                Spacer(Modifier.height(18.dp))
            }
        }
    }
}
