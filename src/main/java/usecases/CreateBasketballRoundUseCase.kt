/*
 * Turns bracket GraphQL events, each paired with its loaded event result, into the score units the
 * basketball bracket draws. createRound maps a list of pairs into a round. createFinalRound wraps
 * the final event's unit in a championship header built from the winner's colours, logo and the
 * header texts. Both use scoreUnit, so regular and final units carry the same bracket data.
 */
package usecases

import androidx.compose.ui.graphics.Color
import com.belvavo.android.core.brackets.BracketEventData
import com.belvavo.android.core.brackets.Link
import com.belvavo.android.core.ui.components.brackets.basketball.BasketballRound
import com.belvavo.android.core.ui.components.brackets.basketball.FinalBasketballRound
import com.belvavo.android.core.ui.components.brackets.championship.ChampionshipHeaderUIState
import com.belvavo.android.core.ui.components.scores.scoreunits.ScoreUnitUiState
import com.belvavo.android.core.util.ScoreBugRankOverride
import com.belvavo.android.core.util.ScoreBugRecords
import com.belvavo.android.core_data.eventtracker.EventLoadResult
import com.belvavo.android.core_data.graphql.BracketEventGraphQl
import com.belvavo.android.core_data.graphql.RoundGraphQl

/** Builds the basketball bracket's rounds: one score unit per bracket event with its loaded result. */
class CreateBasketballRoundUseCase {

    /**
     * Units keep the order of the events list, and an empty list gives a round with no units.
     */
    fun createRound(
        round: RoundGraphQl,
        roundName: String,
        events: List<Pair<BracketEventGraphQl, EventLoadResult>>
    ): BasketballRound = BasketballRound(roundName, events.map { (event, result) -> scoreUnit(event, result) })

    fun createFinalRound(
        round: RoundGraphQl,
        roundName: String,
        loadResult: EventLoadResult,
        bracketEvent: BracketEventGraphQl,
        winnerColor: Color?,
        winnerLogoColor: Color?,
        winnerLogoUrl: String?,
        headerTitle: String,
        headerBackgroundColor: Color,
        headerTextColor: Color
    ): FinalBasketballRound = FinalBasketballRound(
        roundTitle = roundName,
        championshipHeaderUIState = ChampionshipHeaderUIState(
            title = headerTitle,
            textColor = headerTextColor,
            backgroundColor = headerBackgroundColor,
            schoolLogo = winnerLogoUrl,
            primarySchoolColor = winnerColor,
            secondarySchoolColor = winnerLogoColor
        ),
        finalEvent = scoreUnit(bracketEvent, loadResult)
    )

    private fun scoreUnit(event: BracketEventGraphQl, result: EventLoadResult): ScoreUnitUiState {
        // A result without an event, or an event without schools, leaves both schools null.
        val schools = result.event?.eventSchools
        // Home is the first school flagged homeTeam true, and away is the first whose flag is
        // false or null. With schools [A(null), B(true)], away is A and home is B. If no school is
        // flagged, home stays null and away is the first school. Seeds and records are passed home
        // first, then away.
        return ScoreUnitUiState(
            awaySchool = schools?.firstOrNull { it.homeTeam != true },
            homeSchool = schools?.firstOrNull { it.homeTeam == true },
            eventLoadResult = result,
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
    }
}
