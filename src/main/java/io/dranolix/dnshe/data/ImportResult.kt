package io.dranolix.dnshe.data

/** 导入结果：新增、更新、失败的条数及消息。 */
data class ImportResult(
    val added: Int,
    val updated: Int,
    val failed: Int,
    val message: String?
)
