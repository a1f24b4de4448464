/*
 * Builds a ContentTileUI from an Epg by combining injected helpers. The thumbnail comes from the
 * images, and the title comes from the display formatter. The date text comes from the first
 * program time only. The pill is built from the broadcast status through the converter that leaves
 * out the live category, then through the pill UI creator.
 */
package app.tiles.mappers

import app.format.EpgDisplayTitleFormatter
import app.format.ThumbnailExtractor
import app.mapping.formatPattern
import app.pills.ContentPillCategoryConverter
import app.pills.ContentPillUiCreator
import com.belvavo.android.core.extensions.getBroadcastEventStatus
import com.belvavo.android.core.ui.components.contenttiles.ContentTileUI
import com.belvavo.android.core.ui.components.contenttiles.capitalizePrefix
import com.belvavo.android.core_data.db.epg.Epg

/**
 * Mapper for a standard EPG-based content tile.
 */
class EpgContentTileMapper(
    private val extractTitleForContentTile: EpgDisplayTitleFormatter,
    private val extractThumbnailFromImagesUseCase: ThumbnailExtractor,
    private val convertEventStatusToContentPillCategoryWithoutLiveUseCase: ContentPillCategoryConverter,
    private val createContentPillUIFromContentPillCategoryUseCase: ContentPillUiCreator,
) {
    fun createContentTile(epg: Epg): ContentTileUI {
        val thumbnail = extractThumbnailFromImagesUseCase.extract(epg.images)
        val title = extractTitleForContentTile.formatDisplayTitle(epg)
        // Only the first program time's start is formatted. With no program times, or no start,
        // the date text stays null and capitalizePrefix is skipped.
        val dateTime = epg.programTimes.firstOrNull()?.start?.let {
            it.formatPattern("MMM dd - h:mm a")
        }?.capitalizePrefix()

        val broadcastEventStatus = epg.getBroadcastEventStatus()
        // The status goes through the converter without live, so this tile never gets the live
        // pill category that LiveEventContentTileMapper can produce.
        val pill = broadcastEventStatus
            .let(convertEventStatusToContentPillCategoryWithoutLiveUseCase::convert)
            .let(createContentPillUIFromContentPillCategoryUseCase::create)

        // Publication date and duration stay null here, unlike the VOD tile, which fills them.
        return ContentTileUI(
            thumbnailUrl = thumbnail,
            dateAndTime = dateTime,
            datePublished = null,
            duration = null,
            title = title,
            contentTilePillUI = pill
        )
    }
}
