/*
 * Builds one VodCardModel_ from a Vod item and adds it to the calling Epoxy controller. It passes
 * watch clicks to the caller and turns share clicks into a system share chooser.
 */
package com.belvavo.android.core.extensions

import android.content.Context
import android.content.Intent
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyController
import com.belvavo.android.core.epoxymodels.VodCardModel_
import com.belvavo.android.core.extensions.TimeFormatExtensions.formatDuration
import com.belvavo.android.core.providers.config.AppConfigStore
import com.belvavo.android.core.util.Margins
import com.belvavo.android.core_data.db.vod.Vod
import imaging.toImageUrl
import app.mapping.isRankEligible
import app.mapping.toJsonOrEmpty

fun EpoxyController.addVodCard(
    context: Context,
    item: Vod,
    margins: Margins,
    spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?,
    shareIcon: Boolean,
    onClick: (Vod) -> Unit
) {
    VodCardModel_()
        .apply {
            idText(item.id)
            thumbnail(item.images.toImageUrl(context))
            // shortTitle is preferred over title, here and in the share text.
            title(item.shortTitle ?: item.title)
            sideMargins(margins)
            duration(formatDuration(item.duration))
            trendRank(isRankEligible(item.trendingRank, AppConfigStore.trendingSettings))
            date(item.created.toJsonOrEmpty())

            // One school fills only school1, and two schools fill school1 and school2 in list
            // order. No schools, or more than two, leave both logos unset.
            if (item.schools.size in 1..2) { //Only display home as well as home/away logos
                school1(item.schools.first())
                if (item.schools.size == 2) {
                    school2(item.schools.last())
                }
            }

            watchListener {
                onClick(item)
            }

            shareIcon(shareIcon)
            shareListener {
                val title = item.shortTitle ?: item.title
                // A title Game gives the body "Game" - Shared from Example TV, followed by the
                // item url and a trailing space.
                val shareBody = "\"$title\" - Shared from Example TV ${item.url} "
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, shareBody)
                intent.putExtra(Intent.EXTRA_TITLE, title)
                intent.type = "text/plain"
                val shareIntent = Intent.createChooser(intent, null)
                context.startActivity(shareIntent)
            }

            // A callback is set only when it is non-null, so a null leaves the model's own span
            // size.
            if (spanSizeOverride != null) {
                spanSizeOverride(spanSizeOverride)
            }
        }.also { add(it) }
}
