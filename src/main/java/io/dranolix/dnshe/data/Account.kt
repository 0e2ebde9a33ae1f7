/*
 * Serializable record of one API account, with a random id and the creation time filled in by
 * default.
 */
package io.dranolix.dnshe.data

import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
data class Account(
    val id: String = UUID.randomUUID().toString(),
    val name: String = "",
    val apiKey: String = "",
    val apiSecret: String = "",
    val defaultRootDomain: String = "",
    val memo: String = "",
    val createdAt: Long = System.currentTimeMillis(),
) {
    /**
     * Built again on each access from the current key and secret.
     */
    val creds: Creds get() = Creds(apiKey, apiSecret)
    /**
     * Keys over 12 characters keep their first 10 and last 4, so a 20-character key shows as 15
     * characters. Shorter keys show in full.
     */
    val maskedKey: String
        get() = if (apiKey.length <= 12) apiKey else apiKey.take(10) + "…" + apiKey.takeLast(4)
}
