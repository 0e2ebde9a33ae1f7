/*
 * Renders the domains screen as one scrolling column, in this order: a hero header with counts and
 * an add button, an optional error notice, an optional empty-state placeholder, one card per
 * subdomain, and then the footer passed in by the caller.
 */
package io.dranolix.dnshe.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.dranolix.dnshe.data.Lang
import io.dranolix.dnshe.data.Subdomain

@Composable
internal fun DomainsList(
  listState: androidx.compose.foundation.lazy.LazyListState,
  busy: Boolean,
  items: List<Subdomain>,
  total: Int,
  error: String,
  lang: Lang,
  onAdd: () -> Unit,
  onOpenDetail: (Subdomain) -> Unit,
  footer: @Composable LazyItemScope.() -> Unit,
) {
  LazyColumn(
    state = listState,
    modifier =
      Modifier
        .fillMaxSize()
        .padding(horizontal = 24.dp),
    contentPadding = PaddingValues(top = 4.dp, bottom = 112.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    item {
      DomainsHero(
        enabled = !busy,
        lang = lang,
        total = total,
        visibleCount = items.size,
        onAdd = onAdd,
      )
    }
    if (error.isNotBlank()) {
      item {
        NotificationWell(
          text = error,
          kind = NotificationKind.Error,
        )
      }
    }
    // The empty placeholder appears only when nothing is loading and no error is shown, so an
    // in-progress or failed load is never shown as an empty list.
    if (items.isEmpty() && !busy && error.isBlank()) {
      item { EmptyDomains() }
    }
    // Item keys and content types are built from the same list being displayed, with each key
    // derived from the subdomain's id.
    items(items.size, DomainsItemKey({ it.id }, items), DomainsItemContentType(DomainsNullContentType, items)) { i ->
      DomainCard(items[i], OpenDetailAction(onOpenDetail, items[i]))
    }
    // The footer is always the last item, after every card, even when the list is empty.
    item { footer() }
  }
}
