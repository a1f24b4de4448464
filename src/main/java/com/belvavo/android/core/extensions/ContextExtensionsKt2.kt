package com.belvavo.android.core.extensions

import android.content.Context
import androidx.work.WorkManager
import com.belvavo.android.core.util.FileUtils
import logging.Logger2

fun Context.cancelAllWork() {
    WorkManager.getInstance(this).cancelAllWork()
}

fun Context.clearAppCache(): Boolean {
    var result = false
    // Returns false when there is no cache dir or deletion throws. The error is logged, not
    // rethrown.
    cacheDir?.let {
        try {
            result = FileUtils.deleteRecursively(it)
        } catch (t: Throwable) {
            Logger2.error("clearExampleCache: ${t.message}")
        }
    }
    return result
}
