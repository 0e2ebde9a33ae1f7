package io.dranolix.dnshe.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.dranolix.dnshe.AppLinks
import io.dranolix.dnshe.BuildConfig
import io.dranolix.dnshe.R
import io.dranolix.dnshe.data.UpdateApk
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.t
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.icon.MiuixIcons
import top.yukonga.miuix.kmp.icon.extended.Back
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** About page: what the app is, its version and package, and the DNSHE pages opened in the browser. */
@Composable
fun AboutScreen(onBack: () -> Unit) {
    val ctx = LocalContext.current
    Scaffold(
        topBar = {
            TopAppBar(
                title = t(Str.AboutTitle),
                color = MiuixTheme.colorScheme.background,
                navigationIcon = { IconButton(onClick = onBack) { Icon(MiuixIcons.Back, contentDescription = t(Str.Back)) } },
            )
        },
        containerColor = MiuixTheme.colorScheme.background,
    ) { pad ->
        Column(
            Modifier.fillMaxSize().padding(pad).verticalScroll(rememberScrollState()).padding(horizontal = 14.dp, vertical = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Icon(painterResource(R.drawable.ic_logo), contentDescription = null, modifier = Modifier.size(72.dp))
            Text(t(Str.AppName), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
            Text(
                t(Str.AboutDesc),
                fontSize = 13.sp,
                color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
            )
            AppCard {
                KeyValueRow(t(Str.Version), BuildConfig.VERSION_NAME)
                KeyValueRow(t(Str.PackageName), BuildConfig.APPLICATION_ID)
                Spacer(Modifier.height(6.dp))
                Text(t(Str.BasedOn), fontSize = 12.sp, color = MiuixTheme.colorScheme.onSurfaceVariantSummary)
            }
            AppCard {
                listOf(
                    t(Str.OpenOfficialSite) to AppLinks.SITE,
                    t(Str.ApiDocs) to AppLinks.DOC,
                    t(Str.OpenRegisterPage) to AppLinks.REGISTER,
                ).forEach { (label, url) ->
                    Row(
                        Modifier.fillMaxWidth().clickable { UpdateApk.openInBrowser(ctx, url) }.padding(vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(label, fontSize = 15.sp, modifier = Modifier.weight(1f))
                        Icon(painterResource(R.drawable.ic_open_in_new), contentDescription = null, modifier = Modifier.size(18.dp))
                    }
                }
            }
        }
    }
}
