/*
 * Shows a list of providers to pick from. SelectProvider gets its state from a view model supplied
 * by Koin and hands it, along with the click callbacks, to SelectProviderContent, which draws a
 * loading indicator or a two-column grid. The grid has a header row, then a tile or row for each
 * provider, then a clickable bottom header for when the user's provider is not in the list.
 */
package com.belvavo.android.core.auth.selectprovider.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belvavo.android.core.auth.selectprovider.SelectProviderViewModel
import com.belvavo.android.core.ui.components.utils.Loading
import com.belvavo.android.core_data.db.provider.Pac12Provider
import org.koin.androidx.compose.koinViewModel

@Composable
public fun SelectProvider(
  modifier: Modifier = Modifier,
  selectProviderViewModel: SelectProviderViewModel = koinViewModel(),
  onProviderClick: (Pac12Provider) -> Unit,
  onProviderNotFoundClick: () -> Unit,
) {
  // collectAsState recomposes this function each time uiState emits, so the content always
  // reflects the latest state.
  val uiState by selectProviderViewModel.uiState.collectAsState()
  SelectProviderContent(
    modifier = modifier,
    selectProviderUIState = uiState,
    onProviderClick = onProviderClick,
    onProviderNotFoundClick = onProviderNotFoundClick,
  )
}

@Composable
public fun SelectProviderContent(
  modifier: Modifier = Modifier,
  selectProviderUIState: SelectProviderState,
  onProviderClick: (Pac12Provider) -> Unit,
  onProviderNotFoundClick: () -> Unit,
) {
  // Only the Empty state counts as loading.
  val isLoading = selectProviderUIState == SelectProviderState.Empty
  when {
    isLoading -> {
      // The caller's modifier is not passed to Loading, so it only affects the grid.
      Loading()
    }
    selectProviderUIState is SelectProviderState.Success -> {
      val selectProviderItems = selectProviderUIState.selectProviderItems
      LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
        contentPadding = PaddingValues(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
      ) {
        // A span of 2 makes the header fill a whole row of the two-column grid.
        item(span = { GridItemSpan(2) }) {
          SelectProviderHeader(text = selectProviderUIState.topHeader)
        }
        // Consecutive featured items pair up in one row. For example, featured, featured, regular
        // gives two tiles and then a full row, while featured, regular leaves the tile alone in
        // its row.
        items(
          items = selectProviderItems,
          // Regular providers fill the whole row, featured providers take one column each
          span = { item ->
            when (item) {
              is ProviderListItems.ProviderItem -> GridItemSpan(2)
              is ProviderListItems.FeaturedProviderItem -> GridItemSpan(1)
            }
          },
        ) { item ->
          when (item) {
            is ProviderListItems.FeaturedProviderItem -> {
              SelectProviderTile(pac12Provider = item.provider, onClick = onProviderClick)
            }
            is ProviderListItems.ProviderItem -> {
              SelectProviderRow(pac12Provider = item.provider, onClick = onProviderClick)
            }
          }
        }
        // This is the only header with a click handler, and it calls onProviderNotFoundClick.
        item(span = { GridItemSpan(2) }) {
          SelectProviderHeader(
            text = selectProviderUIState.bottomHeader,
            onClick = onProviderNotFoundClick,
          )
        }
      }
    }
    else -> {}
  }
}
