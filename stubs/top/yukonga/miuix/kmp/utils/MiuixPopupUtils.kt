/*
 * Stand-in for miuix's popup host (top.yukonga.miuix.kmp.utils.MiuixPopupUtils), which no registry
 * serves. MiuixPopupHost draws every OverlayDialog being shown, in the order they were shown: a
 * scrim that dismisses on a tap, and the dialog's title and content in a rounded sheet.
 */
package top.yukonga.miuix.kmp.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * Every shown dialog is drawn at once as a bottom sheet over a scrim, with no enter or exit
 * animation, unlike miuix, whose dialogs animate in and out.
 */
internal class PopupDialog(
    val title: String?,
    val onDismissRequest: (() -> Unit)?,
    val content: @Composable () -> Unit,
)

internal val LocalPopups = staticCompositionLocalOf<SnapshotStateList<State<PopupDialog>>> { mutableStateListOf() }

object MiuixPopupUtils {
    @Composable
    fun MiuixPopupHost() {
        LocalPopups.current.forEach { entry ->
            key(entry) {
                val dialog = entry.value
                Box(Modifier.fillMaxSize()) {
                    Box(
                        Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.3f))
                            .clickable(interactionSource = null, indication = null) { dialog.onDismissRequest?.invoke() },
                    )
                    Column(
                        Modifier.align(Alignment.BottomCenter).padding(12.dp).widthIn(max = 480.dp).fillMaxWidth()
                            .clip(RoundedCornerShape(32.dp)).background(MiuixTheme.colorScheme.background)
                            .pointerInput(Unit) {}.padding(24.dp),
                    ) {
                        dialog.title?.let {
                            Text(it, Modifier.padding(bottom = 12.dp), fontSize = 19.sp, fontWeight = FontWeight.SemiBold)
                        }
                        dialog.content()
                    }
                }
            }
        }
    }
}
