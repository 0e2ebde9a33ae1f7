/*
 * Exception carrying an HTTP status, an optional error code and details text.
 */
package io.dranolix.dnshe.data

class ApiException(
    val httpStatus: Int,
    val errorCode: String?,
    override val message: String,
    val detailsText: String? = null,
) : Exception(message)
