/*
 * Stand-in for miuix's OverlayDialog (top.yukonga.miuix.kmp.overlay), which no registry serves.
 * While `show` is true the dialog is listed with the theme's popups and drawn by
 * MiuixPopupUtils.MiuixPopupHost (placed once at the root), above the screen; a tap outside it or
 * the back key asks for dismissal through onDismissRequest.
 */
package top.yukonga.miuix.kmp.overlay

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import top.yukonga.miuix.kmp.utils.LocalPopups
import top.yukonga.miuix.kmp.utils.PopupDialog

@Composable
fun OverlayDialog(
    show: Boolean,
    title: String? = null,
    onDismissRequest: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val dialog = rememberUpdatedState(PopupDialog(title, onDismissRequest, content))
    val popups = LocalPopups.current
    DisposableEffect(show, popups) {
        if (show) popups.add(dialog)
        onDispose { popups.remove(dialog) }
    }
    if (show && onDismissRequest != null) BackHandler { onDismissRequest() }
}
