/*
 * Holds the fixed web addresses the app opens: sign-up, main site, client area, the API user
 * guide, and the base endpoint for API calls.
 */
package io.dranolix.dnshe

object AppLinks {
    const val REGISTER = "https://my.dnshe.com/register.php?language=chinese"
    const val SITE = "https://my.dnshe.com/"
    const val CLIENT_AREA = "https://my.dnshe.com/clientarea.php"
    const val DOC = "https://my.dnshe.com/knowledgebase/13/DNSHE-Free-Domain-API-User-Guide-V2.0.html"
    /**
     * Base endpoint used for API requests, kept apart from the site pages.
     */
    const val API_BASE = "https://api005.dnshe.com/index.php"
}
