/*
 * Sends a DNS record form to the API, creating a record under a subdomain or updating an existing
 * one, chosen by isNew. Form text is read from the states, with numbers parsed to nullable Ints
 * and blank text turned into null. Either outcome clears busy. Success passes a localised saved
 * text to onSaved, and failure shows a localised error both inline and as a toast.
 */
package io.dranolix.dnshe.ui

import androidx.compose.runtime.MutableState
import io.dranolix.dnshe.data.Account
import io.dranolix.dnshe.data.AppContainer
import io.dranolix.dnshe.data.AppSettings
import io.dranolix.dnshe.data.DnsRecord
import io.dranolix.dnshe.data.Lang
import io.dranolix.dnshe.data.apiErrorMessage
import io.dranolix.dnshe.i18n.Str
import io.dranolix.dnshe.i18n.t

internal suspend fun saveRecord(
  isNew: Boolean,
  account: Account,
  settings: AppSettings,
  subdomainId: Long,
  initial: DnsRecord?,
  typeState: MutableState<String>,
  nameState: MutableState<String>,
  contentState: MutableState<String>,
  lineState: MutableState<String>,
  targetState: MutableState<String>,
  caaTagState: MutableState<String>,
  caaValueState: MutableState<String>,
  ttlState: MutableState<String>,
  priorityState: MutableState<String>,
  weightState: MutableState<String>,
  portState: MutableState<String>,
  caaFlagState: MutableState<String>,
  busy: MutableState<Boolean>,
  message: MutableState<String>,
  lang: Lang,
  onSaved: (String) -> Unit,
  onToast: (String) -> Unit,
) {
  // Numbers are parsed before runCatching. Text that is not a valid number, such as "3600s" or an
  // empty field, becomes null instead of causing a failure.
  val ttl = ttlState.value.toIntOrNull()
  val priority = priorityState.value.toIntOrNull()
  val weight = weightState.value.toIntOrNull()
  val port = portState.value.toIntOrNull()
  val caaFlag = caaFlagState.value.toIntOrNull()
  runCatching {
    val api = AppContainer.api
    val creds = account.creds
    val baseUrl = settings.baseUrl
    val timeoutSeconds = settings.timeoutSeconds
    val type = typeState.value
    // Blank inputs are passed to the API as null, not as empty strings.
    val name = nameState.value.takeIf { it.isNotBlank() }
    val rawContent = contentState.value.takeIf { it.isNotBlank() }
    val rawLine = lineState.value.takeIf { it.isNotBlank() }
    val rawTarget = targetState.value.takeIf { it.isNotBlank() }
    // CAA fields are only sent for CAA records
    val rawFlag = if (type == "CAA") caaFlag else null
    val rawTag = if (type == "CAA") caaTagState.value.takeIf { it.isNotBlank() } else null
    val rawValue = if (type == "CAA") caaValueState.value.takeIf { it.isNotBlank() } else null
    if (isNew) {
      api.createDnsRecord(creds, baseUrl, timeoutSeconds, subdomainId, type, name, rawContent, ttl, priority, rawLine, weight, port, rawTarget, rawFlag, rawTag, rawValue)
    } else {
      // An update identifies the record by initial's id and recordId, so both are null when
      // initial is null.
      api.updateDnsRecord(creds, baseUrl, timeoutSeconds, initial?.id, initial?.recordId, type, name, rawContent, ttl, priority, rawLine, weight, port, rawTarget, rawFlag, rawTag, rawValue)
    }
  }.onSuccess {
    // busy is cleared on both paths, but this function never sets it to true.
    busy.value = false
    onSaved(t(Str.RecordSaved))
  }.onFailure {
    busy.value = false
    val text = apiErrorMessage(lang, it)
    message.value = text
    onToast(text)
  }
}
