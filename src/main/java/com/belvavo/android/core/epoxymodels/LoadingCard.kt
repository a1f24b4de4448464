/*
 * Card used as a loading placeholder. It keeps its own background transparent and paints only the
 * inflated inner container, using a colour resource that defaults to the loading card background.
 */
package com.belvavo.android.core.epoxymodels

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import app.databinding.ToolbarHostBinding
import ui.R

class LoadingCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {

    private var binding = ToolbarHostBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * [color] is a colour resource id, not an ARGB value. It is resolved through ContextCompat
     * against this view's context.
     */
    fun setCardColor(color: Int = R.color.loading_card_background) {
        binding.layoutContainer.setBackgroundColor(ContextCompat.getColor(context, color))
    }

    fun resetCardColor() {
        setCardColor()
    }

}
