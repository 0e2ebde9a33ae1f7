/*
 * Stand-in for Compose's Android-only LocalContext (androidx.compose.ui.platform), which Compose
 * Desktop lacks: the Android Context of the composition, provided by the activity's setContent.
 */
@file:JvmName("AndroidLocalContextKt")
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }
