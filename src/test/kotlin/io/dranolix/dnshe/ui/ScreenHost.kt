/*
 * Gives the UI tests the hosting that AppRoot gives a screen. A Robolectric activity is handed the
 * content wrapped in English strings, the light theme without dynamic color, and a full-size box
 * with the popup host composed after the screen. The test rule then composes whatever the activity
 * holds.
 */
package io.dranolix.dnshe.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import io.dranolix.dnshe.data.Lang
import io.dranolix.dnshe.i18n.ProvideStrings
import org.robolectric.Robolectric
import top.yukonga.miuix.kmp.utils.MiuixPopupUtils

/** Shows [content] the way AppRoot hosts a screen: in an activity, themed, English, popup host last. */
@OptIn(ExperimentalTestApi::class)
fun ComposeUiTest.showScreen(content: @Composable () -> Unit): ComponentActivity {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent {
        ProvideStrings(Lang.EN) {
            ShizukuTheme(isDark = false, dynamicColor = false) {
                Box(Modifier.fillMaxSize()) {
                    content()
                    MiuixPopupUtils.MiuixPopupHost()
                }
            }
        }
    }
    // setContent just above has already filled composeContent, so the !! holds; the lambda it
    // stored provides the activity as LocalContext.
    setContent { activity.composeContent!!() }
    return activity
}
