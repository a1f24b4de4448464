/*
 * Exposes a bracket's data to the UI as flows driven by two pieces of state: the bracket id, read
 * from the saved-state key "bracketId", and the selected round. getBracketData combines both,
 * reloads the bracket from the repository on each change and maps the matching round's events into
 * BracketData keyed by event id. getBracketInfo reacts only to id changes, picks a default round
 * from round dates and sets shortTitle as a side effect. getBracketData emits nothing until
 * setRound has been called.
 */
package com.belvavo.android.scores.brackets

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.belvavo.android.core.brackets.BracketEventData
import com.belvavo.android.core.brackets.Link
import com.belvavo.android.core.util.ScoreBugRankOverride
import com.belvavo.android.core.util.ScoreBugRecords
import com.belvavo.android.core_data.graphql.BracketGraphQl
import com.belvavo.android.core_data.repo.BracketRepository
import app.mapping.isInFuture
import app.mapping.isInPast
import app.mapping.isTodayOrLater
import app.mapping.parseDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.singleOrNull

class BracketViewModel(
    private val bracketRepo: BracketRepository,
    state: SavedStateHandle
) : ViewModel() {

    /**
     * Starts as an empty string when the saved state has no bracket id.
     */
    private val bracketIdFlow = MutableStateFlow(state.get<String>("bracketId") ?: "")
    /**
     * Stays null until setRound is called, and getBracketData drops null values, so it waits for a
     * round.
     */
    private val roundFlow = MutableStateFlow<String?>(null)

    private data class BracketLoader(
        val id: String,
        val round: String
    )

    data class BracketData(
        val eventIds: List<String>,
        val bracketEventData: Map<String, BracketEventData>,
        val round: String
    )

    data class BracketInfo(
        val bracket: BracketGraphQl,
        val defaultActiveRound: String
    )

    /**
     * Overwritten by getBracketInfo each time a bracket loads.
     */
    var shortTitle: String? = ""

    /**
     * singleOrNull on this flow collects it to completion and gives null if it emits zero values
     * or more than one.
     */
    private suspend fun loadBracket(id: String) = bracketRepo.getBracketFlow(id)

    /**
     * mapLatest cancels a load still in progress when the id or round changes. The round name
     * matches case-insensitively, so "final" selects a round named "Final". A missing bracket or
     * round yields empty lists.
     */
    fun getBracketData(): Flow<BracketData> {
        // Written inside the combine lambda and read in mapLatest, so it holds the round of the
        // latest combined emission.
        var currentRound = ""
        return combine(bracketIdFlow, roundFlow.filterNotNull()) { id, round ->
            currentRound = round
            BracketLoader(id, round)
        }
            .mapLatest { loader ->
                loadBracket(loader.id)
                    .singleOrNull()
                    .let { gql -> gql?.rounds?.firstOrNull { it.name.equals(loader.round, ignoreCase = true) }?.events ?: emptyList() }
                    .let { events ->
                        BracketData(
                            events.map { it?.id ?: "" },
                            events.map {
                                // Null events or events without an id get the key "". Because
                                // toMap keeps the last pair for a repeated key, two such events
                                // leave one map entry while eventIds still lists both.
                                Pair(it?.id ?: "", BracketEventData(
                                    eventId = it?.id,
                                    gameNumber = it?.gameNumber,
                                    highlightsVideo = it?.highlightsVideo,
                                    highlightOrRecapLabel = it?.highlightsButtonLabel,
                                    links = it?.links?.map {
                                        Link(it.title, it.url)
                                    } ?: listOf(),
                                    pool = it?.pool,
                                    rankOverride = ScoreBugRankOverride(
                                        it?.homeSeed,
                                        it?.awaySeed
                                    ),
                                    tournamentRecords = ScoreBugRecords(
                                        it?.homeRecord,
                                        it?.awayRecord
                                    ),
                                    isConditional = it?.isConditional ?: false,
                                ))
                            }
                                .toMap(),
                            currentRound
                        )
                    }
            }
    }

    /**
     * Emits null for an id whose bracket doesn't load.
     */
    fun getBracketInfo() = bracketIdFlow
        .mapLatest {
            loadBracket(it)
                .singleOrNull()
                .let { gql ->
                    // get first & last round
                    val firstRound = gql?.rounds?.firstOrNull()
                    val lastRound = gql?.rounds?.lastOrNull()
                    val firstRoundDate = firstRound?.date?.parseDateTime()
                    val lastRoundDate = lastRound?.date?.parseDateTime()
                    // evaluate date relative to first & last round
                    val defaultRoundName = if (firstRoundDate?.isTodayOrLater() == true) {
                        firstRound?.name
                    } else if (firstRoundDate?.isInFuture() == true) {
                        firstRound?.name
                    } else if (lastRoundDate?.isTodayOrLater() == false) {
                        lastRound?.name
                    } else if (lastRoundDate?.isInPast() == true) {
                        lastRound?.name
                    } else {
                        // if date falls in between two round dates
                        gql?.rounds?.firstOrNull {
                            val roundDate = it.date?.parseDateTime()
                            roundDate?.isTodayOrLater() == true
                        }?.name ?: ""
                    }
                    gql?.let { g ->
                        shortTitle = g.shortTitle
                        BracketInfo(
                            g,
                            // a round that was set explicitly takes precedence
                            roundFlow.value ?: defaultRoundName ?: ""
                        )
                    }
                }
        }

    fun setBracketId(bracketId: String) {
        bracketIdFlow.value = bracketId
    }

    /**
     * Each new value restarts getBracketData's load for the current bracket.
     */
    fun setRound(round: String) {
        roundFlow.value = round
    }

    /** The round last passed to setRound, or null before any. */
    fun getActiveRound(): String? = roundFlow.value
}
