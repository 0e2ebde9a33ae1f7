/*
 * Serializable record of one mailbox; mailboxId is written under the key mailbox_id, and every
 * field defaults to an empty string.
 */
package io.dranolix.dnshe.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlainMailbox(
    val name: String = "",
    val address: String = "",
    @SerialName("mailbox_id") val mailboxId: String = "",
    val token: String = "",
    val memo: String = "",
)
