/*
 * Builds the watch screen as one scrollable feed with an optional banner overlaid at the bottom,
 * chosen from bracket and championship data. The stateful WatchScreen collects seven view-model
 * flows into a WatchScreenUiState and passes it, along with Koin-injected mappers, to the
 * stateless WatchScreen. The stateless WatchScreen picks WatchScreenGrid or WatchScreenList from
 * context.shouldUseWideLayout(). Both feeds sort the two labelled EPG groups with the same
 * comparator and emit rows in one fixed order: optional news header, ad, first group, second
 * group, first CTA, upcoming group, second CTA. The stateless screen then picks a bottom banner
 * and writes the height it claims into bottomPadding, which the feed reads as its bottom content
 * padding.
 */
package com.belvavo.android.watch

import android.graphics.Color
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belvavo.android.core.auth.AbstractAuthManager
import com.belvavo.android.core.extensions.shouldUseWideLayout
import com.belvavo.android.core.ui.components.ads.AdState
import com.belvavo.android.core.ui.components.brackets.positions.PositionCalculator
import com.belvavo.android.core.ui.components.cta.ChampionshipBannerCTA
import com.belvavo.android.core.ui.components.cta.ChampionshipBannerCTAState
import com.belvavo.android.core.ui.components.watch.ImageWatchCTA
import com.belvavo.android.core.ui.components.watch.WatchCTAState
import com.belvavo.android.core.ui.components.watch.WatchCTA
import com.belvavo.android.core.util.AdUnitPaths
import com.belvavo.android.core_data.db.event.Event
import com.belvavo.android.core_data.db.sport.Pac12Sports
import com.belvavo.android.core_data.db.sport.Sport
import app.mapping.parseDateTime
import epg.EpgUseCase
import app.tiles.mappers.LiveEventContentTileMapper
import app.tiles.mappers.UpcomingEpgContentTileMapper
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * Stateless form: everything is drawn from uiState, clicks go out through onWatchScreenEvent and
 * pulls through onRefresh. The opt-in is needed because the material pullRefresh APIs are marked
 * ExperimentalMaterialApi.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WatchScreen(
    uiState: WatchScreenUiState,
    epgUseCase: EpgUseCase,
    liveEpgUseCase: LiveEventContentTileMapper,
    upcomingEpgUseCase: UpcomingEpgContentTileMapper,
    authInterface: AbstractAuthManager,
    onWatchScreenEvent: (WatchAction) -> Unit,
    onRefresh: () -> Unit
) {
    val context = LocalContext.current
    // The indicator state is keyed on uiState.isRefreshing, so the spinner stays up until the
    // caller's state reports false. onRefresh fires when a pull is released past the threshold.
    val pullRefreshState = rememberPullRefreshState(uiState.isRefreshing, onRefresh)
    // Both scroll states are remembered here rather than inside the feeds so the basketball banner
    // below can read canScrollForward. Each keeps its own position, so switching layouts does not
    // carry scroll position across.
    val listState = rememberLazyListState()
    val gridState = rememberLazyGridState()
    // Height reserved under the feed for the overlay banner. It is written further down in this
    // same composition by the bracket branches and read by the feed composed above, so a change
    // such as 0.dp to 106.dp reaches the feed when it recomposes on that state change.
    var bottomPadding by remember { mutableStateOf(0.dp) }
    // Re-evaluated on every recomposition. True selects the two-column grid and also raises the
    // basketball banner height.
    val useTabletLayout = context.shouldUseWideLayout()

    // Children stack in declaration order: feed first, then any bottom banner, then the refresh
    // indicator. The pullRefresh modifier receives nested scroll from whichever feed is inside.
    Box(Modifier.pullRefresh(pullRefreshState)) {
        if (useTabletLayout) {
            WatchScreenGrid(
                gridState = gridState,
                uiState = uiState,
                epgUseCase = epgUseCase,
                liveEpgUseCase = liveEpgUseCase,
                upcomingEpgUseCase = upcomingEpgUseCase,
                authInterface = authInterface,
                bottomPadding = bottomPadding,
                onWatchScreenEvent = onWatchScreenEvent
            )
        } else {
            WatchScreenList(
                uiState = uiState,
                listState = listState,
                epgUseCase = epgUseCase,
                liveEpgUseCase = liveEpgUseCase,
                upcomingEpgUseCase = upcomingEpgUseCase,
                authInterface = authInterface,
                bottomPadding = bottomPadding,
                onWatchScreenEvent = onWatchScreenEvent
            )
        }

        val brackets = uiState.brackets
        if (brackets.isNotEmpty()) {
            // The first bracket whose CTA exists and is active is used. A null cta, or an active
            // value of false or null, is skipped, and with several active brackets the earliest in
            // the list wins.
            val activeBracket = brackets.firstOrNull { it.cta?.active == true }
            if (activeBracket != null) {
                // Only the baseball id and the two basketball ids produce a banner; every other
                // sport falls to the else branch.
                when (activeBracket.sport.sport.id) {
                    Pac12Sports.BASEBALL.id -> {
                        // The cta is always non-null here because the filter above required
                        // cta?.active to be true, so let only provides a non-null reference.
                        activeBracket.cta?.let { cta ->
                            bottomPadding = 106.dp
                            // Rounds are read by position: indexes 0 to 2 are the three days, 3
                            // the semifinals and 4 the finals. With only three rounds, getOrNull
                            // gives null for semiFinals and finals, and those nulls are passed on
                            // to PositionCalculator. Dates are parsed during composition, not at
                            // click time.
                            val dayOne =
                                activeBracket.rounds?.getOrNull(0)?.date?.parseDateTime()
                            val dayTwo =
                                activeBracket.rounds?.getOrNull(1)?.date?.parseDateTime()
                            val dayThree =
                                activeBracket.rounds?.getOrNull(2)?.date?.parseDateTime()
                            val semiFinals =
                                activeBracket.rounds?.getOrNull(3)?.date?.parseDateTime()
                            val finals =
                                activeBracket.rounds?.getOrNull(4)?.date?.parseDateTime()

                            // The baseball banner shows whenever this bracket is active,
                            // regardless of scroll, and reserves a fixed 106.dp on both layouts.
                            // Color.parseColor throws IllegalArgumentException for a colour string
                            // it cannot parse, so both colour fields need a form such as #RRGGBB.
                            // A missing image or message becomes an empty string. Bracket
                            // positions are computed only when the banner is clicked.
                            WatchCTA(
                                modifier = Modifier.align(Alignment.BottomCenter),
                                watchCTA = WatchCTAState(
                                    imageUrl = cta.image?.large ?: "",
                                    backgroundColor = ComposeColor(Color.parseColor(cta.backGroundColor)),
                                    fontColor = ComposeColor(Color.parseColor(cta.fontColor)),
                                    message = cta.message ?: "",
                                    bracketId = activeBracket.id
                                ),
                                onCTAClick = { bracketId ->
                                    onWatchScreenEvent.invoke(
                                        WatchAction.ToBaseballBracket(
                                            bracketId = bracketId,
                                            baseballBracketPositions = PositionCalculator.determineBaseballPositions(
                                                dayOne,
                                                dayTwo,
                                                dayThree,
                                                semiFinals,
                                                finals
                                            )
                                        )
                                    )
                                }
                            )
                        }
                    }

                    // Both basketball ids share one image banner. The space it reserves is 106.dp
                    // on the grid and 60.dp on the list.
                    Pac12Sports.WOMENS_BASKETBALL.id, Pac12Sports.MENS_BASKETBALL.id -> {
                        // The let block ends with AnimatedVisibility, which returns Unit, so the
                        // trailing ?: run branch runs only when bracketCTAGraphic is null and then
                        // claims no space. When the graphic exists, the padding is reserved even
                        // while the banner is hidden by scroll.
                        activeBracket.cta?.bracketCTAGraphic?.let { url ->
                            bottomPadding = if (useTabletLayout) 106.dp else 60.dp
                            val imageWatchCTA = ImageWatchCTA(
                                imageUrl = url,
                                backgroundColor = colorResource(R.color.watch_cta_background),
                                sportId = activeBracket.sport.sport.id,
                                bracketId = activeBracket.id
                            )

                            // Only shown once the list or grid cannot scroll any further
                            AnimatedVisibility(
                                visible = if (useTabletLayout) {
                                    // canScrollForward is also false when the content is shorter
                                    // than the viewport, so a short feed shows the banner
                                    // immediately. The animation keeps full width and grows only
                                    // in height: a 400 by 120 px banner grows from 400 by 0.
                                    !gridState.canScrollForward
                                } else {
                                    !listState.canScrollForward
                                },
                                modifier = Modifier.align(Alignment.BottomCenter),
                                enter = expandIn(
                                    expandFrom = Alignment.BottomCenter,
                                    initialSize = { IntSize(it.width, 0) }
                                ),
                                exit = shrinkOut(
                                    shrinkTowards = Alignment.BottomCenter,
                                    targetSize = { IntSize(it.width, 0) }
                                )
                            ) {
                                // The bracket id and sport id stored in imageWatchCTA come back
                                // through the callback and are forwarded unchanged in
                                // ToBasketballBracket.
                                ImageWatchCTA(
                                    Modifier.align(Alignment.BottomCenter),
                                    useTabletLayout,
                                    imageWatchCTA
                                ) { bracketId, sportId ->
                                    onWatchScreenEvent.invoke(
                                        WatchAction.ToBasketballBracket(bracketId, sportId)
                                    )
                                }
                            }
                        } ?: run { bottomPadding = 0.dp }
                    }

                    else -> {
                        // No bottom banner, so no space is claimed.
                        bottomPadding = 0.dp
                    }
                }
            } else {
                bottomPadding = 0.dp
            }
        } else {
            // The championship banner below claims no feed padding. It gets no alignment modifier,
            // so the Box places it at its default top-start position.
            bottomPadding = 0.dp
            // The championship banner appears only when there are no brackets at all. A non-empty
            // list with no active CTA shows neither banner. Only the first bannered sport is used.
            if (uiState.sportChampionship.isNotEmpty()) {
                val favoriteChamp = uiState.sportChampionship.first()
                // The event id comes from a chain of nullable fields and can be null. The ids the
                // banner reports on click are wrapped in Event and Sport to request ToDetails.
                ChampionshipBannerCTA(
                    state = ChampionshipBannerCTAState(
                        sportId = favoriteChamp.id,
                        eventId = favoriteChamp.championshipBanner?.eventBracket?.onEvent?.id,
                        championshipBanner = favoriteChamp.championshipBanner
                    ),
                    onCTAClick = { eventId, sportId ->
                        onWatchScreenEvent.invoke(
                            WatchAction.ToDetails(
                                event = Event(eventId),
                                sport = Sport(sportId)
                            )
                        )
                    }
                )
            }
        }

        // Declared last so it draws above both the feed and any banner.
        PullRefreshIndicator(
            refreshing = uiState.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

/**
 * Stateful entry point: every dependency except onWatchScreenEvent defaults to a Koin lookup, so
 * callers normally pass only the click handler.
 */
@Composable
fun WatchScreen(
    viewModel: WatchViewModel = koinViewModel(),
    epgUseCase: EpgUseCase = koinInject(),
    liveEpgUseCase: LiveEventContentTileMapper = koinInject(),
    upcomingEpgUseCase: UpcomingEpgContentTileMapper = koinInject(),
    authInterface: AbstractAuthManager = koinInject(),
    onWatchScreenEvent: (WatchAction) -> Unit
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and keeps
    // the last value. Any emission recomposes this function and rebuilds the whole ui state.
    val epgEvents by viewModel.enhancedEpgPrograms.collectAsStateWithLifecycle()
    val champEvent by viewModel.sports.collectAsStateWithLifecycle()
    val bracketEvents by viewModel.brackets.collectAsStateWithLifecycle()
    val favorites by viewModel.favorites.collectAsStateWithLifecycle()
    val newsAlerts by viewModel.newsAlert.collectAsStateWithLifecycle()
    val upcomingEpgs by viewModel.epgPrograms.collectAsStateWithLifecycle()
    val loading by viewModel.loading.collectAsStateWithLifecycle()

    // WatchScreenUiState is built from positional arguments, so their order must match its
    // constructor. A new AdState with the watch ad unit path is created on every recomposition. A
    // pull reloads everything through loadAll.
    WatchScreen(
        uiState = WatchScreenUiState(
            newsAlerts,
            AdState(AdUnitPaths.watchAdUnit()),
            epgEvents,
            favorites,
            bracketEvents,
            champEvent,
            upcomingEpgs,
            loading
        ),
        epgUseCase = epgUseCase,
        liveEpgUseCase = liveEpgUseCase,
        upcomingEpgUseCase = upcomingEpgUseCase,
        authInterface = authInterface,
        onWatchScreenEvent = onWatchScreenEvent,
        onRefresh = {
            viewModel.loadAll()
        }
    )
}

/**
 * Two-column layout: EPG tiles take one cell each, and every other row spans maxLineSpan, the full
 * width. With five live items, that group fills three rows, and the last row holds one tile.
 */
@Composable
fun WatchScreenGrid(
    gridState: LazyGridState = rememberLazyGridState(),
    uiState: WatchScreenUiState,
    epgUseCase: EpgUseCase,
    liveEpgUseCase: LiveEventContentTileMapper,
    upcomingEpgUseCase: UpcomingEpgContentTileMapper,
    authInterface: AbstractAuthManager,
    bottomPadding: Dp = 0.dp,
    onWatchScreenEvent: (WatchAction) -> Unit
) {
    // A fresh factory is made on each recomposition, and both groups are sorted with comparators
    // built from the same favourites and auth manager, so they follow one ordering rule. A missing
    // key gives a null list, and that section is then skipped.
    val epgComparatorFactory = EpgComparatorFactory()
    val liveEpgs = uiState.epgLabels["LD"]
        ?.sortedWith(
            epgComparatorFactory.createComparator(
                favorites = uiState.favorites,
                authManager = authInterface
            )
        )
    val onNowEpgs = uiState.epgLabels["R"]
        ?.sortedWith(
            epgComparatorFactory.createComparator(
                favorites = uiState.favorites,
                authManager = authInterface
            )
        )
    val upcomingEpgs = uiState.upcomingEpgs
    // Only the first group decides this value. It gates the button row and the live tiles, and it
    // is also passed to the second group's label row.
    val hasLiveOrDebutEpgs = !(liveEpgs.isNullOrEmpty())
    val gridTopPadding = dimensionResource(R.dimen.watch_screen_spacing)
    // A banner height replaces the standard spacing rather than adding to it. With bottomPadding
    // 106.dp the bottom padding is exactly 106.dp; with 0.dp it falls back to
    // watch_screen_spacing.
    val gridBottomPadding =
        if (bottomPadding != 0.dp) bottomPadding else dimensionResource(R.dimen.watch_screen_spacing)
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        state = gridState,
        contentPadding = PaddingValues(
            top = gridTopPadding,
            bottom = gridBottomPadding
        ),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.watch_screen_spacing)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.watch_screen_grid_spacing))
    ) {
        // The header row exists only when newsAlert is non-null, but it receives the whole ui
        // state.
        uiState.newsAlert?.also {
            item(span = { GridItemSpan(maxLineSpan) }) {
                WatchScreenListHeaderItem(uiState, onWatchScreenEvent)()
            }
        }
        // The ad row is always present, even when there is no EPG data.
        item(span = { GridItemSpan(maxLineSpan) }) {
            AdBannerItem(uiState)()
        }
        if (hasLiveOrDebutEpgs) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                WatchScreenGridButtonItem(
                    onWatchScreenEvent = onWatchScreenEvent
                )()
            }
            // liveEpgs is non-null inside this branch. Each cell gets the whole sorted list and
            // its index and draws its own entry.
            liveEpgs.also { epgList ->
                items(
                    count = epgList?.size ?: 0
                ) { index ->
                    LiveEpgGridItem(
                        liveEpgs = liveEpgs,
                        liveEpgUseCase = liveEpgUseCase,
                        onWatchScreenEvent = onWatchScreenEvent
                    )(index)
                }
            }
        }
        // The label row and tiles are added only when this group is non-empty; a null or empty
        // list adds nothing.
        onNowEpgs
            ?.takeIf {
                it.isNotEmpty()
            }
            ?.also {
                val epgList = onNowEpgs
                item(span = { GridItemSpan(maxLineSpan) }) {
                    DebutEpgLabelItem(
                        hasLiveOrDebutEpgs = hasLiveOrDebutEpgs
                    )()
                }
                items(
                    count = epgList?.size ?: 0
                ) { index ->
                    OnNowEpgListItem(
                        onWatchScreenEvent = onWatchScreenEvent,
                        epgUseCase = epgUseCase,
                        onNowEpgs = epgList
                    )(index)
                }
            }
        // The first CTA row always sits between the current-programme groups and the upcoming
        // group.
        item(span = { GridItemSpan(maxLineSpan) }) {
            WatchScreenCtaItem(
                onWatchScreenEvent = onWatchScreenEvent
            )()
        }
        // Upcoming programmes are used as stored, without sorting, and a fixed full-width row
        // leads them.
        if (upcomingEpgs.isNotEmpty()) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                WatchComposableSingletons.item2Lambda(this)
            }
            items(
                count = upcomingEpgs.size
            ) { index ->
                WatchScreenUpcomingEpgItem(
                    onWatchScreenEvent = onWatchScreenEvent,
                    upcomingEpgUseCase = upcomingEpgUseCase,
                    upcomingEpgs = upcomingEpgs
                )(index)
            }
        }
        // This CTA row is always the last item, so the bottom content padding sits directly below
        // it.
        item(span = { GridItemSpan(maxLineSpan) }) {
            WatchScreenSecondCtaItem(
                onWatchScreenEvent = onWatchScreenEvent
            )()
        }
    }
}

/**
 * Single-column counterpart of WatchScreenGrid with the same data preparation, section order and
 * conditions. It differs in its row composables and in having no spans, so keeping both layouts in
 * step means changing both functions.
 */
@Composable
fun WatchScreenList(
    uiState: WatchScreenUiState,
    listState: LazyListState = rememberLazyListState(),
    epgUseCase: EpgUseCase,
    liveEpgUseCase: LiveEventContentTileMapper,
    upcomingEpgUseCase: UpcomingEpgContentTileMapper,
    authInterface: AbstractAuthManager,
    bottomPadding: Dp = 0.dp,
    onWatchScreenEvent: (WatchAction) -> Unit
) {
    val epgComparatorFactory = EpgComparatorFactory()
    val liveEpgs = uiState.epgLabels["LD"]
        ?.sortedWith(
            epgComparatorFactory.createComparator(
                favorites = uiState.favorites,
                authManager = authInterface
            )
        )
    val onNowEpgs = uiState.epgLabels["R"]
        ?.sortedWith(
            epgComparatorFactory.createComparator(
                favorites = uiState.favorites,
                authManager = authInterface
            )
        )
    val upcomingEpgs = uiState.upcomingEpgs
    val hasLiveOrDebutEpgs = !(liveEpgs.isNullOrEmpty())
    val listTopPadding = dimensionResource(R.dimen.watch_screen_spacing)
    // The same replacement rule applies here: on this layout the basketball banner gives exactly
    // 60.dp of bottom padding.
    val listBottomPadding =
        if (bottomPadding != 0.dp) bottomPadding else dimensionResource(R.dimen.watch_screen_spacing)
    LazyColumn(
        state = listState,
        contentPadding = PaddingValues(
            top = listTopPadding,
            bottom = listBottomPadding
        ),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.watch_screen_spacing))
    ) {
        uiState.newsAlert?.also {
            item {
                WatchScreenListHeaderItem(
                    uiState = uiState,
                    onWatchScreenEvent = onWatchScreenEvent
                )()
            }
        }
        item {
            AdBannerItem(uiState)()
        }
        if (hasLiveOrDebutEpgs) {
            item {
                WatchButtonItem(
                    onWatchScreenEvent = onWatchScreenEvent
                )()
            }
            // Each row receives the full sorted list and its index, just like the grid cells.
            liveEpgs.also { epgList ->
                items(
                    count = epgList?.size ?: 0
                ) { index ->
                    LiveEpgListItem(
                        liveEpgUseCase = liveEpgUseCase,
                        liveEpgs = liveEpgs,
                        onWatchScreenEvent = onWatchScreenEvent
                    )(index)
                }
            }
        }
        // The second group contributes nothing when it is null or empty.
        onNowEpgs
            ?.takeIf {
                it.isNotEmpty()
            }
            ?.also {
                val epgList = onNowEpgs
                item {
                    DebutEpgLabelListItem(
                        hasLiveOrDebutEpgs = hasLiveOrDebutEpgs
                    )()
                }
                items(
                    count = epgList?.size ?: 0
                ) { index ->
                    OnNowEpgListItem(
                        onWatchScreenEvent = onWatchScreenEvent,
                        epgUseCase = epgUseCase,
                        onNowEpgs = epgList
                    )(index)
                }
            }
        item {
            WatchScreenCtaItem(
                onWatchScreenEvent = onWatchScreenEvent
            )()
        }
        // The upcoming section appears only when the list is non-empty, led by its own fixed row.
        if (upcomingEpgs.isNotEmpty()) {
            item {
                WatchComposableSingletons.item1Lambda(this)
            }
            items(
                count = upcomingEpgs.size
            ) { index ->
                WatchScreenUpcomingEpgItem(
                    upcomingEpgs = upcomingEpgs,
                    upcomingEpgUseCase = upcomingEpgUseCase,
                    onWatchScreenEvent = onWatchScreenEvent
                )(index)
            }
        }
        item {
            WatchScreenSecondCtaItem(
                onWatchScreenEvent = onWatchScreenEvent
            )()
        }
    }
}
