package com.belvavo.android.core.util

import timber.log.Timber

/** The tree the app plants at start: logs to logcat with the calling class as tag. */
class LogTree : Timber.DebugTree()
