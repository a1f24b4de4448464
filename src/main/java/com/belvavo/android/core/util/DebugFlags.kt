package com.belvavo.android.core.util

/** Debug switches set from the debug screen. */
object DebugFlags {
    @Volatile
    var debugLog: Boolean = false
}
