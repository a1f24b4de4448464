package com.belvavo.android.core.util

import android.app.Activity
import com.belvavo.android.core.extensions.isExpandedLayout

/** The orientation every screen starts with: free on expanded layouts, portrait otherwise. */
fun setupActivity(activity: Activity) {
    if (activity.isExpandedLayout()) activity.unlockOrientation() else activity.lockPortrait()
}
