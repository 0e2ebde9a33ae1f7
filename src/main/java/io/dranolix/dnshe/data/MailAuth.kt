/*
 * Serializable holder for the raw authentication header text and the SPF, DKIM and DMARC verdicts;
 * every field defaults to empty, so missing keys still decode.
 */
package io.dranolix.dnshe.data

import kotlinx.serialization.Serializable

/**
 * 邮件验证结果。
 * 每一封邮件的头部通常携带几个邮件服务商提供的字段，
 * 用来确认“这封邮件的发件域名，到底有没有资格代表这个域名”。
 */
@Serializable
data class MailAuth(
    val authenticationResults: String = "",
    val receivedSpf: String = "",
    /** SPF */
    val spf: String = "",
    /** DKIM */
    val dkim: String = "",
    /** DMARC */
    val dmarc: String = ""
) {
    /**
     * True when any one verdict is non-blank and not "unknown", ignoring both header strings;
     * since && binds tighter than ||, dkim "pass" alone gives true.
     */
    val hasAnyResult: Boolean
        get() = spf.isNotBlank() && spf != "unknown"
                || dkim.isNotBlank() && dkim != "unknown"
                || dmarc.isNotBlank() && dmarc != "unknown"
}
