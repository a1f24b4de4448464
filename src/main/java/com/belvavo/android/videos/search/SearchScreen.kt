/*
 * The search screen's Compose UI. A stateful entry point reads the query and paged results from a
 * Koin-injected SearchViewModel and passes them to a stateless overload. That overload shows a
 * spinner, a no-results view or the VOD list, chosen by the paging refresh state. A card tap
 * carries only an id, so the entry point looks up the full Vod in a coroutine before calling the
 * navigation callback. Each submitted search goes through a search-bar wrapper that logs an
 * analytics event before it updates the view model's query.
 */
package com.belvavo.android.videos.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.navigation.ColorRes
import app.navigation.DimenRes
import app.navigation.StringResources
import com.belvavo.android.core.appanalytics.AnalyticsLogger
import com.belvavo.android.core.ui.components.search.SearchBar
import com.belvavo.android.core.ui.components.utils.Loading
import com.belvavo.android.core.ui.components.vod.VodCardUI
import com.belvavo.android.core.ui.components.vod.VodList
import com.belvavo.android.core_data.db.vod.Vod
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * Entry point that wires the view model to the stateless screen. Tapping a card only ends in
 * onVodCardSelected once the view model returns a Vod for that id.
 */
@Composable
internal fun SearchScreen(
    modifier: Modifier = Modifier,
    useTabletLayout: Boolean,
    onBackPressed: () -> Unit,
    onVodCardSelected: (Int, Vod) -> Unit,
    searchViewModel: SearchViewModel = koinViewModel()
) {
    // Search query that we have in context
    val query by searchViewModel.query.collectAsState()
    // Coroutine scope so we can trigger coroutines which load up needed VOD's
    val coroutineScope = rememberCoroutineScope()

    // When the view model has no pagingFlow yet, an empty flow is collected instead, so the screen
    // always gets a LazyPagingItems to read state from.
    SearchScreen(
        modifier = modifier,
        useTabletLayout = useTabletLayout,
        searchScreenItems = (searchViewModel.pagingFlow ?: emptyFlow()).collectAsLazyPagingItems(),
        onSearch = searchViewModel::setQuery,
        onBackPressed = onBackPressed,
        onVodCardPressed = { index: Int, vodId: String ->
            coroutineScope.launch {
                // This runs in the composition's coroutine scope, so the lookup is cancelled if
                // the screen leaves composition before it finishes.
                val vod = searchViewModel.fetchVods(vodId)
                // A null lookup result means the tap does nothing: no navigation and no error
                // shown.
                vod?.let {
                    onVodCardSelected(index, it)
                }
            }
        },
        query = query
    )
}

/**
 * Stateless overload that takes everything as parameters, so the caller owns the paging data and
 * the callbacks.
 */
@Composable
internal fun SearchScreen(
    modifier: Modifier = Modifier,
    useTabletLayout: Boolean,
    searchScreenItems: LazyPagingItems<VodCardUI>,
    onSearch: (String) -> Unit,
    onBackPressed: () -> Unit,
    onVodCardPressed: (Int, String) -> Unit,
    query: String?
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            SearchScreenSearchBar(
                onSearch = onSearch,
                onClosePressed = onBackPressed
            )
        },
    ) { contentPadding ->
        // Title for the VOD's
        val title = if (query.isNullOrBlank()) {
            // A null or blank query gets the generic title, so whitespace-only input is treated
            // like no search.
            AnnotatedString(stringResource(StringResources.searchTitle))
        } else {
            // Otherwise the header is the prefix, a space, then the query in bold; for the query
            // "cats" the bold span covers just those four characters.
            buildAnnotatedString {
                append(stringResource(StringResources.searchQueryPrefix))
                append(" ")
                append(AnnotatedString(query, SpanStyle(fontWeight = FontWeight.Bold)))
                toAnnotatedString()
            }
        }

        // Only the refresh state picks the view. A failed refresh shows the same no-results view
        // as an empty result, not a separate error message.
        when (searchScreenItems.loadState.refresh) {
            is LoadState.Error -> {
                SearchScreenNoResults(
                    modifier = Modifier.padding(contentPadding),
                    query
                )
            }

            is LoadState.Loading -> {
                Column(
                    Modifier
                        .padding(contentPadding)
                        .fillMaxWidth(),
                    Arrangement.Center,
                    Alignment.CenterHorizontally
                ) { Loading() }
            }

            is LoadState.NotLoading -> {
                // A load that finishes with zero items also falls through to the no-results view,
                // so the list is only composed when it has something to show.
                if (searchScreenItems.itemCount == 0) {
                    SearchScreenNoResults(
                        modifier = Modifier.padding(contentPadding),
                        query
                    )
                } else {
                    VodList(
                        modifier = Modifier.padding(contentPadding),
                        items = searchScreenItems,
                        headerTitle = title,
                        useTabletLayout = useTabletLayout,
                        alignment = TextAlign.Start,
                        onVodCardPressed = { index, id -> onVodCardPressed(index, id) }
                    )
                }
            }
        }
    }
}

/**
 * Wraps the shared search bar so that each submitted term is logged under "Search_Term" before it
 * reaches onSearch.
 */
@Composable
internal fun SearchScreenSearchBar(
    onSearch: (String) -> Unit,
    onClosePressed: () -> Unit
) {
    SearchBar(
        onClosePressed = { onClosePressed() },
        onSearch = { query ->
            AnalyticsLogger.logEvent(
                "Search_Execute",
                mapOf("Search_Term" to query)
            )
            onSearch(query)
        }
    )
}

/**
 * Centred empty-state view used both for refresh errors and for searches that return nothing.
 */
@Composable
internal fun SearchScreenNoResults(modifier: Modifier, query: String?) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = DimenRes.noResultsIcon),
            contentDescription = "",
            modifier = Modifier
                .width(125.dp)
                .height(125.dp),
            colorFilter = ColorFilter.tint(colorResource(ColorRes.noResultsIconTint))
        )
        // Only a null query takes the fixed-text branch. A blank but non-null query still shows
        // the prefix, followed by an empty bold span.
        if (query != null) {
            Text(
                text = buildAnnotatedString {
                    append(stringResource(StringResources.noResultsQueryPrefix))
                    append(" ")
                    append(AnnotatedString(query, SpanStyle(fontWeight = FontWeight.Bold)))
                    toAnnotatedString()
                },
                color = colorResource(ColorRes.noResultsText),
                fontSize = 16.sp,
                lineHeight = 24.sp
            )
        } else {
            Text(
                text = "No results found",
                color = colorResource(ColorRes.noResultsText),
                fontSize = 16.sp,
                lineHeight = 24.sp
            )
        }
    }
}
