/*
 * Keeps a fixed list of root domains, official before external, for case-insensitive lookups.
 */
package io.dranolix.dnshe.data

object RootDomains {
    val OFFICIAL = listOf(
        "l.cd", "us.ci", "cc.cd", "bot.cd", "de5.net", "ccwu.cc", "ddns.ge", "bbroot.com",
    ).map { RootDomainOption(it, false) }

    val EXTERNAL = listOf("kz.ci", "xyz.ci", "pc.ci").map { RootDomainOption(it, true) }
    val ALL = OFFICIAL + EXTERNAL

    /**
     * Only the argument is trimmed, so " US.CI " finds us.ci; isExternal treats an unknown root as
     * false.
     */
    fun find(root: String): RootDomainOption? = ALL.firstOrNull { it.domain.equals(root.trim(), true) }
    fun isExternal(root: String): Boolean = find(root)?.external == true
    fun isKnown(root: String): Boolean = find(root) != null
}
