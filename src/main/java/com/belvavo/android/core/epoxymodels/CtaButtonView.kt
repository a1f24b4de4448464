/*
 * Row view with one text label, backed by an inflated section header layout. The setters style it
 * (text, appearance, height, fill, caps, click) and each clear or reset method calls its setter
 * with no argument to restore the default. The defaults are a transparent fill, no click listener,
 * a fixed 48 dp height and no all caps.
 */
package com.belvavo.android.core.epoxymodels

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.belvavo.android.core.extensions.DisplayExtensions.dpToPx
import app.databinding.SectionHeaderBinding

class CtaButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding = SectionHeaderBinding.inflate(LayoutInflater.from(context), this)

    fun setText(text: CharSequence) {
        binding.textView.text = text
    }

    fun setTextAppearance(style: Int) {
        TextViewCompat.setTextAppearance(binding.textView, style)
    }

    /**
     * When false, which is the default, the text view is fixed at 48 dp converted to pixels, and
     * when true it wraps its content. The params are assigned back so the change is applied.
     */
    fun setWrapHeight(wrapHeight: Boolean = false) {
        val params = binding.textView.layoutParams
        if (wrapHeight) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.textView.layoutParams = params
        } else {
            params.height = dpToPx(48)
            binding.textView.layoutParams = params
        }
    }

    fun setFillColor(color: Int = Color.TRANSPARENT) {
        setBackgroundColor(color)
    }

    /**
     * A null listener removes any earlier one. A non-null lambda is wrapped so it fires on a tap
     * anywhere on this whole view, not just the text.
     */
    fun setOnClick(listener: (() -> Unit)? = null) {
        if (listener == null) setOnClickListener(null)
        listener?.let { safe -> setOnClickListener { safe() } }
    }

    fun setAllCaps(allCaps: Boolean = false) {
        binding.textView.isAllCaps = allCaps
    }

    fun clearBackground() {
        setFillColor()
    }

    fun clearOnClick() {
        setOnClick()
    }

    /**
     * This restores the fixed 48 dp height, not wrap content, because setWrapHeight defaults to
     * false.
     */
    fun resetHeight() {
        setWrapHeight()
    }

    fun resetAllCaps() {
        setAllCaps()
    }
}
