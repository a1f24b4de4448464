/*
 * A side-sheet row with an optional icon and a title. Clicks reach clickListener only after
 * attachClickListener has installed the view's click handler; clearIcon and clearTitle call the
 * setters with their null defaults.
 */
package com.belvavo.android.scores.sidesheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvavo.android.core.extensions.loadImage
import databinding.SideSheetRowBinding

/**
 * A row view for use in the Side Sheet
 */
class SideSheetRowView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

  /**
   * Read at click time, so it can be replaced after attachClickListener without attaching again.
   */
  var clickListener: (() -> Unit)? = null

  private val binding = SideSheetRowBinding.inflate(LayoutInflater.from(context), this, true)

  fun attachClickListener() {
    setOnClickListener(::onRowClicked)
  }

  private fun onRowClicked(v: View) {
    clickListener?.invoke()
  }

  fun setIcon(url: String? = null) {
    // A null url hides the icon with GONE, so it takes no layout space, and no image load starts.
    if (url != null) {
      binding.sideSheetRowIcon.visibility = View.VISIBLE
      binding.sideSheetRowIcon.loadImage(url)
    } else {
      binding.sideSheetRowIcon.visibility = View.GONE
    }
  }

  fun clearIcon() {
    setIcon()
  }

  fun setTitle(title: String? = null) {
    binding.sideSheetRowTitle.text = title
  }

  fun clearTitle() {
    setTitle()
  }
}
