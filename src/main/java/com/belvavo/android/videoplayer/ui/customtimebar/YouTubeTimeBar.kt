/*
 * Draws a horizontal media seek bar with optional chapter blocks and coloured segment overlays,
 * and turns touch, D-pad and accessibility input into scrub start, move and stop callbacks for
 * registered TimeBar listeners. The player pushes duration, position and buffered position in.
 * onLayout fixes seekBounds and progressBounds, and updateBounds and updateChapterRects then map
 * times to x coordinates inside them. Pixel positions are therefore only meaningful after the
 * first layout, and cached chapter x values are rebuilt whenever layout, duration or the scrubbing
 * flag change. draw paints the bar first and the scrubber circle on top. A listener added in init
 * drives the optional preview, fading it in at scrub start, moving it with the scrub and fading it
 * out at stop.
 */
package com.belvavo.android.videoplayer.ui.customtimebar

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.fragment.app.FragmentManager
import androidx.media3.common.C
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Util
import androidx.media3.ui.TimeBar
import com.belvavo.android.core.appanalytics.AnalyticsLogger
import com.belvavo.android.videoplayer.R
import com.belvavo.android.videoplayer.common.BaseVideoPlayerFragment
import timeline.Chapter
import timeline.Segment
import java.util.Formatter
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * JvmOverloads generates the one-, two- and three-argument View constructors, so the bar can be
 * inflated from XML as well as built in code.
 */
class YouTubeTimeBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr), CustomTimeBarListener {

    /**
     * Horizontal extent and time range of one chapter. left and right are evaluated on each call,
     * so they pick up the scrubbing state at draw time rather than at build time.
     */
    private abstract class ChapterRect {
        abstract fun left(): Float
        abstract fun right(): Float
        abstract fun startTimeMs(): Long
        abstract fun endTimeMs(): Long
    }

    /**
     * Optional. When it is null, the show, update and hide preview helpers return without doing
     * anything.
     */
    private var preview: YouTubeTimeBarPreview? = null

    // Left edge of this view within its parent, used to place the preview.
    private var layoutLeft: Int = 0
    /**
     * Milliseconds, or C.TIME_UNSET until known. Touch, key and accessibility seeking, and the
     * played and buffered fills, all require a value above zero.
     */
    private var duration: Long = C.TIME_UNSET
    private var position: Long = 0
    private var bufferedPosition: Long = 0
    /**
     * Only one of these two increment modes is active at a time. positionIncrement uses the count
     * only while keyTimeIncrement is unset.
     */
    private var keyCountIncrement = 20
    private var keyTimeIncrement = C.TIME_UNSET
    /**
     * Target of the current scrub, kept apart from position, which the player keeps updating.
     * Listeners receive this value in onScrubStop.
     */
    private var scrubPosition: Long = 0
    private var scrubbing: Boolean = false
        set(value) {
            field = value
            // Rebuilds every chapter rect whenever scrubbing starts or stops.
            updateChapterRects()
        }
    private var showScrubber = false
    /**
     * Touch and hit area spanning the full width between the paddings and timeBarHeight tall.
     * progressBounds sits inside it, inset by scrubberOffset on each side and barHeight tall.
     */
    private val seekBounds = Rect()
    private val progressBounds = Rect()
    private val playedBounds = Rect()
    private val bufferedBounds = Rect()
    private val scrubberBounds = Rect()
    private val bufferedPaint = Paint()
    private val playedPaint = Paint()
    private val unplayedPaint = Paint()
    private val scrubberPaint = Paint()
    /**
     * The first entry is the internal preview listener that init adds, so it is notified before
     * any caller-added listener.
     */
    private val listeners = ArrayList<TimeBar.OnScrubListener>()
    /**
     * Shared by every progressText call; the formatter writes into this builder.
     */
    private val formatBuilder = StringBuilder()
    private val formatter = Formatter(formatBuilder, Locale.getDefault())
    private val segmentRects = ArrayList<ChapterRect>()
    /**
     * Posted after each successful D-pad seek. When it fires, the scrub ends as not canceled.
     */
    private val hideRunnable: Runnable = Runnable { stopScrubbing(false) }
    /**
     * Reused for every touch event. scrubberXForTouch reads the last stored point.
     */
    private val touchPoint = Point()
    private val displayMetrics: DisplayMetrics = context.resources.displayMetrics
    /**
     * Used by dpToPx and pxToDp. It is declared before the init block, so it is already set when
     * init converts the dimensions.
     */
    private val density = displayMetrics.density

    // Dimensions in pixels.
    private val barHeight: Int
    private val timeBarHeight: Int
    private val scrubberPadding: Int
    private val scrubberOffset: Int
    private val chapterPad: Int
    private val bottomPadding: Int
    /**
     * Scrubber diameters in pixels. scrubberRadius halves whichever one applies.
     */
    private var scrubberSizeDisabled: Int
    private var scrubberSizeEnabled: Int
    private var scrubberSizeFocused: Int

    /**
     * One entry per chapter, in the same order as chapters. updateChapterRects rebuilds it.
     */
    private var chapterRects: List<ChapterRect> = emptyList()
    private var chapters: List<Chapter> = emptyList()
    private var segments: List<Segment> = emptyList()

    /**
     * drawScrubber draws the circle only while this flag is set and duration is above zero.
     */
    fun showScrubberCircle() {
        showScrubber = true
        invalidate()
    }
    /**
     * Returns this so calls can be chained.
     */
    fun setPreview(preview: YouTubeTimeBarPreview?): YouTubeTimeBar {
        this.preview = preview
        return this
    }

    /**
     * sortedBy is stable and distinctBy keeps the first match. Starts of 30000, 0 and 30000
     * therefore become 0 and then the first 30000 chapter given.
     */
    fun setChapters(chapters: List<Chapter>) {
        this.chapters = chapters
            .sortedBy { it.displayStartTimeMs }
            .distinctBy { it.displayStartTimeMs }
        updateChapterRects()
        invalidate()
    }

    fun getChapters(): List<Chapter> = chapters

    /**
     * Null entries are dropped and the rest are sorted by start. No pixel cache is built, because
     * drawSegment maps the times on each draw.
     */
    fun setSegments(segments: List<Segment>) {
        this.segments = segments.filterNotNull().sortedBy { it.startTimeMs }
        invalidate()
    }

    fun getSegments(): List<Segment> = segments

    override fun addListener(listener: TimeBar.OnScrubListener) {
        Assertions.checkNotNull(listener)
        listeners.add(listener)
    }

    override fun removeListener(listener: TimeBar.OnScrubListener) {
        listeners.remove(listener)
    }

    /**
     * Forwarded to the interface's default onMarkersChanged. This class keeps no ad-group state of
     * its own.
     */
    override fun setAdGroupTimesMs(adGroupTimesMs: LongArray?, playedAdGroups: BooleanArray?, adGroupCount: Int) =
        CustomTimeBarListener.DefaultImpls.onMarkersChanged(this, adGroupTimesMs, playedAdGroups, adGroupCount)

    /**
     * Bounds are recomputed and a redraw requested only when the value actually changes.
     */
    override fun setBufferedPosition(bufferedPosition: Long) {
        if (this.bufferedPosition != bufferedPosition) {
            this.bufferedPosition = bufferedPosition
            updateBounds()
            invalidate()
        }
    }

    /**
     * If the duration becomes unknown during a scrub, the scrub is canceled first. Chapter rects
     * are rebuilt because their x positions scale with the duration.
     */
    override fun setDuration(duration: Long) {
        if (scrubbing && duration == C.TIME_UNSET) {
            stopScrubbing(true)
        }
        if (this.duration != duration) {
            this.duration = duration
            updateChapterRects()
            updateBounds()
            invalidate()
        }
    }

    /**
     * Disabling the view during a scrub ends the scrub as canceled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (scrubbing && !enabled) {
            stopScrubbing(true)
        }
    }

    /**
     * Throws IllegalArgumentException when count is zero or below. Clearing keyTimeIncrement
     * switches positionIncrement back to count mode.
     */
    override fun setKeyCountIncrement(count: Int) {
        Assertions.checkArgument(count > 0)
        keyCountIncrement = count
        keyTimeIncrement = C.TIME_UNSET
    }

    /**
     * Throws IllegalArgumentException when time is zero or below. The count is set to -1 and is
     * unused while a time increment is set.
     */
    override fun setKeyTimeIncrement(time: Long) {
        Assertions.checkArgument(time > 0)
        keyCountIncrement = -1
        keyTimeIncrement = time
    }

    /**
     * Only a changed value recomputes the played bounds and requests a redraw.
     */
    override fun setPosition(position: Long) {
        if (this.position != position) {
            this.position = position
            updateBounds()
            invalidate()
            if (!scrubbing && chapters.isNotEmpty()) {
                chapterAt(position)
            }
            if (segments.isNotEmpty()) {
                val seg = segmentAt(position)
                if (null != seg) {
                    processSegmentRects(seg)
                }
            }
        }
    }

    /**
     * The getters report -1 whenever the duration is unknown, whatever values are stored.
     */
    override fun getBufferedPosition(): Long =
            if (duration == C.TIME_UNSET) -1 else bufferedPosition

    override fun getDuration(): Long = if (duration == C.TIME_UNSET) -1 else duration

    override fun getPosition(): Long = if (duration == C.TIME_UNSET) -1 else position

    /**
     * Milliseconds of media per dp of bar width. For example, 600000 ms over a 300 dp bar gives
     * 2000 ms. Returns Long.MAX_VALUE before layout, when the width is zero, and when the duration
     * is unknown.
     */
    override fun getPreferredUpdateDelay(): Long {
        val timeBarWidthDp = pxToDp(progressBounds.width())
        return if (timeBarWidthDp == 0 || duration <= 0L || duration == C.TIME_UNSET) {
            Long.MAX_VALUE
        } else duration / timeBarWidthDp
    }

    /**
     * Losing focus during a scrub commits it as not canceled.
     */
    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        if (scrubbing && !gainFocus) {
            stopScrubbing(false)
        }
    }

    /**
     * Reporting the SeekBar class name lets accessibility services treat the bar as a seek bar.
     * Selected events also carry the formatted playback position.
     */
    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent?) {
        super.onInitializeAccessibilityEvent(event)
        if (event != null) {
            if (event.eventType == AccessibilityEvent.TYPE_VIEW_SELECTED) {
                event.text.add(progressText)
            }
            event.className = "android.widget.SeekBar"
        }
    }

    /**
     * The node always gets the position text. Scroll actions are added only when the duration is
     * above zero, using AccessibilityAction objects on API 21 and later and the older int
     * constants below that.
     */
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        if (info != null) {
            info.className = "android.widget.SeekBar"
            info.contentDescription = progressText
            if (duration <= 0) {
                // This time bar is empty and cannot be interacted with.
                return
            }
            if (Util.SDK_INT >= 21) {
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD)
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD)
            } else {
                info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD)
                info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD)
            }
        }
    }

    /**
     * When seekBy returns false, at either end or with no duration, the matching branch falls
     * through to super.onKeyDown so the key can move focus instead.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (isEnabled) {
            val positionIncrement: Long = positionIncrement

            when (keyCode) {
                // Each left or right press restarts the one-second timer. Its expiry ends the scrub
                // uncanceled, so repeated presses commit as one seek.
                KeyEvent.KEYCODE_DPAD_LEFT -> if (seekBy(-positionIncrement)) {
                    removeCallbacks(hideRunnable)
                    postDelayed(hideRunnable, 1000)
                    return true
                }
                KeyEvent.KEYCODE_DPAD_RIGHT -> if (seekBy(positionIncrement)) {
                    removeCallbacks(hideRunnable)
                    postDelayed(hideRunnable, 1000)
                    return true
                }
                // Center or Enter during a scrub ends it uncanceled.
                KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER ->
                    if (scrubbing) {
                        stopScrubbing(false)
                        return true
                    }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The bar is centred vertically. At density 2, timeBarHeight is 52 px and barHeight is 12 px.
     * A view 60 px tall gives barOffset 4 and barY 4 + 20 = 24, so the progress bar spans y 24 to
     * 36. The bounds are set before chapter rects and updateBounds read them.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        layoutLeft = left
        val barOffset: Int = (bottom - top - timeBarHeight) / 2
        val start = paddingLeft
        val end = right - left - paddingRight
        val barY = barOffset + (timeBarHeight - barHeight) / 2
        seekBounds.set(start, barOffset, end, barOffset + timeBarHeight)
        progressBounds.set(seekBounds.left + scrubberOffset, barY, seekBounds.right - scrubberOffset, barY + barHeight)
        updateChapterRects()
        updateBounds()
    }

    /**
     * Width is taken as given. Height is timeBarHeight when unspecified, capped at the offered
     * size under AT_MOST, and used unchanged when exact.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        when (heightMode) {
            MeasureSpec.AT_MOST -> heightSize = timeBarHeight.coerceAtMost(heightSize)
            MeasureSpec.UNSPECIFIED -> heightSize = timeBarHeight
            else -> {
            } // Use size as is.
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), heightSize)
    }

    /**
     * Only a DOWN inside seekBounds starts a scrub, and MOVE events only update an active scrub.
     * UP commits the scrub and CANCEL cancels it. Every other case returns false, which leaves the
     * gesture to parents.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!isEnabled || duration <= 0 || event == null) {
            return false
        }
        val touchPoint = touchPointOf(event)
        val x = touchPoint.x
        val y = touchPoint.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> if (isTouchInBar(x, y)) {
                startScrubbing(timeForX(x))
                updateBounds()
                invalidate()
                return true
            }
            MotionEvent.ACTION_MOVE -> if (scrubbing) {
                updateScrubbing(timeForX(x))
                updateBounds()
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (scrubbing) {
                stopScrubbing(event.action == MotionEvent.ACTION_CANCEL)
                return true
            }
            else -> {
            }
        }
        return false
    }

    /**
     * Each scroll action opens and immediately closes a scrub, so listeners see a full start and
     * stop pair per action. When the bar is already at an edge, no scrub happens, yet the selected
     * event is still sent and true is returned.
     */
    override fun performAccessibilityAction(action: Int, args: Bundle?): Boolean {
        if (super.performAccessibilityAction(action, args)) {
            return true
        }
        if (duration <= 0) {
            // This time bar is empty and cannot be interacted with.
            return false
        }
        when (action) {
            AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD -> if (seekBy(-positionIncrement)) {
                stopScrubbing(false)
            }
            AccessibilityNodeInfo.ACTION_SCROLL_FORWARD -> if (seekBy(positionIncrement)) {
                stopScrubbing(false)
            }
            else -> return false
        }
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
        return true
    }

    fun hideScrubberCircle() {
        showScrubber = false
        invalidate()
    }
    // Private methods.
    private fun seekBy(positionChange: Long): Boolean {
        if (duration <= 0) {
            return false
        }
        val position: Long = if (scrubbing) scrubPosition else position
        val newPosition: Long = Util.constrainValue(position + positionChange, 0, duration)
        if (newPosition == position) {
            return false
        }
        if (!scrubbing) {
            startScrubbing(newPosition)
        } else {
            updateScrubbing(newPosition)
        }
        updateBounds()
        invalidate()
        return true
    }

    /**
     * Setting isPressed and blocking parent interception keeps a scroll container from taking over
     * the gesture. Listeners are notified in the order they were added.
     */
    private fun startScrubbing(position: Long) {
        scrubPosition = position
        scrubbing = true
        isPressed = true
        parent?.requestDisallowInterceptTouchEvent(true)
        for (listener in listeners) {
            listener.onScrubStart(this, position)
        }
    }

    /**
     * The pending hideRunnable is removed so a D-pad timer cannot end the scrub a second time.
     * Listeners receive the last scrubPosition and whether it was canceled.
     */
    private fun stopScrubbing(canceled: Boolean) {
        removeCallbacks(hideRunnable)
        AnalyticsLogger.logEvent(eventNameForScrubAnalytics)
        scrubbing = false
        isPressed = false
        parent?.requestDisallowInterceptTouchEvent(false)
        invalidate()
        for (listener in listeners) {
            listener.onScrubStop(this, scrubPosition, canceled)
        }
    }

    /**
     * Moves to the same position send no callbacks.
     */
    private fun updateScrubbing(position: Long) {
        if (scrubPosition == position) {
            return
        }
        scrubPosition = position
        for (listener in listeners) {
            listener.onScrubMove(this, position)
        }
    }

    /**
     * Each rect starts as a copy of progressBounds. With no duration they all span the whole bar.
     * playedBounds.right must be set before screenScrubber, because outside a scrub the scrubber
     * reads it.
     */
    private fun updateBounds() {
        playedBounds.set(progressBounds)
        bufferedBounds.set(progressBounds)
        scrubberBounds.set(progressBounds)
        if (duration > 0) {
            playedBounds.right = xForTime(position)
            bufferedBounds.right = xForTime(bufferedPosition)
            scrubberBounds.right = screenScrubber
        }
    }

    // Maps the touch position on the progress bar onto the wider seek bounds.
    private fun scrubberXForTouch(): Int {
        val percentage = (touchPoint.x - progressBounds.left) / progressBounds.width().toFloat()
        val px: Int = (seekBounds.width() * percentage).coerceAtLeast(0f).toInt()
        return (px + seekBounds.left).coerceAtLeast(seekBounds.left).coerceAtMost(seekBounds.right)
    }

    /**
     * Linear mapping clamped to progressBounds. With left 6, width 188 and duration 60000, time
     * 15000 maps to 6 + 47 = 53.
     */
    private fun xForTime(time: Long): Int {
        val px: Int = (progressBounds.left + progressBounds.width() * (time.toFloat() / duration)).toInt()
        return px.coerceAtLeast(progressBounds.left).coerceAtMost(progressBounds.right)
    }

    /**
     * The usable span shrinks by scrubberPadding at each end, so touches near the ends snap to 0
     * or duration. With left 6, width 188 and padding 8, x 14 gives 0, x 186 gives 172 / 172 = 1
     * and thus duration, and x 100 gives half the duration.
     */
    private fun timeForX(x: Int): Long {
        val percentage = (x - progressBounds.left - scrubberPadding).toFloat() /
                (progressBounds.width() - scrubberPadding * 2)
        val seekX = progressBounds.left + percentage * progressBounds.width()
        return ((seekX - progressBounds.left) / progressBounds.width() * duration)
            .coerceAtLeast(0f)
            .coerceAtMost(duration.toFloat())
            .toLong()
    }

    /**
     * Vertical extent of the progress bar, used by every bar rectangle that is drawn.
     */
    private val barBottom: Int
        get() = barTop + progressBounds.height()

    private val barTop: Int
        get() = (progressBounds.centerY() - progressBounds.height() / 2f).toInt()

    /**
     * FragmentManager.findFragment throws when the view is not inside a fragment. Any exception is
     * caught here, so stopScrubbing goes on to notify listeners.
     */
    private val eventNameForScrubAnalytics: String
        private get() {
            return try {
                FragmentManager.findFragment<BaseVideoPlayerFragment>(this).buildEventName("Scrub")
            } catch (e: Exception) {
                ""
            }
        }

    /**
     * In count mode, 100 minutes (6000000 ms) with count 20 gives 300000 ms per step. An unknown
     * duration gives 0, so seekBy then reports no change.
     */
    private val positionIncrement: Long
        private get() = if (keyTimeIncrement == C.TIME_UNSET) {
            if (duration == C.TIME_UNSET) 0 else duration / keyCountIncrement
        } else keyTimeIncrement

    /**
     * Formats position, not scrubPosition, into the shared builder.
     */
    private val progressText: String
        private get() = Util.getStringForTime(formatBuilder, formatter, position)

    /**
     * Centre x of the scrubber circle, kept at least one radius inside seekBounds. With seekBounds
     * 0..200 and radius 12, it stays within 12..188.
     */
    private val screenScrubber: Int
        private get() = if (scrubbing) {
            scrubberXForTouch().coerceAtLeast(seekBounds.left + scrubberRadius).coerceAtMost(seekBounds.right - scrubberRadius)
        } else {
            playedBounds.right.coerceAtLeast(seekBounds.left + scrubberRadius).coerceAtMost(seekBounds.right - scrubberRadius)
        }

    /**
     * Shifts the local x into parent coordinates for the preview, using the left edge stored at
     * layout.
     */
    private val scrubberPositionScreen: Int get() = layoutLeft + screenScrubber
    /**
     * The focused size applies while scrubbing or focused, the enabled size otherwise, and the
     * disabled size when the view is disabled. At density 2, focused is 48 px, giving a radius of
     * 24.
     */
    private val scrubberRadius: Int
        private get() {
            val scrubberSize = if (scrubbing || isFocused) scrubberSizeFocused else if (isEnabled) scrubberSizeEnabled else scrubberSizeDisabled
            return scrubberSize / 2
        }

    /**
     * The pixel ends are captured at build time, which is why layout and duration changes must
     * call this again. A chapter starting at 0 begins at seekBounds.left so it also covers the
     * left inset. While scrubbing, each rect widens by chapterPad on both sides.
     */
    private fun updateChapterRects(){
        if (chapters.isEmpty()){
            chapterRects = emptyList()
            return
        }
        val rects:ArrayList<ChapterRect> = ArrayList()
        for (chapter in chapters) {
            val startTime: Long = chapter.displayStartTimeMs
            val endTime: Long = chapter.endTimeMs
            val startX: Float
            startX = if (startTime == 0L) seekBounds.left.toFloat() else xForTime(startTime).toFloat()
            val endX: Float
            endX = xForTime(endTime).toFloat()
            rects.add(object : ChapterRect() {
                override fun left(): Float {
                    return startX - if (scrubbing) chapterPad else 0
                }

                override fun right(): Float {
                    return endX + if (scrubbing) chapterPad else 0
                }

                override fun startTimeMs(): Long {
                    return startTime
                }

                override fun endTimeMs(): Long {
                    return endTime
                }
            })
        }
        chapterRects = rects
    }

    // Drawing.
    private fun dpToPx(dps: Int): Int = (dps * density + 0.5f).toInt()

    /**
     * Truncates toward zero.
     */
    private fun pxToDp(px: Int): Int = (px / density).toInt()

    /**
     * The bar is drawn before the scrubber so the circle sits on top.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        canvas.save()
        drawTimeBar(canvas)
        drawScrubber(canvas)
        canvas.restore()
    }

    /**
     * While scrubbing, played and buffered x come from the seek-bounds mapping, otherwise from the
     * progress mapping. Each chapter gets an unplayed base first. Outside a scrub, buffered and
     * played fills are then clamped to the chapter.
     */
    private fun drawChapters(canvas: Canvas){
        val scrubberPosition: Int = if (scrubbing) seekXForTime(position) else xForTime(position)
        val bufferedXPosition: Int = if (scrubbing) seekXForTime(bufferedPosition) else xForTime(bufferedPosition)

        for (rect in chapterRects) {
            canvas.drawRect(rect.left(), barTop.toFloat(), rect.right(), barBottom.toFloat(), unplayedPaint)
            if (!scrubbing){
                if (bufferedPosition >= rect.startTimeMs()) {
                    canvas.drawRect(rect.left(), barTop.toFloat(),
                        bufferedXPosition.toFloat().coerceAtLeast(rect.left()).coerceAtMost(rect.right()), barBottom.toFloat(), bufferedPaint)
                }
                if (position >= rect.startTimeMs()) {
                    canvas.drawRect(rect.left(), barTop.toFloat(),
                        scrubberPosition.toFloat().coerceAtMost(rect.right()), barBottom.toFloat(), playedPaint)
                }
            }else{
                // Both ends are inclusive, so a scrub exactly on a shared boundary highlights both
                // adjacent chapters. A matching chapter is drawn chapterPad taller above and
                // below.
                val isScrubbing = rect.startTimeMs() <= scrubPosition && scrubPosition <= rect.endTimeMs()
                if (rect.startTimeMs() <= scrubPosition && scrubPosition <= rect.endTimeMs()) {
                    canvas.drawRect(rect.left(), (barTop - if (isScrubbing) chapterPad else 0).toFloat(), rect.right(), (barBottom + if (isScrubbing) chapterPad else 0).toFloat(), bufferedPaint)
                }
                if (position >= rect.startTimeMs()) {
                    canvas.drawRect(rect.left(), (barTop - if (isScrubbing) chapterPad else 0).toFloat(),
                        scrubberPosition.toFloat().coerceAtMost(rect.right()), (barBottom + if (isScrubbing) chapterPad else 0).toFloat(), playedPaint)
                }
            }
        }
    }

    /**
     * Without chapters, the bar is layered as unplayed, then buffered, then played. During a scrub
     * each layer starts at seekBounds.left and the fill ends shift left by scrubberOffset.
     */
    private fun drawProgress(canvas: Canvas){
        canvas.drawRect((if (scrubbing) seekBounds else progressBounds).left.toFloat(), barTop.toFloat(), progressBounds.right.toFloat(), barBottom.toFloat(), unplayedPaint)
        canvas.drawRect((if (scrubbing) seekBounds else progressBounds).left.toFloat(), barTop.toFloat(), (bufferedBounds.right - if (scrubbing) scrubberOffset else 0).toFloat(), barBottom.toFloat(), bufferedPaint)
        canvas.drawRect((if (scrubbing) seekBounds else progressBounds).left.toFloat(), barTop.toFloat(), (playedBounds.right - if (scrubbing) scrubberOffset else 0).toFloat(), barBottom.toFloat(), playedPaint)
    }

    /**
     * With no duration, only a plain unplayed bar is drawn. Otherwise the left inset is filled as
     * played, and the right inset only once position reaches duration. Segments are drawn last, in
     * start order, so later ones cover earlier overlaps.
     */
    private fun drawTimeBar(canvas: Canvas){
        val duration : Long = duration
        if (duration <= 0) {
            canvas.drawRect(seekBounds.left.toFloat(), barTop.toFloat(), seekBounds.right.toFloat(), barBottom.toFloat(), unplayedPaint)
            return
        }
        canvas.drawRect(seekBounds.left.toFloat(), barTop.toFloat(), progressBounds.left.toFloat(), barBottom.toFloat(), playedPaint)
        canvas.drawRect(progressBounds.right.toFloat(), barTop.toFloat(), seekBounds.right.toFloat(), barBottom.toFloat(), if (position >= duration) playedPaint else unplayedPaint)

        if (chapters.isNotEmpty()){
            drawChapters(canvas)
        }else{
           drawProgress(canvas)
        }

        for (segment in segments) {
            drawSegment(canvas, segment)
        }
    }

    /**
     * A new Paint is created per segment per draw, carrying the segment's colour. Ends are mapped
     * over progressBounds.
     */
    private fun drawSegment(canvas: Canvas, segment: Segment) {
        canvas.drawRect(
            xForTime(segment.startTimeMs).toFloat(),
            barTop.toFloat(),
            xForTime(segment.endTimeMs).toFloat(),
            barBottom.toFloat(),
            Paint().apply {
                color = segment.color
            }
        )
    }

    /**
     * The vertical centre comes from scrubberBounds, which shares its top and bottom with
     * progressBounds.
     */
    private fun drawScrubber(canvas: Canvas) {
        if (duration > 0 && showScrubber) {
            canvas.drawCircle(screenScrubber.toFloat(), scrubberBounds.centerY().toFloat(), scrubberRadius.toFloat(), scrubberPaint)
        }
    }

    /**
     * Same mapping as xForTime, but over seekBounds.
     */
    private fun seekXForTime(millis: Long): Int{
        val px: Int = (seekBounds.left + seekBounds.width() * (millis.toFloat() / duration)).toInt()
        return px.coerceAtLeast(seekBounds.left).coerceAtMost(seekBounds.right)
    }

    /**
     * Returns the first chapter whose inclusive range holds the time. Since chapters are sorted,
     * the earlier chapter wins on a shared boundary. Returns null when none matches.
     */
    private fun chapterAt(timeMs: Long): Chapter? {
        for (chapter in chapters) {
            if (chapter.displayStartTimeMs.compareTo(timeMs) <= 0 && chapter.endTimeMs.compareTo(timeMs) >= 0) {
                return chapter
            }
        }
        return null
    }

    /**
     * Returns the first segment in start order whose inclusive range holds the time, or null.
     */
    private fun segmentAt(timeMs: Long): Segment? {
        for (item in segments) {
            if (item.startTimeMs <= timeMs && item.endTimeMs >= timeMs) {
                return item
            }
        }
        return null
    }

    /**
     * Hit testing uses the full timeBarHeight area, not just the thin bar.
     */
    private fun isTouchInBar(x: Int, y: Int) = seekBounds.contains(x, y)

    /**
     * Truncates the float coordinates and stores them in the shared touchPoint before returning
     * it.
     */
    private fun touchPointOf(motionEvent: MotionEvent) =
            touchPoint.set(motionEvent.x.toInt(), motionEvent.y.toInt()).let { touchPoint }

    private fun showPreviewAt(positionMs: Long) {
        if (chapters.isNotEmpty()){
            val chapter: Chapter? = chapterAt(positionMs)
        }
        // The position is set before fadeIn so the preview appears at the scrubber.
        val preview = preview ?: return
        preview.setScrubberPosition(scrubberPositionScreen, positionMs)
        preview.fadeIn()
        preview.setPreviewTime(positionMs)
    }

    private fun updatePreviewAt(timeMs: Long) {
        if (chapters.isNotEmpty()){
            val chapter: Chapter? = chapterAt(timeMs)
        }

        val preview = preview ?: return
        preview.setScrubberPosition(scrubberPositionScreen, timeMs)
        preview.setPreviewTime(timeMs)
    }

    private fun hidePreview() {
        val preview = preview ?: return
        preview.fadeOut()
    }

    private fun processSegmentRects(segment: Segment){
        segmentRects.forEach{
            it.let {
                var isActive = segment.startTimeMs <= position && segment.endTimeMs >= position
            }
        }
    }

    /**
     * Property initializers above run first, so density and listeners exist by now. The sizes are
     * defined in dp and converted to pixels.
     */
    init {
        barHeight = dpToPx(6)
        timeBarHeight = dpToPx(26)
        scrubberPadding = dpToPx(4)
        scrubberOffset = dpToPx(3)
        chapterPad = dpToPx(2)
        bottomPadding = dpToPx(4)
        scrubberSizeDisabled = dpToPx(4)
        scrubberSizeEnabled = dpToPx(12)
        scrubberSizeFocused = dpToPx(24)

        // These colours are defaults. Matching XML attributes override them below.
        playedPaint.color = -0x3f000001
        scrubberPaint.color = 0xFFFFFFFF.toInt()
        bufferedPaint.color = 0x80FFFFFF.toInt()
        unplayedPaint.color = 0x40FFFFFF

        // Calculate the dimensions and paints for drawn elements.
        if (attrs != null) {
            // Read only when XML attributes were supplied. The typed array is recycled once read.
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.YouTubeTimeBar, 0, 0)
            playedPaint.color = typedArray.getColor(R.styleable.YouTubeTimeBar_played_color, playedPaint.color)
            bufferedPaint.color = typedArray.getColor(R.styleable.YouTubeTimeBar_buffered_color, bufferedPaint.color)
            unplayedPaint.color = typedArray.getColor(R.styleable.YouTubeTimeBar_unplayed_color, unplayedPaint.color)
            scrubberPaint.color = typedArray.getColor(R.styleable.YouTubeTimeBar_scrubber_color, scrubberPaint.color)
            scrubberSizeEnabled = typedArray.getDimensionPixelSize(R.styleable.YouTubeTimeBar_scrubber_enabled_size, dpToPx(12))
            scrubberSizeFocused = typedArray.getDimensionPixelSize(R.styleable.YouTubeTimeBar_scrubber_focused_size, dpToPx(24))
            typedArray.recycle()
        }

        // Clamps the times to 0..max(getDuration(), 0). getDuration returns -1 when the duration
        // is unknown, so the upper limit then becomes 0.
        addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, timeMs: Long) {
                showPreviewAt(timeMs.coerceAtLeast(0L).coerceAtMost(Math.max(getDuration(), 0L)))
            }

            override fun onScrubMove(timeBar: TimeBar, timeMs: Long) {
                updatePreviewAt(timeMs.coerceAtLeast(0L).coerceAtMost(Math.max(getDuration(), 0L)))
            }

            override fun onScrubStop(timeBar: TimeBar, timeMs: Long, canceled: Boolean) {
                hidePreview()
            }
        })
        // Sample values, so layout editors show a partly played and buffered bar with its
        // scrubber.
        if (isInEditMode) {
            val duration: Long = TimeUnit.MINUTES.toMillis(100)
            val position: Long = TimeUnit.MINUTES.toMillis(15)
            val bufferedPosition: Long = TimeUnit.MINUTES.toMillis(40)
            setDuration(duration)
            setPosition(position)
            setBufferedPosition(bufferedPosition)
            showScrubberCircle()
            updateBounds()
            invalidate()
        }
    }

    companion object
}
