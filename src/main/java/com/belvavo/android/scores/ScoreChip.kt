/*
 * Chip for the scores screen whose label, icon, highlight colours and click action are set at
 * runtime. Clicks reach clickListener only after enableClickListener installs the view listener.
 * clearClickListener empties the callback but keeps that listener, so later clicks do nothing
 * until a new callback is assigned.
 */
package com.belvavo.android.scores

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.belvavo.android.core.extensions.DisplayExtensions.dpToPx
import com.belvavo.android.core.extensions.setChipIconRes
import com.belvavo.android.core.extensions.setChipText

class ScoreChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Chip(context, attrs, defStyle) {

    var clickListener: (() -> Unit)? = null

    init {
        // The gap before the icon is 2 dp, converted to pixels for this view.
        iconStartPadding = dpToPx(2).toFloat()
    }

    // Clicks go to whatever clickListener holds at the time of the click
    fun enableClickListener() {
        setOnClickListener {
            clickListener?.invoke()
        }
    }

    fun clearClickListener() {
        clickListener = null
    }

    fun updateText(text: String) {
        setText(text)
    }

    fun clearLabel() {
        this@ScoreChip.setChipText("")
    }

    fun setLabel(label: String? = "") {
        // A null or empty label is skipped, so the previous chip text stays; clearLabel is the way
        // to blank it.
        if (!label.isNullOrEmpty()) {
            this@ScoreChip.setChipText(label)
        }
    }

    private fun applyStateColors(selected: Boolean) {
        // When selected, the chip uses the highlighted background with white icon and text;
        // otherwise the icon and text take the accent colour on the plain background.
        if (selected) {
            this.chipBackgroundColor =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.highlighted))
            this.chipIconTint = ColorStateList.valueOf(Color.WHITE)
            this.setTextColor(Color.WHITE)
        } else {
            this.chipBackgroundColor =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.background))
            this.chipIconTint =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.accent))
            this.setTextColor(
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.accent))
            )
        }
    }

    fun setHighlighted(selected: Boolean = false) {
        applyStateColors(selected)
    }

    fun clearHighlight() {
        setHighlighted(false)
    }

    /**
     * A null resource leaves the current icon unchanged.
     */
    fun setIconResource(@DrawableRes iconRes: Int?) {
        if (iconRes != null) {
            this.setChipIconRes(iconRes)
        }
    }
}
