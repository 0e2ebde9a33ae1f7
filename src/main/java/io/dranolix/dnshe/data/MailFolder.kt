/*
 * Mail folders, each carrying its capitalised folder name string in value.
 */
package io.dranolix.dnshe.data

enum class MailFolder(val value: String) {
    INBOX("Inbox"),
    SENT("Sent"),
    DRAFTS("Drafts"),
    TRASH("Trash"),
    JUNK("Junk"),
    SPAM("Spam"),
    ARCHIVE("Archive"),
    OUTBOX("Outbox")
}
