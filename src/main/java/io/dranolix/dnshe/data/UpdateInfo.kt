/*
 * Plain value holder for one release's details; it lacks @Serializable, so kotlinx serialization
 * cannot decode it directly.
 */
package io.dranolix.dnshe.data

data class UpdateInfo(
    val version: String,
    val tagName: String,
    val title: String,
    val notes: String,
    val publishedAt: String,
    val downloadUrl: String,
    val sizeBytes: Long,
    val source: String,
)
