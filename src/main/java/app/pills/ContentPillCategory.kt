package app.pills

import androidx.compose.ui.graphics.Color
import com.belvavo.android.core.extensions.getBroadcastEventStatus
import com.belvavo.android.core.ui.components.contenttiles.ContentTilePillUI
import com.belvavo.android.core.ui.components.scores.scoreunits.ScoreUnitUiState
import eventstatus.GameState

/** The kinds of status pill a content tile shows (labels and colors as core's StatusLabel draws them). */
enum class ContentPillCategory(val text: String, val backgroundColor: Color, val textColor: Color) {
    LIVE("LIVE", Color(0xFF00CC33), Color.White),
    RE_AIR("RE-AIR", Color(0xCCFFFFFF), Color(0xFF333333)),
    NEW("NEW", Color(0xCCFFFFFF), Color(0xFF333333))
}

/** The pill of a live tile: live, re-air or new broadcast; any other status has no pill. */
class EventStatusConverter {
    fun convert(status: GameState): ContentPillCategory? = when (status) {
        GameState.LIVE, GameState.LIVE_HALF_TIME, GameState.LIVE_TUNE_IN_EARLY -> ContentPillCategory.LIVE
        else -> ContentPillCategory.entries.firstOrNull { it.name == status.name }
    }

    /** The pill of a score card's video: the broadcast status of its event's program on now. */
    operator fun invoke(state: ScoreUnitUiState): ContentPillCategory? =
        state.eventLoadResult?.onNowEpg?.getBroadcastEventStatus()?.let(::convert)
}

/** The pill of a schedule or upcoming tile: re-air or new broadcast, never live. */
class ContentPillCategoryConverter {
    fun convert(status: GameState): ContentPillCategory? =
        ContentPillCategory.entries.firstOrNull { it != ContentPillCategory.LIVE && it.name == status.name }
}

class ContentPillUiCreator {
    fun create(category: ContentPillCategory?): ContentTilePillUI? =
        category?.let { ContentTilePillUI(it.backgroundColor, it.text, it.textColor) }

    operator fun invoke(category: ContentPillCategory?): ContentTilePillUI? = create(category)
}
