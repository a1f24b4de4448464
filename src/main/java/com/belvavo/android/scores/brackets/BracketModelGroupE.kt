/*
 * Wraps the given Epoxy models in one group drawn with the groupE layout and gives it the id
 * passed in.
 */
package com.belvavo.android.scores.brackets

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.belvavo.android.scores.ModelGroupTypes

class BracketModelGroupE(id: String, epoxyModels: MutableList<EpoxyModel<*>>) :
    EpoxyModelGroup(ModelGroupTypes.groupE, epoxyModels) {

    init {
        id(id)
    }
}
