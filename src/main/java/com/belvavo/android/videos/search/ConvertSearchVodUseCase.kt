/*
 * Builds the search-result card model from one search query video, handing thumbnail choice,
 * relative publication date text and duration formatting to the three injected formatters.
 */
package com.belvavo.android.videos.search

import app.brackets.SearchVideosQuery
import app.format.ThumbnailExtractor
import app.format.RelativeTimeFormatter
import app.format.VodDurationFormatter
import app.mapping.toImages
import com.belvavo.android.core.ui.components.vod.VodCardUI
import java.time.OffsetDateTime

class ConvertSearchVodUseCase(
    private val extractDurationUseCase: VodDurationFormatter,
    private val extractThumbnailFromImagesUseCase: ThumbnailExtractor,
    private val createPublicationDateForContentTileUseCase: RelativeTimeFormatter
) {

    /**
     * vod.created must parse as an ISO offset date-time, since OffsetDateTime.parse throws on any
     * other text and the whole card conversion fails with it; missing images pass null through to
     * the thumbnail extractor.
     */
    fun toVodTile(vod: SearchVideosQuery.Vod2): VodCardUI {
        return VodCardUI(
            vodId = vod.id,
            thumbnailUrl = extractThumbnailFromImagesUseCase.extract(vod.images?.videoImage?.toImages()),
            datePublished = createPublicationDateForContentTileUseCase.format(OffsetDateTime.parse(vod.created)),
            title = vod.title,
            duration = extractDurationUseCase.formatDuration(vod.duration.toLong()),
        )
    }
}
