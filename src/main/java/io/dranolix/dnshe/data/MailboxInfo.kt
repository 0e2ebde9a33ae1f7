/*
 * Serializable mailbox summary; every field has a default, so input that lacks a key still
 * decodes.
 */
package io.dranolix.dnshe.data

import kotlinx.serialization.Serializable

/** Mailbox summary. */
@Serializable
data class MailboxInfo(
    val id: String = "",
    val domainId: String = "",
    val address: String = "",
    val displayName: String = "",
    val quotaMb: Int = 0,
    val status: String = "",
    val createdAt: String = "",
) {
    /**
     * Compares case-insensitively, so "Active" also counts; any other status is inactive.
     */
    val isActive: Boolean get() = status.equals("active", ignoreCase = true)
}
