/*
 * Serializable wrapper that tags a mailbox list with a format name, version and export time in
 * epoch milliseconds, taken when the object is built.
 */
package io.dranolix.dnshe.data

import kotlinx.serialization.Serializable

@Serializable
data class PlainMailBackup(
    val format: String = "dnshe-mailboxes",
    val version: Int = 1,
    val exportedAt: Long = System.currentTimeMillis(),
    val mailboxes: List<PlainMailbox> = emptyList(),
)
