/*
 * Epoxy model group that lays out its child models in the shared group layout and is keyed by the
 * given id. The optional span callback decides how many grid columns the group takes. Each bind
 * re-applies the stored margins to the group's root view.
 */
package com.belvavo.android.core.ui

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.ModelGroupHolder
import com.belvavo.android.core.epoxymodels.GridSpanLookup
import com.belvavo.android.core.extensions.DisplayExtensions.dpToPx
import com.belvavo.android.core.extensions.toMarginLayoutParams
import com.belvavo.android.core.util.Margins
import app.navigation.ItemLayouts

class MarginModelGroup(
    id: String,
    private val models: ArrayList<EpoxyModel<*>>,
    private val margins: Margins = Margins(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8)),
    private val spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback? = GridSpanLookup.createSingle()
) :
    EpoxyModelGroup(ItemLayouts.model_group, models) {
    init {
        id(id)
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // With no callback, the group takes one span, for example one cell of a three-column grid.
        return spanSizeOverride?.getSpanSize(totalSpanCount, position, itemCount) ?: 1
    }

    override fun bind(holder: ModelGroupHolder) {
        super.bind(holder)
        // The root view's params are converted to margin params before margins are set, then
        // assigned back on the next step so the view picks up the change.
        val layoutParams = holder.rootView.toMarginLayoutParams()
        layoutParams.setMargins(
            margins.left,
            margins.top,
            margins.right,
            margins.bottom
        )
        holder.rootView.layoutParams = layoutParams
    }
}
