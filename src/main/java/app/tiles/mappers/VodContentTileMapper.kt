/*
 * Turns a Vod into a ContentTileUI using its own title, a thumbnail from its images, a relative
 * publication date from its created value, and a formatted duration from the whole Vod.
 */
package app.tiles.mappers

import app.format.RelativeTimeFormatter
import app.format.ThumbnailExtractor
import app.format.VodDurationFormatter
import com.belvavo.android.core.ui.components.contenttiles.ContentTileUI
import com.belvavo.android.core_data.db.vod.Vod

/**
 * Mapper for converting VOD data into a VOD-style content tile.
 */
class VodContentTileMapper(
    private val extractDurationUseCase: VodDurationFormatter,
    private val extractThumbnailFromImagesUseCase: ThumbnailExtractor,
    private val createPublicationDateForContentTileUseCase: RelativeTimeFormatter,
) {
    fun toVodContentTile(vod: Vod): ContentTileUI {
        val thumbnail = extractThumbnailFromImagesUseCase.extract(vod.images)
        val title = vod.title
        val formattedPublicationDate = createPublicationDateForContentTileUseCase.format(vod.created)
        val durationMillis = extractDurationUseCase.formatVodDuration(vod)

        // VOD tiles show a publication date and a duration in place of date-time text, and carry
        // no pill or mini-score state.
        return ContentTileUI(
            thumbnailUrl = thumbnail,
            dateAndTime = null,
            datePublished = formattedPublicationDate,
            duration = durationMillis,
            title = title,
            contentTilePillUI = null,
            ixvaLioUnitUIState = null
        )
    }
}
