/*
 * Button for bracket game actions: a click calls whatever listener lambda is set at that moment,
 * and applyStyle sets the background, text color, label and visibility for one ButtonType. Every
 * type makes the button visible. LIVE uses its own background and white text, while the other
 * types share the standard background and text color and differ only in label. applyFixedHeight
 * replaces the layout params with margin params 40 dp high.
 */
package com.belvavo.android.scores.brackets

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.navigation.ColorResources
import app.navigation.DrawableResources
import app.navigation.StringResources
import com.belvavo.android.core.extensions.DisplayExtensions
import com.belvavo.android.core.extensions.toMarginLayoutParams
import com.belvavo.android.core.util.Margins

class GameActionButton(
    context: Context,
) : AppCompatButton(context) {

    init {
        // Clearing the state list animator removes the default press animation, such as the raised
        // shadow.
        stateListAnimator = null
    }

    enum class ButtonType {
        DETAILS, LIVE, SET_ALERT, HIGHLIGHTS, RECAP
    }

    /**
     * A null listener makes clicks do nothing. It can be replaced at any time, because the click
     * handler reads it on every tap.
     */
    var listener: (() -> Unit)? = null

    init {
        setOnClickListener {
            listener?.invoke()
        }
    }

    fun applyFixedHeight() {
        // Only the height is forced to 40 dp; every other field comes from what
        // toMarginLayoutParams returns.
        layoutParams = toMarginLayoutParams().apply {
            height = DisplayExtensions.dpToPx(40)
        }
    }

    fun applyDefaultMargins() {
        setMargins()
    }

    fun setMargins(
        margins: Margins = Margins(
            top = DisplayExtensions.dpToPx(0),
            left = DisplayExtensions.dpToPx(0),
            bottom = DisplayExtensions.dpToPx(0),
            right = DisplayExtensions.dpToPx(0)
        )
    ) {
        // Margins are not applied to the button
    }

    /**
     * Each call overwrites the background, text color, text and visibility, so a reused button
     * shows only the most recent type.
     */
    fun applyStyle(type: ButtonType) {
        when (type) {
            ButtonType.DETAILS -> {
                background = ResourcesCompat.getDrawable(resources, DrawableResources.buttonBackground, null)
                setTextColor(ContextCompat.getColor(context, ColorResources.buttonText))
                text = context.getString(StringResources.details)
                visibility = View.VISIBLE
            }

            ButtonType.SET_ALERT -> {
                background = ResourcesCompat.getDrawable(resources, DrawableResources.buttonBackground, null)
                setTextColor(ContextCompat.getColor(context, ColorResources.buttonText))
                text = context.getString(StringResources.setAlert)
                visibility = View.VISIBLE
            }

            // This is the only branch with its own background and a fixed white text color instead
            // of a color resource.
            ButtonType.LIVE -> {
                background = ResourcesCompat.getDrawable(resources, DrawableResources.liveButtonBackground, null)
                setTextColor(Color.WHITE)
                text = context.getString(StringResources.watchLive)
                visibility = View.VISIBLE
            }

            ButtonType.HIGHLIGHTS -> {
                background = ResourcesCompat.getDrawable(resources, DrawableResources.buttonBackground, null)
                setTextColor(ContextCompat.getColor(context, ColorResources.buttonText))
                text = context.getString(StringResources.highlights)
                visibility = View.VISIBLE
            }

            ButtonType.RECAP -> {
                background = ResourcesCompat.getDrawable(resources, DrawableResources.buttonBackground, null)
                setTextColor(ContextCompat.getColor(context, ColorResources.buttonText))
                text = context.getString(StringResources.recap)
                visibility = View.VISIBLE
            }
        }
    }
}
