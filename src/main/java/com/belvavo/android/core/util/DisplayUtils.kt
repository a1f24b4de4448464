/*
 * Writes a display's physical pixel size into a Point that the caller supplies.
 */
package com.belvavo.android.core.util

import android.graphics.Point
import android.view.Display

object DisplayUtils {

    fun fillPhysicalSize(display: Display, outSize: Point) {

        display.supportedModes.let { supportedModes ->

            if (supportedModes.isNotEmpty()) {

                // Takes the size of the first supported mode; with no modes, outSize keeps its
                // prior values.
                supportedModes[0].let { currentMode ->

                    outSize.x = currentMode.physicalWidth
                    outSize.y = currentMode.physicalHeight
                }
            }
        }
    }
}
