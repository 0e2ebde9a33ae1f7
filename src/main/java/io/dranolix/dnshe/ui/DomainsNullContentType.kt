/*
 * Content-type function that ignores its item and always returns null.
 */
package io.dranolix.dnshe.ui

object DomainsNullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
