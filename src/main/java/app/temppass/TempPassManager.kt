/*
 * Meters a temporary access pass that allows playDuration seconds of watching within a start
 * window that renews every resetFrequency days. On construction the manager reads watched seconds
 * and the start time from LocalStore, and starts a fresh window when none is stored or the old one
 * is too old. canUse re-checks the window, then requires the config flag, at most 12 hours since
 * start, seconds left and no active cast session. start posts a one-second tick on a Handler that
 * counts down and reports through callback; stop cancels the tick and saves progress. start and
 * stop do nothing unless setUsing(true) has set the store's using flag first.
 */
package app.temppass

import android.content.Context
import android.os.Handler
import com.google.android.gms.cast.framework.CastContext
import com.belvavo.android.core.extensions.CastExtensions.isCastSessionActive
import com.belvavo.android.core.providers.config.AppConfigStore
import logging.AppLogger
import java.time.Duration
import java.time.Instant
import java.time.OffsetDateTime
import java.time.Period
import java.time.ZoneOffset
import java.util.concurrent.TimeUnit

class TempPassManager(
    private val context: Context,
    private val tempPassData: LocalStore) {

    /**
     * Starts as playDuration minus the stored watched seconds, drops by one each tick, and stop
     * saves it.
     */
    var remainingSeconds = 0
        private set

    var callback: ((Int, TempPassState) -> Unit)? = null

    private var secondsWatched = 0

    private var startDate: OffsetDateTime = OffsetDateTime.now()
    /**
     * Null when getSharedInstance throws; the null is still passed to isCastSessionActive.
     */
    private val castContext: CastContext? = try { CastContext.getSharedInstance(context) } catch (e: Exception) { null }
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this manager, so ticks
     * and callback run on that thread.
     */
    private val handler = Handler()
    var state: TempPassState = TempPassState.PLAYING
        private set
    /**
     * Read once at construction; the first start clears it both here and in the store.
     */
    private var firstUsePending: Boolean = tempPassData.isFirstUse()
    /**
     * Stops a second start from posting a second tick chain that would double the countdown.
     */
    private var isRunning = false
    enum class TempPassState {
        PLAYING, PLAY_DURATION_COMPLETE, TTL_COMPLETE, VIDEO_PLAYER_REQUESTED
    }

    /**
     * Check remaining watch time of the temp pass
     *
     * @return True if remaining time is greater than zero, false otherwise
     */
    private val hasRemainingTime: Boolean
        get() {
            if (remainingSeconds > 0) return true
            AppLogger.info("TP- No remaining watch time!")
            return false
        }

    /**
     * Is the temp access active?
     *
     * @return True if temp access is supposed to be active, false otherwise.
     */
    private fun isPassActive(): Boolean {
        return if (AppConfigStore.tempAccessSettings.active) {
            true
        } else {
            AppLogger.info("TP- not active!")
            false
        }
    }

    /**
     * Resets the times for the temp pass.
     */
    private fun resetPass(millis: Long) {
        AppLogger.info("TP-RESETTING(new millis: %d)", millis)
        startDate = OffsetDateTime.ofInstant(Instant.ofEpochMilli(millis),  ZoneOffset.UTC)
        remainingSeconds = AppConfigStore.tempAccessSettings.playDuration
        tempPassData.resetStartTime(millis);
        // resetStartTime has just set the stored elapsed seconds to 0, so this leaves
        // remainingSeconds at the full playDuration.
        recalculateRemaining()
    }

    private fun recalculateRemaining() {
        secondsWatched = tempPassData.secondsWatched()
        // Example: playDuration 600 and 150 seconds watched give 450.
        remainingSeconds = AppConfigStore.tempAccessSettings.playDuration - secondsWatched
    }

    /**
     * Loads the start date from preferences for the temp pass. Will be -1 if it has not been used.
     */
    private fun loadStartDate() {
        val lastedSet = tempPassData.startTime
        startDate = OffsetDateTime.ofInstant(Instant.ofEpochMilli(lastedSet), ZoneOffset.UTC)
        AppLogger.info("Start Time: %s", startDate.toString())

        val now = OffsetDateTime.now()
        // days is only the day part of the Period, so a gap of one month and two days gives 2.
        val between = Period.between(startDate.toLocalDate(), now.toLocalDate())
        val days = between.days

        // Example: with resetFrequency 7, a start eight days ago resets the window to now.
        if (lastedSet == -1L || days >= AppConfigStore.tempAccessSettings.resetFrequency) {
            AppLogger.info("No date or time to reset")
            resetPass(now.toInstant().toEpochMilli())
        }
        AppLogger.info(
            "TP- Start Date: %s -- Days until new: %d", startDate
                .toString(), AppConfigStore.tempAccessSettings.resetFrequency - Period.between(
            startDate.toLocalDate(),
            OffsetDateTime.now().toLocalDate()
        ).days
        )
    }

    private val isWithin12HourWindow: Boolean
        get() {
            // toHours truncates, so 12 hours 59 minutes gives 12 and still counts as inside the
            // window.
            val diff = Duration.between(startDate, OffsetDateTime.now()).toHours()
            if (diff <= 12) {
                return true
            }
            AppLogger.info("TP- 12 hour window for temp pass elapsed!")
            return false
        }

    val canUse: Boolean
        get() {
            // Reading canUse can reset the pass as a side effect, because loadStartDate may start
            // a new window.
            loadStartDate()

            AppLogger.info(
                "TP - active: %s, 12hrs: %s,remaining: %s, casting: %s",
                isPassActive().toString(), isWithin12HourWindow.toString(), hasRemainingTime.toString(),
                (!isCastSessionActive(castContext)).toString())

            return isPassActive() && isWithin12HourWindow && hasRemainingTime && !isCastSessionActive(castContext)
        }

    val isTempPassEligible: Boolean
        get() {
            // True while the temp pass is in use (setUsing(true)).
            return tempPassData.hasFirstUseFlag()
        }

    fun setUsing(value: Boolean) {
        AppLogger.info("Using TempPass: %s", value)
        tempPassData.setUsing(value)
    }

    fun reset() {
        AppLogger.warn("Attempted to call TempPassManager.Debug.reset() on non debug build!")
    }

    /**
     * Starts counting down the watch time and marks the temp pass as used
     */
    fun start() {
        // Needs the using flag set and no tick chain already running.
        if (!isTempPassEligible || isRunning) {
            return
        }
        isRunning = true
        AppLogger.info("start()")
        // post runs the first tick at once, so the first second is taken off right away.
        handler.post(tickRunnable)
        if (firstUsePending) {
            firstUsePending = false
            tempPassData.setFirstUse(false)
        }
    }

    /**
     * Marks the temp pass as no longer in use and saves the remaining seconds presently counted
     */
    fun stop() {
        if (!isTempPassEligible) return
        isRunning = false
        AppLogger.info("stop()")
        // Passing null removes every pending callback on this handler, including the next tick.
        handler.removeCallbacksAndMessages(null)
        // The store turns remaining seconds back into elapsed seconds.
        tempPassData.saveRemainingSeconds(remainingSeconds)
    }

    // Counts down one second per tick and reposts itself while the pass may still be played
    private val tickRunnable: Runnable = object : Runnable {
        override fun run() {
            remainingSeconds = remainingSeconds - 1
            AppLogger.info("Remaining Seconds: %d", remainingSeconds)
            // No repost here, so the countdown ends, but isRunning stays true until stop.
            if (remainingSeconds <= 0) {
                state = TempPassState.PLAY_DURATION_COMPLETE
                callback?.invoke(0, state)

            } else {
                // The window is checked every tick, so a pass can end with TTL_COMPLETE in the
                // middle of playback.
                if (isWithin12HourWindow) {
                    state = TempPassState.PLAYING
                    callback?.invoke(remainingSeconds, state)
                    handler.postDelayed(this, TimeUnit.SECONDS.toMillis(1))
                } else {
                    state = TempPassState.TTL_COMPLETE
                    callback?.invoke(0, state)
                }
            }
        }
    }

    /**
     * recalculateRemaining reads the stored progress first; loadStartDate may then reset the
     * window, which sets the elapsed seconds back to 0.
     */
    init {
        recalculateRemaining()
        loadStartDate()
    }

    /**
     * Building this string reads canUse, so it can reset the pass too.
     */
    override fun toString(): String {
        return "TempPassManager(" +
                "secondsWatched=$secondsWatched, " +
                "remainingSeconds=$remainingSeconds, " +
                "tempPassStartDate=$startDate, " +
                "canUse=$canUse, " +
                "isUsing=$isTempPassEligible)"
    }

}
