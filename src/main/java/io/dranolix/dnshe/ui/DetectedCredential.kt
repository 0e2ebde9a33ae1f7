/*
 * Holds a detected key paired with an optional, possibly null, secret.
 */
package io.dranolix.dnshe.ui

data class DetectedCredential(val key: String, val secret: String?)
