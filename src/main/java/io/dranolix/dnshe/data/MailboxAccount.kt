/*
 * Serializable mailbox account record; every field has a default, and two getters derive display
 * values.
 */
package io.dranolix.dnshe.data

import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
data class MailboxAccount(
    val id: String = UUID.randomUUID().toString(),
    val name: String = "",
    val address: String = "",
    val mailboxId: String = "",
    val token: String = "",
    val memo: String = "",
    val createdAt: Long = System.currentTimeMillis(),
) {
    /**
     * Tokens over 14 characters show only their first 6 and last 4, joined by an ellipsis.
     */
    val maskedToken: String
        get() = if (token.length <= 14) token else token.take(6) + "…" + token.takeLast(4)
    val domain: String get() = address.substringAfter("@", "")
}
