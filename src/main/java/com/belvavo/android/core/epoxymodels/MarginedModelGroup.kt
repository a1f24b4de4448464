package com.belvavo.android.core.epoxymodels

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.belvavo.android.core.util.Margins
import resources.R

class MarginedModelGroup(id: String, private val margins: Margins, models: ArrayList<EpoxyModel<*>>) :
    EpoxyModelGroup(R.layout.margined_model_group, models) {

    init {
        id(id)
    }

    /**
     * Always spans the full row of a grid, whatever the position or item count.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }
}
