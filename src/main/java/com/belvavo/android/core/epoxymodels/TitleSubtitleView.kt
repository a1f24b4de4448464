/*
 * A transparent ConstraintLayout that shows a title and a subtitle taken from string resources.
 */
package com.belvavo.android.core.epoxymodels

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ChannelItemBinding

class TitleSubtitleView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding = ChannelItemBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    setBackgroundColor(Color.TRANSPARENT)
  }

  /**
   * The Int is a resource id resolved with getText, which keeps styled spans; an unknown id throws
   * Resources.NotFoundException.
   */
  fun setSubTitleText(text: Int) {
    binding.subtitleView.text = resources.getText(text)
  }

  fun setTitleText(text: Int) {
    binding.titleView.text = resources.getText(text)
  }
}
