/*
 * A reusable click handler that marks a record for deletion by writing it into shared state.
 */
package io.dranolix.dnshe.ui

import androidx.compose.runtime.MutableState
import io.dranolix.dnshe.data.DnsRecord

internal class DeleteRecordAction(
    private val rec: DnsRecord,
    private val deletingRecord: MutableState<DnsRecord?>,
) : () -> Unit {
    override fun invoke() {
        deletingRecord.value = rec
    }
}
