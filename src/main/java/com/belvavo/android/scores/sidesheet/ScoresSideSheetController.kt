/*
 * Builds the Epoxy models for the side sheet: a favorites section and an all-sports section.
 * Setting either property calls requestModelBuild, which reruns buildModels over the current
 * values of both. Row clicks are logged and turned into SideSheetEvent values passed to offer, so
 * listeners get events rather than callbacks. The favorites header is added on every build, while
 * each section's rows appear only when its list is non-null.
 */
package com.belvavo.android.scores.sidesheet

import com.belvavo.android.core.util.AsyncEventEpoxyController
import com.belvavo.android.core_data.db.sport.Sport
import logging.Logger

class ScoresSideSheetController : AsyncEventEpoxyController<SideSheetEvent>() {

    /**
     * A null list adds no rows under the favorites header, while an empty list shows the prompt
     * row.
     */
    var favorites: List<Any>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * While null, the divider, the All Sports header and every sport row are left out.
     */
    var sports: List<Sport>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        SideSheetHeaderModel_()
            .id("favorite-teams-header")
            .text("Favorite Teams")
            .addTo(this)

        favorites?.let {
            // An empty list yields one row whose tap emits FavoritesClicked.
            if (it.isEmpty()) {
                // No teams favorited
                SideSheetRowModel_()
                    .id("favorites-teams-no-favorites")
                    .text("None set!  Favorite your teams now.")
                    .clickListener {
                        Logger.instance.log("onClick(): favorite your teams now")
                        offer(SideSheetEvent.FavoritesClicked)
                    }
                    .addTo(this)
            } else {
                // Teams are favorited; a favorite entry cannot be shown as a row, so the build stops here
                val iterator = it.iterator()
                if (iterator.hasNext()) {
                    iterator.next()
                    SideSheetRowModel_()
                    throw NullPointerException()
                }
            }
        }

        sports?.let {

            // The divider sits above the sports section only, so it is absent until sports is set.
            DividerLineModel_()
                .id("side-bar-divider")
                .addTo(this)

            SideSheetHeaderModel_()
                .id("all-sports-header")
                .text("All Sports")
                .addTo(this)

            // Row ids come from sportName, which keeps each row stable across rebuilds; two sports
            // with the same sportName would get the same id.
            it.forEach { sport ->
                SideSheetRowModel_()
                    .id("sports-row-${sport.sportName}")
                    .text(sport.shortName)
                    .clickListener {
                        Logger.instance.log("onClick(): ${sport.sportName}")
                        // The event carries the Sport captured for this row, not an index.
                        offer(SideSheetEvent.OnSportSelected(sport))
                    }
                    .addTo(this)
            }
        }
    }
}
