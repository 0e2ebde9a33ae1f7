package io.dranolix.dnshe.ui

// Default content type for lazy list items: none.
object NullContentType : (Any?) -> Nothing? {
    /**
     * Every item gets the same null type, so all items share one type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
