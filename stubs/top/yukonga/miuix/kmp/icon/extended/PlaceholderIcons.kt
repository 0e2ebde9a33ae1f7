/*
 * Stand-in for the miuix icons the app uses that the project's own icon files do not hold
 * (top.yukonga.miuix.kmp.icon.extended): Material's icons where material-icons-core has the same
 * one, else plain placeholder art, one solid shape each, told apart by their outline. Drawn in
 * black and tinted by Icon, so they show in both themes.
 */
package top.yukonga.miuix.kmp.icon.extended

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.icon.MiuixIcons

/**
 * Each icon is either a Material icon or a plain filled shape, so it looks different from miuix's
 * own icon art; each shape is built lazily, the first time it is read.
 */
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

private val contacts by icon("Contacts") { circle(12f, 8f, 5f); poly(3f, 22f, 5f, 15f, 19f, 15f, 21f, 22f) }
private val gridView by icon("GridView") {
    poly(3f, 3f, 10f, 3f, 10f, 10f, 3f, 10f); poly(14f, 3f, 21f, 3f, 21f, 10f, 14f, 10f)
    poly(3f, 14f, 10f, 14f, 10f, 21f, 3f, 21f); poly(14f, 14f, 21f, 14f, 21f, 21f, 14f, 21f)
}
private val layers by icon("Layers") { poly(12f, 2f, 22f, 8f, 12f, 14f, 2f, 8f); poly(4f, 14f, 12f, 19f, 20f, 14f, 22f, 16f, 12f, 22f, 2f, 16f) }

val MiuixIcons.Back: ImageVector get() = Icons.AutoMirrored.Filled.ArrowBack
val MiuixIcons.Send: ImageVector get() = Icons.AutoMirrored.Filled.Send
val MiuixIcons.Add: ImageVector get() = Icons.Filled.Add
val MiuixIcons.Edit: ImageVector get() = Icons.Filled.Edit
val MiuixIcons.Delete: ImageVector get() = Icons.Filled.Delete
val MiuixIcons.Refresh: ImageVector get() = Icons.Filled.Refresh
val MiuixIcons.Email: ImageVector get() = Icons.Filled.Email
val MiuixIcons.Contacts: ImageVector get() = contacts
val MiuixIcons.GridView: ImageVector get() = gridView
val MiuixIcons.Layers: ImageVector get() = layers
val MiuixIcons.Settings: ImageVector get() = Icons.Filled.Settings
