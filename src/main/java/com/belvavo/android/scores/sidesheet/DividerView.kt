/*
 * A plain view whose look is its solid background color, read from a color resource when it is
 * built; setHairlineHeight narrows it to a one-dp line.
 */
package com.belvavo.android.scores.sidesheet

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.belvavo.android.core.extensions.DisplayExtensions.dpToPx
import com.belvavo.android.core.extensions.toMarginLayoutParams
import com.belvavo.android.scores.R

class DividerView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

  init {
    background = ColorDrawable(ContextCompat.getColor(context, R.color.side_sheet_divider))
  }

  /**
   * Writes the changed params back through layoutParams so the view asks for a new layout with the
   * fixed height.
   */
  fun setHairlineHeight() {
    val params = toMarginLayoutParams()
    params.height =  dpToPx(1)
    layoutParams = params
  }
}
