package io.dranolix.dnshe.ui

/**
 * Sealed set of destinations: five tab pages, feature pages, a Whois page and an About page. All
 * are data objects except DomainDetail and MailDetail, which carry a numeric id and a message id
 * string.
 */
sealed interface Dest {
    /* —— 标签页 —— */
    data object TabDomains : Dest
    data object TabAccounts : Dest
    data object TabMail : Dest
    data object TabSettings : Dest
    data object TabTools : Dest

    /* —— 功能页 —— */
    data object Register : Dest
    data object Upgrade : Dest
    data object Logs : Dest
    data object ApiKeys : Dest
    data object MailAccounts : Dest
    data object MailCompose : Dest
    data object Quota : Dest
    data class DomainDetail(val id: Long) : Dest
    data class MailDetail(val messageId: String) : Dest
    data object ReleaseHistory : Dest

    /* —— Whois 查域名 —— */
    data object Whois : Dest

    /* —— 关于 —— */
    data object About : Dest
}
