package io.dranolix.dnshe.data

/** An API key and its secret. */
data class Creds(val key: String, val secret: String)
