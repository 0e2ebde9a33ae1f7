/*
 * A reusable click handler that selects a record for editing by writing it into the shared
 * editingRecord state.
 */
package io.dranolix.dnshe.ui

import androidx.compose.runtime.MutableState
import io.dranolix.dnshe.data.DnsRecord

internal class EditRecordAction(
    private val rec: DnsRecord,
    private val editingRecord: MutableState<DnsRecord?>,
) : () -> Unit {
    override fun invoke() {
        editingRecord.value = rec
    }
}
