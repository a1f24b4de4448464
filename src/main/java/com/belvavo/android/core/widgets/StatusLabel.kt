/*
 * Draws a small rounded badge whose text, colours and width come from a LabelStyle picked by the
 * assigned event status. Setting status either maps it to a style or hides the view. Applying a
 * style recolours the two paints and requests layout, and onMeasure and onDraw then read that
 * style.
 */
package com.belvavo.android.core.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import java.util.Locale
import eventstatus.GameState as EventStatus
import eventstatus.GameState.*

class StatusLabel(context: Context, attrs: AttributeSet) : View(context, attrs) {

    // region Enum

    private enum class LabelStyle(val text: String, @ColorInt val backgroundColor: Int, @ColorInt val textColor: Int, val width: Int) {
        /**
         * Width is in dp and is scaled by density in onMeasure. RE_AIR and NEW share colours and
         * differ only in text and name.
         */
        LIVE("Live", Color.parseColor("#00cc33"), Color.WHITE, 50),
        RE_AIR("Re-Air", Color.parseColor("#ccffffff"), Color.parseColor("#333333"), 60),
        PREVIEW("Preview", Color.parseColor("#0076c0"), Color.WHITE, 75),
        NEW("New", Color.parseColor("#ccffffff"), Color.parseColor("#333333"), 60)
    }

    // endregion

    private var style: LabelStyle = LabelStyle.PREVIEW

    var status: EventStatus = EventStatus.NONE
        get() = field
        set(value) {
            field = value
            // Resolves to the EventStatus overload of setInternalStatus by argument type, not to
            // the LabelStyle one above.
            setInternalStatus(value)
        }

    private fun setInternalStatus(value: LabelStyle) {
        style = value
        textPaint.color = value.textColor
        backgroundPaint.color = style.backgroundColor
        // onMeasure takes the width from style.width, so a new layout pass is needed for the size
        // to change.
        requestLayout()
    }

    // region Init

    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val density: Float = resources.displayMetrics.density
    // Gives 2 dp rounded corners, converted to pixels.
    private var cornerRadius: Float = density * 2

    init {
        textPaint.textSize = 14 * density
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.typeface = Typeface.DEFAULT_BOLD
        // Has to run after the paints exist, because it writes their colours; style's own
        // initializer has already set PREVIEW as the starting look.
        setInternalStatus(style)
    }

    // endregion

    // region Overrides

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(Color.TRANSPARENT)
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), cornerRadius, cornerRadius, backgroundPaint)
        canvas.drawText(
            /* text = */ style.text.uppercase(Locale.ROOT),
            /* x = */ width / 2f,
            /* y = */ height / 2 - (textPaint.descent() + textPaint.ascent()) / 2f,
            /* paint = */ textPaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the parent's measure specs and is always style.width dp wide by 20 dp tall.
        // PREVIEW at density 2 measures 150 by 40 px.
        setMeasuredDimension((style.width * density).toInt(), (20 * density).toInt())
    }

    // endregion

    private fun setInternalStatus(status: EventStatus) {
        when (status) {
            PRE_GAME_PREVIEW, PRE_GAME_PREVIEW_NO_ALERT -> {
                visibility = VISIBLE
                setInternalStatus(LabelStyle.PREVIEW)
            }

            // INVISIBLE rather than GONE keeps the label's space in the layout; the style stays
            // whatever was last applied.
            PRE_GAME -> visibility = INVISIBLE

            LIVE, LIVE_HALF_TIME -> {
                visibility = VISIBLE
                setInternalStatus(LabelStyle.LIVE)
            }

            RE_AIR -> {
                visibility = VISIBLE
                setInternalStatus(LabelStyle.RE_AIR)
            }

            NEW -> {
                visibility = VISIBLE
                setInternalStatus(LabelStyle.NEW)
            }

            else -> visibility = INVISIBLE
        }
    }
}
