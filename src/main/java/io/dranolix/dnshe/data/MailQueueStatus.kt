/*
 * Queue states, each paired with its string form.
 */
package io.dranolix.dnshe.data

enum class MailQueueStatus(val value: String) {
    QUEUED("queued"),
    SENDING("sending"),
    FAILED("failed");

    companion object {
        /**
         * Case-insensitive lookup by string form; unknown text yields null.
         */
        fun of(raw: String): MailQueueStatus? =
            entries.firstOrNull { it.value.equals(raw, ignoreCase = true) }
    }
}
