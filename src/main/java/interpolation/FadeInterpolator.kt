package interpolation

import android.animation.TimeInterpolator

/** Eases a fade in and out: slow at both ends, fastest in the middle. */
class FadeInterpolator : TimeInterpolator {
    override fun getInterpolation(input: Float): Float = input * input * (3 - 2 * input)
}
