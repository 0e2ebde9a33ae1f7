/*
 * Stand-in for androidx.activity.compose (setContent, BackHandler,
 * rememberLauncherForActivityResult), which no registry here serves; it works with the
 * ComponentActivity stand-in found through LocalContext.
 */
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

/** Hands the UI to the activity (ComponentActivity.composeContent) for its host to show. */
fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    // Unlike AndroidX, which sets a ComposeView as the content view, this only stores the UI;
    // nothing shows until a host composes composeContent.
    composeContent = { CompositionLocalProvider(LocalContext provides this) { content() } }
}

/** While enabled, the activity's back press calls onBack; the handler composed last wins. */
@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val activity = LocalContext.current as ComponentActivity
    val callback = remember { ComponentActivity.BackCallback(enabled, onBack) }
    SideEffect { callback.enabled = enabled; callback.onBack = onBack }
    DisposableEffect(activity) {
        activity.backCallbacks.add(callback)
        onDispose { activity.backCallbacks.remove(callback) }
    }
}

class ManagedActivityResultLauncher<I, O> internal constructor(
    private val activity: ComponentActivity,
    private val contract: State<ActivityResultContract<I, O>>,
    private val onResult: State<(O) -> Unit>,
) {
    private val requestCode = activity.nextRequestCode++

    /** Starts the contract's activity; its result comes back to the onResult given when remembered. */
    fun launch(input: I) {
        @Suppress("DEPRECATION")
        activity.startActivityForResult(contract.value.createIntent(activity, input), requestCode)
    }

    internal fun register() {
        activity.resultCallbacks.put(requestCode) { code, data -> onResult.value(contract.value.parseResult(code, data)) }
    }

    internal fun unregister() {
        activity.resultCallbacks.remove(requestCode)
    }
}

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    val activity = LocalContext.current as ComponentActivity
    val currentContract = rememberUpdatedState(contract)
    val currentOnResult = rememberUpdatedState(onResult)
    val launcher = remember(activity) { ManagedActivityResultLauncher(activity, currentContract, currentOnResult) }
    DisposableEffect(launcher) {
        launcher.register()
        onDispose { launcher.unregister() }
    }
    return launcher
}
