/*
 * Stand-in for Compose's Android-only painterResource(id: Int) (androidx.compose.ui.res), which
 * Compose Desktop lacks (it has painterResource(String) only): reads the drawable resource's image
 * through LocalContext's resources and decodes it with Skia.
 */
@file:JvmName("AndroidPainterResourcesKt")
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.platform.LocalContext
import org.jetbrains.skia.Image

@Composable
fun painterResource(id: Int): Painter {
    val resources = LocalContext.current.resources
    return remember(resources, id) {
        // Raster images only here; Android's painterResource also loads vector drawables.
        val bytes = resources.openRawResource(id).use { it.readBytes() }
        BitmapPainter(Image.makeFromEncoded(bytes).toComposeImageBitmap())
    }
}
