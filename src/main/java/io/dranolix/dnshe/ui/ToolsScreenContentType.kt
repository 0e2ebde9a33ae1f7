/*
 * Maps a grid index to its item's content type by applying contentType to items[index].
 */
package io.dranolix.dnshe.ui

/** tools 网格用:按索引取项并求其内容分型 */
internal class ToolsScreenContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
