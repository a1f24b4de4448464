package com.belvavo.android.core.extensions

import com.airbnb.epoxy.m_2

class EpoxyModelsController(
    private val buildModelsCallback: m_2.() -> Unit
) : m_2() {
    /**
     * Runs the callback with this controller as receiver on every build.
     */
    override fun buildModels() {
        buildModelsCallback.invoke(this)
    }
}
