package ixvalio

import com.belvavo.android.core.ui.components.miniscoreunit.IxvaLioUnitGameContent
import com.belvavo.android.core.ui.components.miniscoreunit.IxvaLioUnitUIState
import com.belvavo.android.core_data.db.event.EventContext
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Pac12Sports
import java.util.Locale

/**
 * Main mapper that transforms EventContext into complete IxvaLioUnitUIState.
 * Delegates sport-specific formatting to specialized converters.
 */
class IxvaLioMapper(
    private val convertBaseballContextToIxvaLioUnitBaseballContentUIState: BaseballUiMapper,
    private val convertBasketballContextToIxvaLioBasketballContentUIState: BasketballUiMapper,
    private val convertFootballContextToIxvaLioUnitFootballContentUI: FootballUiMapper
) {
    /**
     * Finds the school abbreviation for a given school ID.
     * Returns UPPERCASE abbreviation or fallback if not found.
     */
    private fun findAbbr(schools: List<School>, fallback: String, schoolId: Int?): String {
        // Uppercased with Locale.US so the result doesn't vary with the device locale. A null id,
        // unknown school or null abbr all give the fallback; with duplicate ids the first match
        // wins.
        return schools.find { it.id == schoolId }?.abbr?.uppercase(Locale.US) ?: fallback
    }

    /**
     * Converts EventContext into complete IxvaLioUnitUIState.
     * Routes to sport-specific converters based on sportId.
     *
     * @param sportId The sport ID to determine which converter to use
     * @param schools List of schools for finding team abbreviations
     * @param context EventContext with current game state
     * @return Complete UI state or null if context is null or sport is unrecognized
     */
    fun toUiState(
        sportId: Int,
        schools: List<School>,
        context: EventContext?
    ): IxvaLioUnitUIState? {
        // A null context returns null before the sport is checked.
        if (context == null) {
            return null
        }
        // Softball shares the baseball layout and mapper.
        if (sportId == Pac12Sports.BASEBALL.id || sportId == Pac12Sports.SOFTBALL.id) {
            // Null scores show as 0 in every branch.
            return IxvaLioUnitUIState(
                homeScore = context.homeScore ?: 0,
                awayScore = context.awayScore ?: 0,
                homeSchool = findAbbr(
                    schools,
                    "HOME",
                    context.homeSchool,
                ),
                awaySchool = findAbbr(
                    schools,
                    "AWAY",
                    context.awaySchool
                ),
                ixvaLioUnitGameContent = IxvaLioUnitGameContent.Baseball(
                    convertBaseballContextToIxvaLioUnitBaseballContentUIState.toUiState(context)
                )
            )
        } else if (sportId == Pac12Sports.MENS_BASKETBALL.id ||
            sportId == Pac12Sports.WOMENS_BASKETBALL.id) {
            // Both basketball leagues route here; the men's or women's period format is then
            // chosen inside the mapper by league, not by sportId.
            return IxvaLioUnitUIState(
                homeScore = context.homeScore ?: 0,
                awayScore = context.awayScore ?: 0,
                homeSchool = findAbbr(
                    schools,
                    "HOME",
                    context.homeSchool,
                ),
                awaySchool = findAbbr(
                    schools,
                    "AWAY",
                    context.awaySchool,
                ),
                ixvaLioUnitGameContent = IxvaLioUnitGameContent.Basketball(
                    convertBasketballContextToIxvaLioBasketballContentUIState.toUiState(context)
                )
            )
        } else if (sportId == Pac12Sports.FOOTBALL.id) {
            // Football has a single sport id, so no league check is needed here.
            return IxvaLioUnitUIState(
                homeScore = context.homeScore ?: 0,
                awayScore = context.awayScore ?: 0,
                homeSchool = findAbbr(
                    schools,
                    "HOME",
                    context.homeSchool,
                ),
                awaySchool = findAbbr(
                    schools,
                    "AWAY",
                    context.awaySchool,
                ),
                ixvaLioUnitGameContent = IxvaLioUnitGameContent.Football(
                    convertFootballContextToIxvaLioUnitFootballContentUI.toUiState(context)
                )
            )
        }
        // Any other sport id yields null, so no mini score is built for it.
        return null
    }
}
