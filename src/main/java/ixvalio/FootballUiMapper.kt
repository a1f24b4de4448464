package ixvalio

import com.belvavo.android.core.ui.components.miniscoreunit.IxvaLioUnitFootballContentUIState
import com.belvavo.android.core_data.db.event.EventContext

/**
 * Transforms EventContext data into UI state for football games.
 * Handles sport-specific presentation logic like period formatting and halftime detection.
 */
class FootballUiMapper {
    /**
     * Formats the period number into display text.
     * 1 -> "1st", 2 -> "2nd", 3 -> "3rd", 4 -> "4th"
     * Returns null for any other period
     */
    private fun formatPeriod(period: Int?): String? {
        // Overtime periods return null here and show through otherPeriod instead.
        return when (period) {
            1 -> "1st"
            2 -> "2nd"
            3 -> "3rd"
            4 -> "4th"
            else -> null
        }
    }

    /**
     * Checks if the current game status is halftime.
     */
    private fun isHalftime(eventStatus: String?): Boolean {
        // Compared as given; the status is not lowercased in this mapper.
        return eventStatus == "halftime"
    }
    /**
     * Converts raw EventContext data into football-specific UI state.
     */
    fun toUiState(eventContext: EventContext): IxvaLioUnitFootballContentUIState {
        // quarter and otherPeriod are set independently, e.g. halftime in period 2 gives quarter
        // "2nd" and otherPeriod "HALF".
        return IxvaLioUnitFootballContentUIState(
            period = formatPeriod(eventContext.period),
            timeLeftInPeriod = eventContext.timeRemaining,
            otherPeriod = when {
                isHalftime(eventContext.eventStatus) -> "HALF" // If is half time regardless OT is detected already
                eventContext.period != null -> {
                    when {
                        // Every period above 4 shows as plain "OT", e.g. period 6 gives "OT", not
                        // "2OT".
                        eventContext.period!! > 4 -> "OT"
                        else -> null
                    }
                }
                else -> null
            }
        )
    }
}
