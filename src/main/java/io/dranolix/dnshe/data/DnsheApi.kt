package io.dranolix.dnshe.data

/**
 * Base URL used when no other endpoint is supplied; it points at an index.php script, not a
 * directory.
 */
const val DEFAULT_BASE_URL = "https://api005.dnshe.com/index.php"
