/*
 * Stand-in for the miuix icons the app uses that the project's own icon files do not hold
 * (top.yukonga.miuix.kmp.icon.extended): plain placeholder art, one solid shape each, told apart
 * by their outline. Drawn in black and tinted by Icon, so they show in both themes.
 */
package top.yukonga.miuix.kmp.icon.extended

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.icon.MiuixIcons

private fun icon(name: String, shape: PathBuilder.() -> Unit): Lazy<ImageVector> = lazy {
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        .path(fill = SolidColor(Color.Black), pathFillType = PathFillType.EvenOdd, pathBuilder = shape).build()
}

private fun PathBuilder.poly(vararg xy: Float) {
    moveTo(xy[0], xy[1])
    for (i in 2 until xy.size step 2) lineTo(xy[i], xy[i + 1])
    close()
}

private fun PathBuilder.circle(cx: Float, cy: Float, r: Float) {
    moveTo(cx - r, cy)
    arcTo(r, r, 0f, true, false, cx + r, cy)
    arcTo(r, r, 0f, true, false, cx - r, cy)
    close()
}

private val back by icon("Back") { poly(16f, 3f, 16f, 21f, 5f, 12f) }
private val send by icon("Send") { poly(4f, 3f, 21f, 12f, 4f, 21f, 7f, 12f) }
private val add by icon("Add") { poly(10f, 3f, 14f, 3f, 14f, 10f, 21f, 10f, 21f, 14f, 14f, 14f, 14f, 21f, 10f, 21f, 10f, 14f, 3f, 14f, 3f, 10f, 10f, 10f) }
private val edit by icon("Edit") { poly(16f, 2f, 22f, 8f, 8f, 22f, 2f, 22f, 2f, 16f) }
private val delete by icon("Delete") { poly(4f, 4f, 20f, 4f, 20f, 7f, 18f, 7f, 17f, 22f, 7f, 22f, 6f, 7f, 4f, 7f) }
private val refresh by icon("Refresh") { circle(12f, 12f, 9f); circle(12f, 12f, 5f) }
private val email by icon("Email") { poly(2f, 5f, 22f, 5f, 22f, 19f, 2f, 19f) }
private val contacts by icon("Contacts") { circle(12f, 8f, 5f); poly(3f, 22f, 5f, 15f, 19f, 15f, 21f, 22f) }
private val gridView by icon("GridView") {
    poly(3f, 3f, 10f, 3f, 10f, 10f, 3f, 10f); poly(14f, 3f, 21f, 3f, 21f, 10f, 14f, 10f)
    poly(3f, 14f, 10f, 14f, 10f, 21f, 3f, 21f); poly(14f, 14f, 21f, 14f, 21f, 21f, 14f, 21f)
}
private val layers by icon("Layers") { poly(12f, 2f, 22f, 8f, 12f, 14f, 2f, 8f); poly(4f, 14f, 12f, 19f, 20f, 14f, 22f, 16f, 12f, 22f, 2f, 16f) }
private val settings by icon("Settings") { poly(7f, 3f, 17f, 3f, 22f, 12f, 17f, 21f, 7f, 21f, 2f, 12f); circle(12f, 12f, 3.5f) }

val MiuixIcons.Back: ImageVector get() = back
val MiuixIcons.Send: ImageVector get() = send
val MiuixIcons.Add: ImageVector get() = add
val MiuixIcons.Edit: ImageVector get() = edit
val MiuixIcons.Delete: ImageVector get() = delete
val MiuixIcons.Refresh: ImageVector get() = refresh
val MiuixIcons.Email: ImageVector get() = email
val MiuixIcons.Contacts: ImageVector get() = contacts
val MiuixIcons.GridView: ImageVector get() = gridView
val MiuixIcons.Layers: ImageVector get() = layers
val MiuixIcons.Settings: ImageVector get() = settings
