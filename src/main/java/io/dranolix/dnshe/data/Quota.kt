/*
 * Quota counts serializable with kotlinx.serialization; each absent field decodes as zero, and
 * inviteBonus maps to invite_bonus.
 */
package io.dranolix.dnshe.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Quota(
    val used: Int = 0,
    val base: Int = 0,
    @SerialName("invite_bonus") val inviteBonus: Int = 0,
    val total: Int = 0,
    val available: Int = 0,
)
