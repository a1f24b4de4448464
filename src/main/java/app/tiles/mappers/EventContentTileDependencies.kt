/*
 * Bundles the event pill converter, the pill UI creator and the thumbnail extractor into one
 * constructor value. Its properties are private.
 */
package app.tiles.mappers

import app.format.ThumbnailExtractor
import app.pills.ContentPillUiCreator
import app.pills.EventStatusConverter

class EventContentTileDependencies(
    private val convertEventStatusToContentPillCategoryUseCase: EventStatusConverter,
    private val createContentPillUIFromContentPillCategoryUseCase: ContentPillUiCreator,
    private val extractThumbnailFromImagesUseCase: ThumbnailExtractor,
)
