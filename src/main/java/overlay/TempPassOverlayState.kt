package overlay

/**
 * What the player's temp-pass overlay shows: nothing, the playing badge, the minute countdown, the final
 * countdown, the expired notice, or the loading state before the pass is known.
 */
enum class TempPassOverlayState {
    HIDDEN, PLAYING, COUNTDOWN, FINAL_COUNTDOWN, EXPIRED, INITIAL_LOADING
}
