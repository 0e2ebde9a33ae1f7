/*
 * Single entry activity that draws behind the system bars and hosts the Compose UI rooted at
 * AppRoot.
 */
package io.dranolix.dnshe

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import io.dranolix.dnshe.ui.AppRoot

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContent, so the content is laid out edge to edge from its first frame.
        enableEdgeToEdge()
        setContent { AppRoot() }
    }
}
