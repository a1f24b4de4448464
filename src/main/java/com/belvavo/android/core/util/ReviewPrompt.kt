package com.belvavo.android.core.util

import android.app.Activity

/** Shows the in-app review prompt while the activity is still in front. */
object ReviewPrompt {
    fun show(activity: Activity, launchReview: () -> Unit) {
        if (!activity.isFinishing && !activity.isDestroyed) launchReview()
    }
}
