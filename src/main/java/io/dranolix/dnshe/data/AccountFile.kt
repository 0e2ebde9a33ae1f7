/*
 * Serializable record of stored accounts, a version and a nullable current value.
 */
package io.dranolix.dnshe.data

import kotlinx.serialization.Serializable

/**
 * Defaults let input that lacks a field still decode.
 */
@Serializable
internal data class AccountFile(
    val version: Int = 1,
    val current: String? = null,
    val accounts: List<StoredAccount> = emptyList(),
)
