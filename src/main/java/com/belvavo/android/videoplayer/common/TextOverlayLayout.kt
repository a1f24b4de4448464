/*
 * Inflates the text overlay layout into this ConstraintLayout, which is its parent. Callers change
 * the shown text only through setText, which writes into the binding's text view.
 */
package com.belvavo.android.videoplayer.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.TextOverlayBinding

class TextOverlayLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    context,
    attributeSet,
    defStyleAttr,
) {
    private val binding = TextOverlayBinding.inflate(LayoutInflater.from(context), this)

    fun setText(text: CharSequence) {
        binding.textView.text = text
    }
}
