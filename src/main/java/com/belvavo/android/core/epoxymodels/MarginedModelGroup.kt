/*
 * An Epoxy model group that lays out its child models with the margined_model_group layout. It
 * takes its id from the constructor, fills the whole grid row, and applies fixed margins to its
 * root view at bind.
 */
package com.belvavo.android.core.epoxymodels

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.ModelGroupHolder
import com.belvavo.android.core.extensions.toMarginLayoutParams
import com.belvavo.android.core.util.Margins
import resources.R

class MarginedModelGroup(id: String, private val margins: Margins, models: ArrayList<EpoxyModel<*>>) :
    EpoxyModelGroup(R.layout.margined_model_group, models) {

    init {
        id(id)
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Returning the full count means the group always fills a whole row, for example 3 of 3
        // spans.
        return totalSpanCount
    }

    /**
     * The margins replace the root view's layout params once the group's models are bound.
     */
    override fun bind(holder: ModelGroupHolder) {
        super.bind(holder)
        val layoutParams = holder.rootView.toMarginLayoutParams()
        layoutParams.setMargins(margins.left, margins.top, margins.right, margins.bottom)
        holder.rootView.layoutParams = layoutParams
    }
}
