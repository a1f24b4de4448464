package com.belvavo.android.core.util

import android.app.Activity
import android.content.pm.ActivityInfo
import com.belvavo.android.core.extensions.isMediumLayout
import app.navigation.c_2

fun Activity.unlockOrientation() {

    // Otherwise the current orientation is left unchanged.
    if (resources.getBoolean(c_2.c) || isMediumLayout())

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
}

fun Activity.lockPortrait() {

    // Only when c_2.c is true; otherwise orientation is untouched.
    if (resources.getBoolean(c_2.c))

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}
