package io.dranolix.dnshe.ui

/**
 * Content type function that always returns null for every item.
 */
internal object DomainDetailNullContentType : Function1<Any?, Void?> {
    override fun invoke(item: Any?): Void? = null
}
