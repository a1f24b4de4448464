package viewutils

import android.graphics.Rect
import android.view.View

/** Sizes of a laid-out view, in its own coordinates. */
object ViewGeometry {
    fun halfWidth(view: View): Int = view.width / 2

    fun bounds(view: View): Rect = Rect(0, 0, view.width, view.height)
}
