package com.norvotix.android_player

import java.util.concurrent.atomic.AtomicBoolean

/** Process-wide switches. */
object AppFlags {
    /** Set to keep the cast introductory overlay from being shown. */
    val castOverlaySuppressed = AtomicBoolean(false)
}
