/*
 * Builds one chip per sport, then a trailing "See More" chip, and hands taps to offer as
 * SportSelection events. Setting selectedSport rebuilds only when the value changes. Setting
 * sports always rebuilds, even when the same list is assigned again.
 */
package com.belvavo.android.scores

import com.belvavo.android.core.util.AsyncEventEpoxyController
import com.belvavo.android.core_data.db.sport.Sport

class SportChipsController: AsyncEventEpoxyController<SportSelection>() {
    var selectedSport: Sport? = null
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }
    var sports: List<Sport>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        sports?.forEachIndexed { index, sport ->
            SportChipModel_().apply {
                // The chip id is the sportId, so two sports with the same id would get the same
                // model id.
                this.id(sport.sportId)
                text(sport.shortName.orEmpty())
                icon(sport.icon?.small)
                // Highlighting uses equality with selectedSport, so at most one chip is lit unless
                // several sports are equal.
                highlighted(sport == selectedSport)
                clickListener {
                    // The index is the sport's position in sports and does not count the See More
                    // chip.
                    offer( SportSelection.OnSportSelected(sport, index))
                }
            }.addTo(this)
        }
        // The See More chip is added on every build, even when sports is null, and tapping it
        // sends OnSelectionCleared.
        SportChipModel_().apply {
            id("scores-sports-see-more")
            text("See More")
            iconDrawable(R.drawable.ic_see_more)
            clickListener {
                offer(SportSelection.OnSelectionCleared)
            }
        }.addTo(this)
    }
}
