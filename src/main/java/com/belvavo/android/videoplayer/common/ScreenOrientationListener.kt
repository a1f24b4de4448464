/*
 * Turns raw orientation angles into portrait, landscape or reverse-landscape buckets and calls the
 * subclass only when the bucket changes. Angles outside the mapped ranges keep the previous
 * bucket, so tilts near a boundary don't cause repeated calls.
 */
package com.belvavo.android.videoplayer.common

import android.content.Context
import android.content.pm.ActivityInfo
import android.view.OrientationEventListener

abstract class ScreenOrientationListener constructor(context: Context) : OrientationEventListener(context) {
    /**
     * -1 means no bucket yet; the first reading that maps to a bucket is reported with
     * previousOrientation -1.
     */
    private var lastOrientation = -1
    override fun onOrientationChanged(orientation: Int) {
        // Negative angles, such as ORIENTATION_UNKNOWN when the device lies flat, are ignored.
        if (orientation < 0) {
            return
        }

        // For example, 100 gives reverse landscape, 260 landscape, 30 or 330 portrait, and 180
        // keeps the last bucket.
        val newOrientation = if (orientation > 45 && orientation < 315) {
            when (orientation) {
                in 70..135 -> {
                    // device is flipped 270 degrees
                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                }
                in 225..290 -> {
                    // device is flipped to 90 degrees
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
                else -> {
                    // Orientations we dont react to, such as 180
                    lastOrientation
                }
            }
        } else {
            // catch the default value
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        if (newOrientation != lastOrientation) {
            onOrientationBucketChanged(lastOrientation, newOrientation)
            lastOrientation = newOrientation
        }
    }

    abstract fun onOrientationBucketChanged(previousOrientation: Int, newOrientation: Int)
}
