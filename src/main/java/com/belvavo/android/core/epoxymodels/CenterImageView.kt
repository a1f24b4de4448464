package com.belvavo.android.core.epoxymodels

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvavo.android.core.extensions.DisplayExtensions.dpToPx
import com.belvavo.android.core.extensions.loadImage
import app.databinding.LogoBinding

/**
 * Composite view that renders a centered image inside a constraint layout.
 */
class CenterImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LogoBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Sets the raw resource source for the center image.
     */
    fun setCenterImageResource(centralImageRes: Int) {
        // Expects a drawable resource id.
        binding.imageView.setImageResource(centralImageRes)
    }

    /**
     * Loads [imageSource] into the center image.
     */
    fun setCenterImageUrl(imageSource: String) {
        binding.imageView.loadImage(imageSource)
    }


    /**
     * Applies a background fill [color] to the entire container.
     */
    fun setFillColor(color: Int = Color.TRANSPARENT) {
        setBackgroundColor(color)
    }

    /**
     * Sets the center image height to [height] dp when positive.
     */
    fun setImageHeight(height: Int) {
        // Zero or negative values are ignored, so passing 0 keeps the height from the layout file.
        if (height > 0) {
            binding.imageView.layoutParams.height = dpToPx(height)
        }
    }

    /**
     * Sets the center image width to [width] dp when positive.
     */
    fun setImageWidth(width: Int) {
        // Zero or negative values are ignored, so passing 0 keeps the width from the layout file.
        if (width > 0) {
            binding.imageView.layoutParams.width = dpToPx(width)
        }
    }

    /**
     * Sets the container height to [height] dp when positive.
     */
    fun setContainerHeight(height: Int) {
        // The value is in dp and converted to pixels; zero or negative values leave the height
        // unchanged.
        if (height > 0) {
            binding.root.layoutParams.height = dpToPx(height)
        }
    }

    /**
     * Sets the container height to [android.view.ViewGroup.LayoutParams.WRAP_CONTENT] when [wrapHeight] is true.
     */
    fun setContainerWrapHeight(wrapHeight: Boolean) {
        // Passing false changes nothing; it does not undo an earlier wrap or fixed height.
        if (wrapHeight) {
            binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * Resets the container background to transparent.
     */
    fun clearBackground() {
        setFillColor()
    }
}
