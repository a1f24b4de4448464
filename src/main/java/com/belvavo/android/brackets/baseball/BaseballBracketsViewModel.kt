/*
 * Turns one bracket, looked up by id, into five observable screen states for a baseball
 * tournament: pool-play columns, semifinals, finals, pool standings and a themed header. `init`
 * reads the bracket from the repository to build live event-result flows for rounds 0 to 4. A
 * second, polled copy of the bracket is shared through `bracketFlow`. Rounds 0–2 feed pool play,
 * round 3 feeds the semifinals and round 4 feeds the finals; each pairs the polled bracket with
 * that round's results and writes its own MutableStateFlow. The header and standings are rebuilt
 * from every non-null polled bracket, independently of the round pipelines.
 */
package com.belvavo.android.brackets.baseball

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvavo.android.core.brackets.BracketEventData
import com.belvavo.android.core.brackets.Link
import com.belvavo.android.core.extensions.getEventId
import com.belvavo.android.core.extensions.getGameStatus
import com.belvavo.android.core.ui.components.brackets.BracketHeaderUIState
import com.belvavo.android.core.ui.components.brackets.championship.ChampionshipHeaderUIState
import com.belvavo.android.core.ui.components.brackets.championship.FinalChampionshipState
import com.belvavo.android.core.ui.components.brackets.championship.FinalScoreUnit
import com.belvavo.android.core.ui.components.brackets.championship.FinalsState
import com.belvavo.android.core.ui.components.brackets.championship.SemiFinalChampionshipState
import com.belvavo.android.core.ui.components.brackets.championship.SemiFinalScoreUnit
import com.belvavo.android.core.ui.components.brackets.championship.SemiFinalsState
import com.belvavo.android.core.ui.components.brackets.poolplay.PoolPlayColumn
import com.belvavo.android.core.ui.components.brackets.poolplay.PoolPlayState
import com.belvavo.android.core.ui.components.brackets.poolplay.PoolScoreUnit
import com.belvavo.android.core.ui.components.brackets.poolplay.toBaseBallPoolHeader
import com.belvavo.android.core.ui.components.brackets.poolplay.toPoolHeaderUIState
import com.belvavo.android.core.ui.components.brackets.poolstandings.PoolStandingGroupUIState
import com.belvavo.android.core.ui.components.brackets.poolstandings.PoolStandingHeaderUIState
import com.belvavo.android.core.ui.components.brackets.poolstandings.PoolStandingRowUIState
import com.belvavo.android.core.ui.components.brackets.poolstandings.PoolStandingsModel
import com.belvavo.android.core.ui.components.brackets.poolstandings.PoolStandingsState
import com.belvavo.android.core.ui.components.brackets.poolstandings.getPoolStandingHeaderBackgroundColor
import com.belvavo.android.core.ui.components.brackets.positions.BaseballBracketsPositions
import com.belvavo.android.core.ui.components.brackets.positions.ChampionshipPosition
import com.belvavo.android.core.ui.components.brackets.positions.PoolPosition
import com.belvavo.android.core.ui.components.brackets.positions.TabPosition
import com.belvavo.android.core.ui.theme.ChampionshipTextColor
import com.belvavo.android.core.util.ScoreBugRankOverride
import com.belvavo.android.core.util.ScoreBugRecords
import com.belvavo.android.core.util.TeamColors
import com.belvavo.android.core_data.db.eventloader.EventLoader
import com.belvavo.android.core_data.db.sport.Pac12Sports
import com.belvavo.android.core_data.eventtracker.EventLoadResult
import com.belvavo.android.core_data.eventtracker.EventTracker
import com.belvavo.android.core_data.graphql.BracketGraphQl
import com.belvavo.android.core_data.graphql.RoundGraphQl
import com.belvavo.android.core_data.graphql.ThemeGraphQl
import com.belvavo.android.core_data.repo.BracketRepository
import com.belvavo.android.core_data.repo.RankingsRepository
import eventstatus.EventStatus
import app.brackets.GetSportByIdQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.delay
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Reads its inputs from the SavedStateHandle: "bracketId", plus an optional
 * "baseballBracketsPositions" for layout positions. Positions are read once at construction and
 * exposed unchanged through the three position properties.
 */
class BaseballBracketsViewModel(
    private val bracketRepo: BracketRepository,
    private val sportsRepository: RankingsRepository,
    state: SavedStateHandle,
) : ViewModel() {

    private val bracketId: String = state["bracketId"] ?: ""
    private val positions: BaseballBracketsPositions = state["baseballBracketsPositions"]
        ?: BaseballBracketsPositions()

    /**
     * `emitAll` suspends until the repository flow completes; only then does the loop wait 30
     * seconds and subscribe again. The flow starts at null. The collectors launched in `init`
     * subscribe for the whole life of `viewModelScope`, so the 5-second WhileSubscribed stop does
     * not take effect while the ViewModel is alive.
     */
    private val bracketFlow: StateFlow<BracketGraphQl?> =
        flow { while (true) { emitAll(bracketRepo.getBracketFlow(bracketId)); delay(30_000L) } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    // Mutable state flows for sub-states
    private val poolPlayFlow_ = MutableStateFlow<PoolPlayState>(PoolPlayState.Loading)
    /**
     * Read-only views of the private states. Each stays Loading until its pipeline writes a first
     * value.
     */
    val poolPlayFlow: StateFlow<PoolPlayState> = poolPlayFlow_

    private val semiFinalsFlow_ = MutableStateFlow<SemiFinalChampionshipState>(SemiFinalChampionshipState.Loading)
    val semiFinalsFlow: StateFlow<SemiFinalChampionshipState> = semiFinalsFlow_

    private val finalsFlow_ = MutableStateFlow<FinalChampionshipState>(FinalChampionshipState.Loading)
    val finalsFlow: StateFlow<FinalChampionshipState> = finalsFlow_

    private val standingsFlow_ = MutableStateFlow<PoolStandingsState>(PoolStandingsState.Loading)
    val standingsFlow: StateFlow<PoolStandingsState> = standingsFlow_

    /**
     * Null until a polled bracket with a non-null theme arrives.
     */
    private val headerFlow_ = MutableStateFlow<BracketHeaderUIState?>(null)
    val headerFlow: StateFlow<BracketHeaderUIState?> = headerFlow_

    /**
     * Taken straight from the saved or default positions. The UI can restore scroll and tab
     * placement from them.
     */
    val poolPosition: PoolPosition = positions.poolPosition
    val championshipPosition: ChampionshipPosition = positions.championshipPosition
    val tabPosition: TabPosition = positions.tabPosition

    /**
     * Observes the baseball sport and exposes only its championship banner. The value stays null
     * until the sport loads, or whenever it has no banner.
     */
    val sportFlow: StateFlow<GetSportByIdQuery.ChampionshipBanner?> =
        sportsRepository.observeSport(Pac12Sports.BASEBALL.id)
            .map { it?.championshipBanner }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * Two independent collectors run here. One rebuilds the round pipelines whenever the
     * repository bracket changes; the other refreshes the header and standings on every poll.
     */
    init {
        viewModelScope.launch {
            // `collectLatest` cancels the previous block on each new emission. That includes the
            // three collectors inside `coroutineScope`, so the event loaders are always rebuilt
            // from the newest rounds. A null bracket or an empty round list leaves the previous
            // pipelines cancelled and the states untouched.
            bracketRepo.getBracketFlow(bracketId).collectLatest { bracket ->
                bracket ?: return@collectLatest
                val rounds = bracket.rounds
                if (rounds.isNullOrEmpty()) return@collectLatest

                // Save event loaders per round
                val roundFlows = listOf(
                    rounds.firstOrNull().eventLoadResultFlow(),
                    rounds.getOrNull(1).eventLoadResultFlow(),
                    rounds.getOrNull(2).eventLoadResultFlow(),
                    rounds.getOrNull(3).eventLoadResultFlow(),
                    rounds.getOrNull(4).eventLoadResultFlow(),
                )

                // `coroutineScope` keeps this block suspended while its children collect. Without
                // it the block would return at once, and `collectLatest` cancellation would not
                // reach the launched collectors.
                coroutineScope {
                // Pool play: combine first 3 rounds
                launch {
                    // The three day flows are combined positionally. A missing round still yields
                    // a flow built from an empty loader list. The round list comes from the polled
                    // bracket via `take(3)`, so the column count follows the latest poll, not the
                    // rounds used to build the loaders.
                    combine(roundFlows[0], roundFlows[1], roundFlows[2]) { dayOne, dayTwo, dayThree ->
                        listOf(dayOne, dayTwo, dayThree)
                    }.combine(bracketFlow) { eventLoadResults, bracketData ->
                        (bracketData?.rounds?.take(3) ?: emptyList()) to eventLoadResults
                    }.collect { (poolRounds, eventLoadResults) ->
                        handleCombinedRounds(poolRounds, eventLoadResults)
                    }
                }

                // Semi-finals: round 3
                launch {
                    // Pairs the polled round at index 3 with its results. While that round is
                    // absent, nothing is written and the semifinals state keeps its last value.
                    bracketFlow.combine(roundFlows[3]) { b, results ->
                        b?.rounds?.getOrNull(3) to results
                    }.collect { (semiRound, eventLoadResults) ->
                        if (semiRound != null) {
                            updateSemiFinals(semiRound, eventLoadResults)
                        }
                    }
                }

                // Finals: round 4
                launch {
                    // Only the first load result of round 4 is passed on, matching `updateFinals`,
                    // which reads only the round's first event.
                    bracketFlow.combine(roundFlows[4]) { b, results ->
                        b?.rounds?.getOrNull(4) to results.firstOrNull()
                    }.collect { (finalRound, finalResult) ->
                        if (finalRound != null) {
                            updateFinals(finalRound, finalResult)
                        }
                    }
                }
                }
            }
        }

        // Header and pool standings from same bracket flow
        viewModelScope.launch {
            // The header is written only when a theme exists; otherwise the last header stays.
            // Standings are rebuilt on every non-null bracket.
            bracketFlow.collect { bracket ->
                if (bracket?.theme != null) {
                    updateHeader(bracket)
                }
                // bracketFlow starts as null, so standings stay Loading until a bracket arrives.
                if (bracket != null) updatePoolStandings(bracket)
            }
        }
    }

    // ======================== Helpers ========================

    private suspend fun RoundGraphQl?.eventLoadResultFlow(): Flow<List<EventLoadResult>> {
        // A null round or null event list gives an empty loader list. Events whose id is null are
        // dropped by `mapNotNull`, so the loaders follow event order minus those.
        val loaders = this?.events
            ?.mapNotNull { it!!.id }
            ?.map { id -> EventLoader(eventId = id) }
            ?: emptyList()
        return EventTracker.observeLoadedEventsById(loaders)
    }

    /**
     * Pairs each round with the result list at the same index, and uses an empty list when results
     * are shorter. Example: two polled rounds and three result lists give two columns, and the
     * third list is ignored. No rounds means Error.
     */
    private fun handleCombinedRounds(
        rounds: List<RoundGraphQl>,
        eventLoadResults: List<List<EventLoadResult?>>
    ) {
        // PoolPlay
        val poolPlayColumns = rounds.mapIndexed { index, roundGraphQL ->
            val loads = eventLoadResults.getOrNull(index) ?: emptyList()
            buildPoolColumn(roundGraphQL, loads)
        }
        poolPlayFlow_.value = if (poolPlayColumns.isNotEmpty()) {
            PoolPlayState.Success(poolPlayColumns)
        } else {
            PoolPlayState.Error
        }
    }

    private fun buildPoolColumn(round: RoundGraphQl, loads: List<EventLoadResult?>): PoolPlayColumn {
        // Uses `Locale.US` so the upper-cased title does not change with the device locale, for
        // example Turkish dotted and dotless i.
        val name = round.name?.uppercase(Locale.US) ?: ""
        // Skips an event with no score-bug schools, no school flagged `homeTeam == true`, or no
        // remaining school. A school whose flag is null or false counts as away. Example: [A
        // home=true, B home=null] gives home A and away B.
        val scores = round.events?.mapNotNull { event ->
            val (homeTeam, awayTeam) = event?.scoreBugEvent?.schools?.partition { it.homeTeam == true }
                ?: return@mapNotNull null
            val homeSchool = homeTeam.firstOrNull() ?: return@mapNotNull null
            val awaySchool = awayTeam.firstOrNull() ?: return@mapNotNull null
            PoolScoreUnit(
                poolHeaderUIState = event.pool.toBaseBallPoolHeader().toPoolHeaderUIState(),
                homeSchool = homeSchool,
                awaySchool = awaySchool,
                eventLoadResult = loads.find { load -> load?.getEventId() == event.id },
                bracketEventData = BracketEventData(
                    eventId = event.id,
                    gameNumber = event.gameNumber,
                    highlightsVideo = event.highlightsVideo,
                    highlightOrRecapLabel = event.highlightsButtonLabel,
                    links = event.links.map { Link(it.title, it.url) },
                    pool = event.pool,
                    rankOverride = ScoreBugRankOverride(event.homeSeed, event.awaySeed),
                    tournamentRecords = ScoreBugRecords(event.homeRecord, event.awayRecord),
                    isConditional = event.isConditional
                )
            )
        } ?: emptyList()
        return PoolPlayColumn(poolTitle = name, poolScoreUnits = scores)
    }

    /**
     * Builds the finals from the round's first event only. With no events, the state becomes
     * Error. A missing school triggers `return` inside the inline `let`, which leaves the whole
     * function and keeps the previous finals state.
     */
    private fun updateFinals(round: RoundGraphQl, finalResult: EventLoadResult?) {
        round.events?.firstOrNull()?.let { event ->
            val (homeTeam, awayTeam) = event.scoreBugEvent?.schools?.partition { it.homeTeam == true } ?: return
            val homeSchool = homeTeam.firstOrNull() ?: return
            val awaySchool = awayTeam.firstOrNull() ?: return

            val status = finalResult?.getGameStatus()
            // Completion is judged from the live result's status; a null result counts as not
            // complete.
            val isComplete = status == EventStatus.COMPLETE

            // Logo and colour of the winning school once the final is complete
            var championshipLogo: String? = null
            // A winner is chosen only when the final is complete and both scores are present. A
            // strictly greater home score makes the home school the winner; otherwise the away
            // school wins. Example: 5–3 picks home, 3–5 picks away. Missing scores leave both the
            // logo and the colour null.
            val championshipColor: Color? = if (isComplete && finalResult != null) {
                val context = finalResult.eventContext
                if (context != null && context.homeScore != null && context.awayScore != null) {
                    val winner = if (context.homeScore!! > context.awayScore!!) homeSchool else awaySchool
                    // Prefers the medium logo and falls back to small when medium is null or
                    // blank.
                    championshipLogo = if (!winner.images?.medium.isNullOrBlank()) {
                        winner.images?.medium
                    } else {
                        winner.images?.small
                    }
                    // The header accent is the winner's primary colour, looked up by school id.
                    Color(TeamColors.colorsFor(winner.id).primary)
                } else null
            } else null

            // Even with valid schools, the finals show Error until the round-4 result has loaded.
            if (finalResult != null) {
                val finalsHeader = ChampionshipHeaderUIState(
                    title = if (isComplete) "PAC-12 CHAMPION" else "PAC-12 CHAMPIONSHIP",
                    backgroundColor = Color.White,
                    textColor = ChampionshipTextColor,
                    schoolLogo = championshipLogo,
                    primarySchoolColor = championshipColor
                )

                // The round name is upper-cased with the default locale, and "FINALS" is used when
                // the name is null.
                finalsFlow_.value = FinalChampionshipState.Success(
                    FinalsState(
                        finalsTitle = round.name?.uppercase() ?: "FINALS",
                        championshipHeaderUIState = finalsHeader,
                        finalsScoreUnit = FinalScoreUnit(
                            homeSchool = homeSchool,
                            awaySchool = awaySchool,
                            eventLoadResult = finalResult,
                            bracketEventData = BracketEventData(
                                eventId = event.id,
                                gameNumber = event.gameNumber,
                                highlightsVideo = event.highlightsVideo,
                                highlightOrRecapLabel = event.highlightsButtonLabel,
                                links = event.links.map { Link(it.title, it.url) },
                                pool = event.pool,
                                rankOverride = ScoreBugRankOverride(event.homeSeed, event.awaySeed),
                                tournamentRecords = ScoreBugRecords(event.homeRecord, event.awayRecord),
                                isConditional = event.isConditional
                            )
                        )
                    )
                )
            } else {
                finalsFlow_.value = FinalChampionshipState.Error
            }
        } ?: run {
            // Reached when the round has no events, so there is no first event to show.
            finalsFlow_.value = FinalChampionshipState.Error
        }
    }

    /**
     * Applies the same school filter as pool play, for every event in the round. If no event
     * survives, the state is Error rather than an empty list.
     */
    private fun updateSemiFinals(round: RoundGraphQl, eventLoadResults: List<EventLoadResult?>) {
        val semiFinalScoreUnits = round.events?.mapNotNull { event ->
            val (homeTeam, awayTeam) = event?.scoreBugEvent?.schools?.partition { it.homeTeam == true }
                ?: return@mapNotNull null
            val homeSchool = homeTeam.firstOrNull() ?: return@mapNotNull null
            val awaySchool = awayTeam.firstOrNull() ?: return@mapNotNull null
            SemiFinalScoreUnit(
                homeSchool = homeSchool,
                awaySchool = awaySchool,
                eventLoadResult = eventLoadResults.find { it?.getEventId() == event.id },
                bracketEventData = BracketEventData(
                    eventId = event.id,
                    gameNumber = event.gameNumber,
                    highlightsVideo = event.highlightsVideo,
                    highlightOrRecapLabel = event.highlightsButtonLabel,
                    links = event.links.map { Link(it.title, it.url) },
                    pool = event.pool,
                    rankOverride = ScoreBugRankOverride(event.homeSeed, event.awaySeed),
                    tournamentRecords = ScoreBugRecords(event.homeRecord, event.awayRecord),
                    isConditional = event.isConditional
                )
            )
        } ?: emptyList()
        // The title falls back to "SEMIFINALS" when the round has no name.
        semiFinalsFlow_.value = if (semiFinalScoreUnits.isNotEmpty()) {
            SemiFinalChampionshipState.Success(
                SemiFinalsState(
                    semiFinalsTitle = round.name?.uppercase() ?: "SEMIFINALS",
                    semiFinalScoreUnits = semiFinalScoreUnits
                )
            )
        } else {
            SemiFinalChampionshipState.Error
        }
    }

    /**
     * Builds one group per pool, in the bracket's order, with rows in school order. A bracket with
     * no pools writes Error.
     */
    private fun updatePoolStandings(bracket: BracketGraphQl?) {
        val poolStandings = (bracket?.pools ?: emptyList()).map { pool ->
            val standingHeader = PoolStandingHeaderUIState(
                title = pool.name ?: "POOL STANDINGS",
                subtitle = "OVR",
                fontColor = Color.White,
                backgroundColor = pool.name.getPoolStandingHeaderBackgroundColor()
            )

            val rows = pool.bracketPoolSchools.map { school ->
                val logo = school.school.images?.small ?: ""
                val seed = school.tournamentSeed?.toString() ?: ""
                // Appends "*" to schools that advance to the championship. Example: name "A" with
                // `advanceToChampionship` true gives "A*".
                val tournamentSeed = "${school.school.name.orEmpty()}${if (school.advanceToChampionship) "*" else ""}"
                val record = school.tournamentRecord ?: ""
                PoolStandingRowUIState(
                    schoolLogo = logo,
                    schoolRank = seed,
                    schoolName = tournamentSeed,
                    schoolRecord = record
                )
            }

            PoolStandingGroupUIState(
                poolStandingHeaderUIState = standingHeader,
                poolStandingRowUIStateList = rows
            )
        }

        // Error only when there are no pools; pools with no schools still produce groups.
        standingsFlow_.value = if (poolStandings.isNotEmpty()) {
            PoolStandingsState.Success(
                PoolStandingsModel(
                    title = "STANDINGS",
                    poolStandingGroupUIStateList = poolStandings
                )
            )
        } else {
            PoolStandingsState.Error
        }
    }

    /**
     * Prefers the large header image and falls back to medium. Missing titles become empty
     * strings.
     */
    private fun updateHeader(bracket: BracketGraphQl) {
        val theme: ThemeGraphQl? = bracket.theme
        val headerImage = theme?.header?.image?.large ?: theme?.header?.image?.medium
        // Colour strings go through `android.graphics.Color.parseColor`, which accepts forms like
        // "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on anything else. A missing
        // background colour gives `Color.Unspecified`.
        val backgroundColor = theme?.header?.backGroundColor?.let {
            Color(android.graphics.Color.parseColor(it))
        } ?: Color.Unspecified
        // Header text defaults to white when the theme gives no text colour.
        val headerTextColor = theme?.header?.textColor?.let {
            Color(android.graphics.Color.parseColor(it))
        } ?: Color.White

        headerFlow_.value = BracketHeaderUIState(
            imageUrl = headerImage,
            backgroundColor = backgroundColor,
            fontColor = headerTextColor,
            titleOne = theme?.title ?: "",
            titleTwo = theme?.titleTwo ?: "",
            subtitleOne = theme?.subTitle ?: "",
            subtitleTwo = theme?.subTitleTwo ?: ""
        )
    }

    companion object
}
