package ixvalio

import com.belvavo.android.core.ui.components.miniscoreunit.IxvaLioUnitBasketballContentUIState
import com.belvavo.android.core_data.db.event.EventContext
import java.util.Locale

/**
 * Transforms EventContext data into UI state for basketball games.
 * Handles sport-specific presentation logic like period formatting.
 */
class BasketballUiMapper {
    /**
     * Formats the period string for men's basketball.
     *
     * Men's basketball uses:
     * 1 -> "1st"
     * 2 -> "2nd"
     * 3 -> "OT"
     * 4 -> "2OT"
     */
    private fun formatMensPeriod(period: Int?): String {
        // Periods above 3 drop 2 for the overtime count, e.g. 5 gives "3OT"; null, 0 or negative
        // gives "".
        return when (period) {
            1 -> "1st"
            2 -> "2nd"
            3 -> "OT"
            else -> if (period != null && period > 3) "${period - 2}OT" else ""
        }
    }

    /**
     * Formats the period string for women's basketball.
     *
     * Women's basketball uses:
     * 1 -> "1st"
     * 2 -> "2nd"
     * 3 -> "3rd"
     * 4 -> "4th"
     * 5 -> "OT"
     * 6 -> "2OT"
     */
    private fun formatPeriod(period: Int?): String {
        // Periods above 5 drop 4 for the overtime count, e.g. 7 gives "3OT"; null, 0 or negative
        // gives "".
        return when (period) {
            1 -> "1st"
            2 -> "2nd"
            3 -> "3rd"
            4 -> "4th"
            5 -> "OT"
            else -> if (period != null && period > 5) "${period - 4}OT" else ""
        }
    }

    /**
     * Formats halftime display text.
     * Returns "HALF" during halftime,
     * or "End" followed by the period text (e.g. "End 2nd") when the period has just ended,
     * or null if neither applies.
     */
    private fun formatHalfTime(
        isHalfTime: Boolean,
        periodText: String?,
        timeRemaining: String?
    ): String? {
        // Halftime wins over the clock. Only the exact strings "00:00" and "0:00" count as a
        // period end; "0:00.0" does not.
        return when {
            isHalfTime -> "HALF"
            timeRemaining == "00:00" || timeRemaining == "0:00" -> "End $periodText"
            else -> null
        }
    }

    /**
     * Checks if the current status is halftime.
     */
    private fun isHalftime(eventStatus: String?): Boolean {
        // Exact match, so callers must lowercase the status first.
        return eventStatus == "halftime"
    }

    /**
     * Converts raw EventContext data into basketball-specific UI state.
     */
    fun toUiState(eventContext: EventContext): IxvaLioUnitBasketballContentUIState {
        // Any league other than "MBK", null included, uses the four-period format.
        val formattedPeriod = if (eventContext.league == "MBK") {
            formatMensPeriod(eventContext.period)
        } else {
            formatPeriod(eventContext.period)
        }

        return IxvaLioUnitBasketballContentUIState(
            period = formattedPeriod,
            timeLeftInPeriod = eventContext.timeRemaining,
            transition = formatHalfTime(
                isHalfTime = isHalftime(eventContext.eventStatus?.lowercase(Locale.getDefault())),
                periodText = formattedPeriod,
                timeRemaining  = eventContext.timeRemaining
            )
        )
    }
}
