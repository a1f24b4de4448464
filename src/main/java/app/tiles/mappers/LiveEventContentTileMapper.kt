/*
 * Builds a live ContentTileUI from an Epg and an optional EventContext. The title, thumbnail and
 * pill come from the Epg, and the pill uses the full event-status converter rather than the
 * variant without live. A mini-score state is added only while the event is in play. No date text
 * is set.
 */
package app.tiles.mappers

import app.format.EpgDisplayTitleFormatter
import app.format.ThumbnailExtractor
import app.pills.ContentPillUiCreator
import app.pills.EventStatusConverter
import com.belvavo.android.core.extensions.getBroadcastEventStatus
import com.belvavo.android.core.ui.components.contenttiles.ContentTileUI
import com.belvavo.android.core.ui.components.miniscoreunit.IxvaLioUnitUIState
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.event.Event
import com.belvavo.android.core_data.db.event.EventContext
import ixvalio.IxvaLioMapper

/**
 * Mapper for live event tiles, optionally including mini-score data.
 */
class LiveEventContentTileMapper(
    private val extractTitleForContentTile: EpgDisplayTitleFormatter,
    private val convertEventStatusToContentPillCategoryUseCase: EventStatusConverter,
    private val extractThumbnailFromImagesUseCase: ThumbnailExtractor,
    private val convertEventContextToIxvaLioUnitUIState: IxvaLioMapper,
    private val createContentPillUIFromContentPillCategoryUseCase: ContentPillUiCreator,
) {
    fun toLiveContentTile(epg: Epg, context: EventContext?): ContentTileUI {
        val title = extractTitleForContentTile.formatDisplayTitle(epg)
        val thumbnail = extractThumbnailFromImagesUseCase.extract(epg.images)

        val pill = epg.getBroadcastEventStatus()
            .let(convertEventStatusToContentPillCategoryUseCase::convert)
            .let(createContentPillUIFromContentPillCategoryUseCase::create)

        // Mini-score data is built only when the context is present, its eventStatus is exactly
        // "inprogress" or "halftime", and the first sport has a non-null sportId. Otherwise the
        // state is null.
        val ixvaLio: IxvaLioUnitUIState? = context?.takeIf {
            val isLive = it.eventStatus == "inprogress" || it.eventStatus == "halftime"
            isLive && epg.sports.firstOrNull()?.sportId != null
        }?.let {
            // The !! cannot fail, because the takeIf above already required a first sport with a
            // non-null sportId.
            val sportId = epg.sports.first().sportId!!
            val schools = pickSchools(epg, epg.event)
            convertEventContextToIxvaLioUnitUIState.toUiState(sportId, schools, it)
        }

        return ContentTileUI(
            thumbnailUrl = thumbnail,
            dateAndTime = null,
            datePublished = null,
            duration = null,
            title = title,
            contentTilePillUI = pill,
            ixvaLioUnitUIState = ixvaLio
        )
    }

    /**
     * Uses the EPG's schools if there are two or more, then the event's schools if there are two
     * or more, and otherwise falls back to the EPG's list whatever its size. For example, one EPG
     * school and three event schools yields the event's three.
     */
    private fun pickSchools(epg: Epg, event: Event?) =
        epg.schools.takeIf { it.size >= 2 }
            ?: event?.eventSchools?.takeIf { it.size >= 2 }
            ?: epg.schools
}
