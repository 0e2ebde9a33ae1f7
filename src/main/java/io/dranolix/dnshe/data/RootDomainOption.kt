/*
 * Pairs a root domain name with a flag marking it as external.
 */
package io.dranolix.dnshe.data

data class RootDomainOption(
    val domain: String,
    val external: Boolean,
)
