package io.dranolix.dnshe.ui

/**
 * Key function that always returns null for every item.
 */
internal object DomainDetailItemsKey : Function1<Any?, Void?> {
    override fun invoke(item: Any?): Void? = null
}
