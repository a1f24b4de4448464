/*
 * Switch an Activity's requested orientation between sensor-driven rotation and fixed portrait,
 * each gated on the boolean resource BoolResources.c.
 */
package com.belvavo.android.core.util

import android.app.Activity
import android.content.pm.ActivityInfo
import com.belvavo.android.core.extensions.isMediumLayout
import app.navigation.BoolResources

fun Activity.unlockOrientation() {

    // Medium layouts unlock too, even when the resource is false; otherwise nothing changes.
    if (resources.getBoolean(BoolResources.c) || isMediumLayout())

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
}

fun Activity.lockPortrait() {

    // Only when BoolResources.c is true; otherwise orientation is untouched.
    if (resources.getBoolean(BoolResources.c))

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}
