/*
 * Builds the VOD screen's list in a fixed order: a top margin, team alerts, a related-videos grid,
 * then live and upcoming EPG rows. setRelatedVods supplies the grid's data and triggers a rebuild.
 */
package com.belvavo.android.videoplayer.vod

import android.content.Context
import com.belvavo.android.core.epoxymodels.GridSpanLookup
import com.belvavo.android.core.extensions.addVodCard
import com.belvavo.android.core.extensions.DisplayExtensions.dpToPx
import com.belvavo.android.core.util.Margins
import com.belvavo.android.core_data.db.vod.Vod
import com.belvavo.android.videoplayer.DimenIds
import com.belvavo.android.videoplayer.common.ContentController
import com.belvavo.android.videoplayer.common.VideoContentHeaderModel
import com.belvavo.android.videoplayer.common.VideoEvent
import logging.Logger2
import app.mapping.isLeftColumn

class VodContentController(context: Context) : ContentController(context) {

    private var relatedVods: List<Vod> = emptyList()

    override fun buildModels() {
        topMargin()
        buildTeamAlertModels()
        buildRelatedVideosModels()
        buildLiveAndUpcomingEpgModels()
    }

    private fun buildRelatedVideosModels() {
        // With no related VODs, neither the header nor any card is added.
        if (relatedVods.isNotEmpty()) {
            val header = VideoContentHeaderModel()
            header.id("related_vods")
            header.setText("Related Videos")
            add(header)

            val marginEnd = context.resources.getDimension(DimenIds.relatedVideoCardMargin).toInt()

            // Whether an index is in the left column decides which Margins a card gets. Tapping a
            // card offers VideoEvent.OnLoadNewVod with the clicked value.
            relatedVods.forEachIndexed { index, vodEvent ->
                val margins = when {
                    // left column
                    index.isLeftColumn() -> Margins(marginEnd, dpToPx(0), 0, dpToPx(0))
                    // right column
                    else -> Margins(0, dpToPx(0), marginEnd, dpToPx(0))
                }

                addVodCard(context, vodEvent, margins, GridSpanLookup.createAdaptive(context), false) {
                    offer(VideoEvent.OnLoadNewVod(it))
                }
            }
        }
    }

    /**
     * Replaces the list rather than adding to it, then requests a build so buildModels runs with
     * the new list.
     */
    fun setRelatedVods(vods: List<Vod>) {
        Logger2.d("Loaded ${vods.size} relatedVods")
        this.relatedVods = vods
        requestModelBuild()
    }
}
