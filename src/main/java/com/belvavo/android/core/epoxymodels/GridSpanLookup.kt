/*
 * Gives every Epoxy model the same span width by splitting the grid's total span count into
 * spanCount equal columns. spanCount is wideSpanCount when the context calls for a wide layout and
 * defaultSpanCount otherwise.
 */
package com.belvavo.android.core.epoxymodels

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import com.belvavo.android.core.extensions.shouldUseWideLayout

class GridSpanLookup(
  context: Context?,
  defaultSpanCount: Int,
  wideSpanCount: Int
) : EpoxyModel.SpanSizeOverrideCallback {

  private var spanCount = defaultSpanCount
  init {
    if (context.shouldUseWideLayout()) {
      spanCount = wideSpanCount
    }
  }

  /**
   * For example, a total of 6 with spanCount 2 gives 3 spans per item. A total of 5 fails the
   * check and throws IllegalStateException.
   */
  override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
    check(totalSpanCount % spanCount == 0) { "Total span count of $totalSpanCount does not evenly fit" }
    return totalSpanCount / spanCount
  }

  companion object {
    /**
     * Both counts are 1, so the layout check cannot change the result.
     */
    fun createSingle() = GridSpanLookup(context = null, defaultSpanCount = 1, wideSpanCount = 1)
    fun createAdaptive(context: Context?) =
      GridSpanLookup(context, defaultSpanCount = 1, wideSpanCount = 2)

    fun createWide(context: Context?) =
      GridSpanLookup(context, defaultSpanCount = 2, wideSpanCount = 2)
  }
}
