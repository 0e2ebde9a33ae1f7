package io.dranolix.dnshe.data

import kotlinx.serialization.Serializable

/** 
 * API 请求日志。
 */
@Serializable
data class RequestLogEntry(
    val time: Long = 0,
    val method: String = "",
    val endpoint: String = "",
    val action: String? = null,
    val httpStatus: Int = 0,
    val ok: Boolean = false,
    val durationMs: Long = 0,
    val errorCode: String? = null,
    val errorMessage: String? = null,
)
