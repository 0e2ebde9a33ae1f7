/*
 * Holds the app's user preferences as one immutable, serializable value, with a default for every
 * field.
 */
package io.dranolix.dnshe.data

import kotlinx.serialization.Serializable

/**
 * When decoding, kotlinx.serialization fills any field missing from the input with its default
 * here, so input lacking a field still decodes.
 */
@Serializable
data class AppSettings(
    val themeMode: ThemeMode = ThemeMode.SYSTEM,
    val lang: Lang = Lang.SYSTEM,
    val dynamicColor: Boolean = true,
    val baseUrl: String = DEFAULT_BASE_URL,
    val timeoutSeconds: Int = 20,
    val perPage: Int = 50,
    val autoRefresh: Boolean = true,
    val defaultRootDomain: String = "",
    val defaultTtl: Int = 600,
    val clipboardDetect: Boolean = true,
    val lastDomainId: Int? = null,
    val lastSeenVersion: String = ""
)
