/*
 * Builds the state of a four-round basketball bracket screen from a sport id kept in the saved
 * state. The id drives a bracket fetch, and each of the four rounds' event ids becomes a flow of
 * loaded events. Those flows are combined with the bracket into a Loading, Error or Success state
 * that holds the round models and layout positions. The finals also carry the winner's logo and
 * colors once the game is complete. Separate flows expose the sport's championship banner and a
 * header taken from the bracket, and a Koin module supplies the two use cases.
 */
package com.belvavo.android.brackets.basketball

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mapping.parseDateTime
import com.belvavo.android.core.extensions.getEventId
import com.belvavo.android.core.extensions.getGameState
import com.belvavo.android.core.ui.components.brackets.basketball.BasketballBracketUIState
import com.belvavo.android.core.ui.components.brackets.basketball.BasketballRound
import com.belvavo.android.core.ui.components.brackets.basketball.FinalBasketballRound
import com.belvavo.android.core.ui.components.brackets.positions.BasketballBracketPhonePosition
import com.belvavo.android.core.ui.components.brackets.positions.BasketballBracketPositions
import com.belvavo.android.core.ui.components.brackets.positions.BasketballBracketTabletPosition
import com.belvavo.android.core.ui.components.brackets.positions.PositionCalculator
import com.belvavo.android.core.ui.theme.ColorPalette
import com.belvavo.android.core.util.TeamColors
import com.belvavo.android.core_data.db.eventloader.EventLoader
import com.belvavo.android.core_data.eventtracker.EventLoadResult
import com.belvavo.android.core_data.eventtracker.EventTracker
import com.belvavo.android.core_data.graphql.BracketGraphQl
import com.belvavo.android.core_data.graphql.RoundGraphQl
import com.belvavo.android.core_data.repo.BracketRepository
import com.belvavo.android.core_data.repo.RankingsRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import eventstatus.EventStatus
import eventstatus.EventStatusMapper
import usecases.CreateBasketballRoundUseCase
import usecases.ExtractBracketHeaderFromBracketUseCase
import org.koin.dsl.module

class BasketballBracketViewModel(
    savedStateHandle: SavedStateHandle,
    private val sportsRepository: RankingsRepository,
    private val bracketRepo: BracketRepository,
    private val extractBracketHeaderFromBracketUseCase: ExtractBracketHeaderFromBracketUseCase,
    private val createBasketballRoundUseCase: CreateBasketballRoundUseCase
) : ViewModel() {
    /**
     * Falls back to -1 when the saved state has no "sportId" entry; that value is still passed on
     * to the bracket fetch.
     */
    val sportId: StateFlow<Int> = savedStateHandle.getStateFlow("sportId", -1)

    /**
     * A cold flow, so each collector (the four round flows, the combine below and the header) runs
     * fetchBracket on its own for every sport id.
     */
    private val bracketFlow = sportId.map {
        bracketRepo.fetchBracket(it)
    }

    /**
     * Maps the bracket to a flow of its first round's loaded events. flattenConcat collects these
     * inner flows one after another, so the next bracket's events are observed only after the
     * previous inner flow completes.
     */
    private val roundOneEvents = bracketFlow.map {
        val round = it?.rounds?.firstOrNull()
        if (round != null) {
            val events = round.events
            EventTracker.observeLoadedEventsById(
                events?.mapNotNull {
                    // Events with a null id are skipped, so the loader list can be shorter than
                    // the round's event list.
                    EventLoader(eventId = it?.id ?: return@mapNotNull null)
                } ?: emptyList()
            )
        } else {
            flowOf(emptyList())
        }
    }.flattenConcat()

    private val roundTwoEvents = bracketFlow.map {
        val rounds = it?.rounds
        // Loads the second round only when at least three rounds exist; otherwise it emits an
        // empty list.
        if (rounds != null && rounds.size >= 3) {
            val events = rounds[1].events
            EventTracker.observeLoadedEventsById(
                events?.mapNotNull {
                    EventLoader(eventId = it?.id ?: return@mapNotNull null)
                } ?: emptyList()
            )
        } else {
            flowOf(emptyList())
        }
    }.flattenConcat()

    private val roundThreeEvents = bracketFlow.map {
        val rounds = it?.rounds
        if (rounds != null && rounds.size >= 3) {
            val events = rounds[2].events
            EventTracker.observeLoadedEventsById(
                events?.mapNotNull {
                    EventLoader(eventId = it?.id ?: return@mapNotNull null)
                } ?: emptyList()
            )
        } else {
            flowOf(emptyList())
        }
    }.flattenConcat()

    private val roundFourEvents = bracketFlow.map {
        val rounds = it?.rounds
        // The finals are loaded only when a fourth round exists.
        if (rounds != null && rounds.size >= 4) {
            val events = rounds[3].events
            EventTracker.observeLoadedEventsById(
                events?.mapNotNull {
                    EventLoader(eventId = it?.id ?: return@mapNotNull null)
                } ?: emptyList()
            )
        } else {
            flowOf(emptyList())
        }
    }.flattenConcat()

    val uiState = combine(
        roundOneEvents,
        roundTwoEvents,
        roundThreeEvents,
        roundFourEvents,
        bracketFlow,
    ) { loadedRoundOneEvents, loadedRoundTwoEvents, loadedRoundThreeEvents, loadedRoundFourEvents, bracket ->
        val returnVal: BasketballBracketUIState
        // Every round flow must emit once before combine produces anything, so Loading stays until
        // all five sources have a value.
        val rounds = bracket?.rounds

        // A valid bracket has four rounds and a fully loaded first round
        if (
            rounds == null ||
            rounds.size != 4 ||
            loadedRoundOneEvents.any { it == null } ||
            loadedRoundOneEvents.size != 4
        ) {
            returnVal = BasketballBracketUIState.Error
        } else {
            // First round and quarterfinals each need exactly four events, and semifinals need
            // two; a mismatch turns the whole state into Error.
            val firstRound = buildRound(
                ql = rounds[0],
                eventsCount = 4,
                roundName = "First Round",
                loadedEvents = loadedRoundOneEvents,
                createBasketballRoundUseCase = createBasketballRoundUseCase
            )
            val quarterFinals = buildRound(
                ql = rounds[1],
                eventsCount = 4,
                roundName = "Quarterfinals",
                loadedEvents = loadedRoundTwoEvents,
                createBasketballRoundUseCase = createBasketballRoundUseCase
            )
            val semiFinals = buildRound(
                ql = rounds[2],
                eventsCount = 2,
                roundName = "Semifinals",
                loadedEvents = loadedRoundThreeEvents,
                createBasketballRoundUseCase = createBasketballRoundUseCase
            )
            // Only the first loaded finals event is used, so an empty list gives a null load
            // result and the finals become null.
            val finals = buildFinalRound(
                bracketRoundQl = rounds[3],
                roundName = "Finals",
                loadResult = loadedRoundFourEvents.firstOrNull(),
                createBasketballRoundUseCase = createBasketballRoundUseCase
            )

            returnVal = if (
                firstRound != null &&
                quarterFinals != null &&
                semiFinals != null &&
                finals != null
            ) {
                BasketballBracketUIState.Success(
                    firstRound,
                    quarterFinals,
                    semiFinals,
                    finals,
                    determinePositions(bracket)
                )
            } else {
                BasketballBracketUIState.Error
            }
        }

        // stateIn with WhileSubscribed(5000) keeps the upstream collection alive for five seconds
        // after the last subscriber leaves, then restarts it with Loading on the next
        // subscription.
        return@combine returnVal
    }.stateIn(
        viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = BasketballBracketUIState.Loading
    )

    /**
     * transformLatest cancels an unfinished banner fetch when the id changes. With -1 nothing is
     * emitted, so the value stays null.
     */
    val championshipBanner = savedStateHandle.getStateFlow("sportId", -1).transformLatest {
        if (it != -1) {
            val sportDetails = sportsRepository.fetchSportDetails(it)
            emit(sportDetails?.championshipBanner)
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = null
    )

    /**
     * A null bracket is dropped, so the header keeps its last value, or null before any bracket
     * arrives.
     */
    val header = bracketFlow.filterNotNull()
        .map { extractBracketHeaderFromBracketUseCase(it) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )

    /**
     * Returns null unless the round has exactly eventsCount events and none of them is null.
     */
    private fun buildRound(
        ql: RoundGraphQl,
        eventsCount: Int,
        roundName: String,
        loadedEvents: List<EventLoadResult?>,
        createBasketballRoundUseCase: CreateBasketballRoundUseCase
    ): BasketballRound? {
        val rqEvents = ql.events
        return if (rqEvents == null || rqEvents.size != eventsCount || rqEvents.any { it == null }) {
            null
        } else {
            // Pairs each bracket event with the loaded result whose event id matches. Events with
            // no loaded match are left out, so the use case can receive fewer pairs than
            // eventsCount.
            val rqlAndLoadResults = rqEvents.filterNotNull().mapNotNull { rqlEvent ->
                val result = loadedEvents.firstOrNull { it?.getEventId() == rqlEvent.id }
                result?.let { rqlEvent to it }
            }

            createBasketballRoundUseCase.createRound(ql, roundName, rqlAndLoadResults)
        }
    }

    /**
     * Turns each round's date into a parsed date-time; a round with no date gives a null entry.
     */
    private fun determinePositions(ql: BracketGraphQl?): BasketballBracketPositions {
        val dateGroups = ql?.rounds?.map { round ->
            val dateEpoch = round.date
            dateEpoch?.parseDateTime()
        }

        // Falls back to showing the first round on both phone and tablet when there are not
        // exactly four rounds.
        return if (dateGroups?.size != 4) {
            BasketballBracketPositions(
                phonePosition = BasketballBracketPhonePosition.FIRST_ROUND,
                tabletPosition = BasketballBracketTabletPosition.FIRST_ROUND
            )
        } else {
            PositionCalculator.determineBasketballPositions(
                dateGroups[0],
                dateGroups[1],
                dateGroups[2],
                dateGroups[3]
            )
        }
    }

    /**
     * Returns null when the round has no first event or nothing was loaded for it. Otherwise the
     * winner fields stay null unless the game is complete and both scores and teams are present.
     */
    private fun buildFinalRound(
        bracketRoundQl: RoundGraphQl,
        roundName: String,
        loadResult: EventLoadResult?,
        createBasketballRoundUseCase: CreateBasketballRoundUseCase
    ): FinalBasketballRound? {
        val bracketEvent = bracketRoundQl.events?.firstOrNull()
        var winnerColor: Color? = null
        var winnerLogoColor: Color? = null
        var winnerLogoUrl: String? = null

        // A null load result or game state leaves this false.
        val isCompleted = loadResult?.getGameState()?.let { EventStatusMapper.toEventStatus(it) } == EventStatus.COMPLETE

        // Schools whose homeTeam is false or null fall into the second group; the first of them is
        // taken as the away team.
        val awayTeam = loadResult?.event?.eventSchools?.partition {
            it.homeTeam == true
        }?.second?.firstOrNull()
        val homeTeam = loadResult?.event?.eventSchools?.partition {
            it.homeTeam == true
        }?.first?.firstOrNull()

        if (isCompleted) {
            val eventContext = loadResult?.eventContext
            if (
                eventContext != null &&
                eventContext.homeScore != null &&
                eventContext.awayScore != null &&
                homeTeam != null && awayTeam != null
            ) {
                // A tie goes to the away team: at 70 to 70 the comparison is false, so awayTeam is
                // chosen.
                val winner = if (eventContext.homeScore!! > eventContext.awayScore!!) {
                    homeTeam
                } else {
                    awayTeam
                }

                // Uses the medium image unless it is null or blank, and then falls back to the
                // small image, which may itself be null.
                winnerLogoUrl = winner.images?.medium.takeIf { it.isNullOrBlank() == false }
                    ?: winner.images?.small

                // The first color of the pair becomes the winner color and the second the logo
                // color; either stays null if the pair or that entry is missing.
                val colors = TeamColors.colorPair(winner.id)
                winnerColor = colors?.first?.let { Color(it) }
                winnerLogoColor = colors?.second?.let { Color(it) }
            }
        }

        return if (bracketEvent != null && loadResult != null) {
            createBasketballRoundUseCase.createFinalRound(
                bracketRoundQl,
                roundName,
                loadResult,
                bracketEvent,
                winnerColor,
                winnerLogoColor,
                winnerLogoUrl,
                if (isCompleted) "TOURNAMENT CHAMPION" else "TOURNAMENT CHAMPIONSHIP",
                Color.White,
                Color(ColorPalette.getToneF().toULong())
            )
        } else {
            null
        }
    }
}

/** The basketball bracket's use cases; the bracket view models are defined in di.module. */
val bracketsModule = module {
    // factory gives each injection a new instance rather than a shared one.
    factory { ExtractBracketHeaderFromBracketUseCase() }
    factory { CreateBasketballRoundUseCase() }
}
