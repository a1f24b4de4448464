package ixvalio

import com.belvavo.android.core.ui.components.miniscoreunit.IxvaLioUnitBaseballContentUIState
import com.belvavo.android.core_data.db.event.EventContext
import com.belvavo.android.core_data.eventcontext.baseRunners

/**
 * Transforms EventContext data into UI state for baseball games.
 * Handles sport-specific presentation logic like base runners and inning formatting.
 */
class BaseballUiMapper {

    /**
     * Formats the inning display, e.g. "Top 3" or "Bot 3".
     */
    private fun formatInningPart(inningPart: String?, inning: String?): String {
        // Only "T" and "B" give text; "M", "E" or anything else yield an empty string and are left
        // to formatInningPhase.
        return when {
            inningPart == null || inning == null -> ""
            inningPart == "T" -> "Top $inning"
            inningPart == "B" -> "Bot $inning"
            else -> ""
        }
    }

    /**
     * Formats transitional inning states.
     * e.g. "Mid 3" or "End 3".
     * Returns NULL if no transitional state is active.
     */
    private fun formatInningPhase(inningPart: String?, inning: String?): String? {
        // Returns null, not empty, for "T" and "B", so no phase shows while a half-inning is in
        // play.
        return when {
            inningPart == null || inning == null -> null
            inningPart == "M" -> "Mid $inning"
            inningPart == "E" -> "End $inning"
            else -> null
        }
    }

    /** Formats outs, e.g. "2 OUTS". */
    private fun formatOuts(outs: Int?): String {
        // Null outs shows as zero; only exactly 1 is singular, e.g. 0 gives "0 OUTS", 1 gives "1
        // OUT".
        return when (outs) {
            null -> "0 OUTS"
            1 -> "1 OUT"
            else -> "$outs OUTS"
        }
    }

    /**
     * Converts raw EventContext data into baseball-specific UI state,
     * such as the current inning.
     */
    fun toUiState(eventContext: EventContext): IxvaLioUnitBaseballContentUIState {
        val baseRunners = eventContext.baseRunners
        // inning and inningPhase read the same two fields; for any inningPart at most one of them
        // carries text.
        val inning = formatInningPart(eventContext.inningPart, eventContext.inning)
        val outs = formatOuts(eventContext.outs)
        val inningPhase = formatInningPhase(eventContext.inningPart, eventContext.inning)

        return IxvaLioUnitBaseballContentUIState(
            baseRunners = baseRunners,
            inning = inning,
            outs = outs,
            transition = inningPhase
        )
    }
}
