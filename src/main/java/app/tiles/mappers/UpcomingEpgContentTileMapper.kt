/*
 * Builds an upcoming-style ContentTileUI from an Epg. The thumbnail comes from the images, and the
 * title comes from the display formatter. The date text comes from ProgramTimeFormatter applied to
 * all program times. The pill is built from the broadcast status through the converter without the
 * live category, then through the pill UI creator.
 */
package app.tiles.mappers

import app.format.EpgDisplayTitleFormatter
import app.format.ProgramTimeFormatter
import app.format.ThumbnailExtractor
import app.pills.ContentPillCategoryConverter
import app.pills.ContentPillUiCreator
import com.belvavo.android.core.extensions.getBroadcastEventStatus
import com.belvavo.android.core.ui.components.contenttiles.ContentTileUI
import com.belvavo.android.core_data.db.epg.Epg

/**
 * Mapper for an EPG tile with formatted date/time and pill.
 */
class UpcomingEpgContentTileMapper(
    private val extractTitleForContentTile: EpgDisplayTitleFormatter,
    private val extractThumbnailFromImagesUseCase: ThumbnailExtractor,
    private val extractDateAndTimeFromProgramTimes: ProgramTimeFormatter,
    private val convertEventStatusToContentPillCategoryWithoutLiveUseCase: ContentPillCategoryConverter,
    private val createContentPillUIFromContentPillCategoryUseCase: ContentPillUiCreator,
) {
    fun toUpcomingContentTile(epg: Epg): ContentTileUI {
        val thumbnail = extractThumbnailFromImagesUseCase.extract(epg.images)
        val title = extractTitleForContentTile.formatDisplayTitle(epg)
        // Unlike EpgContentTileMapper, this passes the whole programTimes list to the formatter
        // instead of formatting only the first start here.
        val formattedTime = extractDateAndTimeFromProgramTimes.formatProgramTime(epg.programTimes)
        val pill = epg.getBroadcastEventStatus()
            .let(convertEventStatusToContentPillCategoryWithoutLiveUseCase::convert)
            .let(createContentPillUIFromContentPillCategoryUseCase::create)

        // No mini-score state is passed, and publication date and duration stay null, as on the
        // other EPG tiles.
        return ContentTileUI(
            thumbnailUrl = thumbnail,
            dateAndTime = formattedTime,
            datePublished = null,
            duration = null,
            title = title,
            contentTilePillUI = pill
        )
    }
}
