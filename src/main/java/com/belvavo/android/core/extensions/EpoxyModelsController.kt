/*
 * An EpoxyController whose buildModels runs the lambda passed in, with this controller as its
 * receiver.
 */
package com.belvavo.android.core.extensions

import com.airbnb.epoxy.EpoxyController

class EpoxyModelsController(
    private val buildModelsCallback: EpoxyController.() -> Unit
) : EpoxyController() {
    override fun buildModels() {
        buildModelsCallback.invoke(this)
    }
}
