package io.dranolix.dnshe.ui

/**
 * Content type function that always returns null for every item.
 */
internal object DomainDetailNullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
