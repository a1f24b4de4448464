package epg

import app.tiles.mappers.EpgContentTileMapper
import com.belvavo.android.core.ui.components.contenttiles.ContentRowUIState
import com.belvavo.android.core_data.db.epg.Epg

/** The on-now row of a program: the thumbnail, status pill and title of its content tile. */
class EpgUseCase(private val epgContentTileMapper: EpgContentTileMapper) {

    operator fun invoke(epg: Epg): ContentRowUIState =
        epgContentTileMapper.createContentTile(epg).let {
            ContentRowUIState(thumbnailUrl = it.thumbnailUrl, contentTilePillUI = it.contentTilePillUI, title = it.title.orEmpty())
        }
}
