/*
 * Renders one record row by index, building edit and delete actions that write into the two shared
 * nullable record states.
 */
package io.dranolix.dnshe.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import io.dranolix.dnshe.data.DnsRecord

class DomainDetailRecordItem(
    private val items: List<DnsRecord>,
    private val editingRecord: MutableState<DnsRecord?>,
    private val deletingRecord: MutableState<DnsRecord?>,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        val record = items[index]
        // Keyed on the record, so both actions are rebuilt only when the record at this index
        // changes.
        val onEdit = remember(record) { EditRecordAction(record, editingRecord) }
        val onDelete = remember(record) { DeleteRecordAction(record, deletingRecord) }
        RecordCard(record, onEdit, onDelete)
    }
}
