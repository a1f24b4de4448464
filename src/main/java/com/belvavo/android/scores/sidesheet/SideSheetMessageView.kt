/*
 * A side-sheet view holding one line of message text. The layout is inflated into this view when
 * it is built, and clearMessage is setMessage with its null default, which empties the text.
 */
package com.belvavo.android.scores.sidesheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.SideSheetMessageBinding

/**
 * A row view for use in the Side Sheet
 */
class SideSheetMessageView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

  /**
   * Passing this with attachToParent true makes the inflated views children of this layout.
   */
  private val binding = SideSheetMessageBinding.inflate(LayoutInflater.from(context), this, true)

  fun clearMessage() {
    setMessage()
  }

  fun setMessage(message: String? = null) {
    binding.messageText.text = message
  }
}
