/*
 * Scrolls an Epoxy list back to its first item and does nothing when there is no layout manager.
 */
package com.belvavo.android.core.extensions

import com.airbnb.epoxy.EpoxyRecyclerView

fun EpoxyRecyclerView.scrollToTop() {
    layoutManager?.scrollToPosition(0)
}
