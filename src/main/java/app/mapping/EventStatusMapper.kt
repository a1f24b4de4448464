/*
 * Maps a stored event context's raw status text to a status enum and builds a display string.
 */
package app.mapping

import com.belvavo.android.core_data.db.event.EventContext
import com.belvavo.android.core_data.eventcontext.EventStatusParser
import eventstatus.EventStatus as GameStatus

fun EventContext.toGameStatus(): GameStatus {
	// Matching ignores case; "closed" and "closed_no_data" also count as COMPLETE.
	return when (eventStatus?.lowercase()) {
		"scheduled" -> GameStatus.SCHEDULED
		"complete" -> GameStatus.COMPLETE
		"closed" -> GameStatus.COMPLETE
		"closed_no_data" -> GameStatus.COMPLETE
		"inprogress" -> GameStatus.IN_PROGRESS
		"pregame" -> GameStatus.PRE_GAME
		"cancelled" -> GameStatus.CANCELLED

		null -> GameStatus.NONE
		else -> GameStatus.NONE
	}
}

fun toStatusString(context: EventContext?): String {
	// A null context gives an empty string; otherwise every "null" substring is stripped.
	return context?.let { ctx ->
		EventStatusParser(ctx).statusString.replace("null", "")
	} ?: ""
}
