package io.dranolix.dnshe.ui

/**
 * Always returns null for any input, typed Nothing? so it fits wherever a nullable result is
 * accepted.
 */
object DomainsNullKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
