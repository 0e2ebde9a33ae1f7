/*
 * Stand-in for androidx.activity's ComponentActivity and enableEdgeToEdge, which no registry here
 * serves. The activity keeps what setContent hands it (composeContent, read by the host that shows
 * it), sends a back press to the innermost enabled BackHandler (else finishes, as Activity does),
 * and answers the launchers of rememberLauncherForActivityResult through onActivityResult.
 */
package androidx.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

open class ComponentActivity : Activity() {
    /** The UI given to setContent, with LocalContext provided; null until setContent runs. */
    var composeContent: (@Composable () -> Unit)? by mutableStateOf(null)

    internal class BackCallback(var enabled: Boolean, var onBack: () -> Unit)

    internal val backCallbacks = mutableListOf<BackCallback>()
    internal val resultCallbacks = mutableMapOf<Int, (Int, Intent?) -> Unit>()
    /**
     * Request codes count up from 0x100 here; AndroidX's result registry picks random ones.
     */
    internal var nextRequestCode = 0x100

    @Deprecated("Deprecated in Android")
    override fun onBackPressed() {
        val callback = backCallbacks.lastOrNull { it.enabled }
        @Suppress("DEPRECATION")
        if (callback != null) callback.onBack() else super.onBackPressed()
    }

    @Deprecated("Deprecated in Android")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val callback = resultCallbacks[requestCode]
        @Suppress("DEPRECATION")
        if (callback != null) callback(resultCode, data) else super.onActivityResult(requestCode, resultCode, data)
    }
}

/** Lets the window draw behind transparent system bars. */
fun ComponentActivity.enableEdgeToEdge() {
    window.setDecorFitsSystemWindows(false)
    @Suppress("DEPRECATION")
    window.statusBarColor = Color.TRANSPARENT
    @Suppress("DEPRECATION")
    window.navigationBarColor = Color.TRANSPARENT
}
