/*
 * Nested scroll events from descendants are first handled as CoordinatorLayout normally would,
 * through super. The same deltas, flings and start or stop calls are then forwarded upward through
 * the helper. Starting a nested scroll from a child opens a matching upward nested scroll, and
 * stopping it ends that one. Pre-scroll consumption from this layout and from the outer parent is
 * summed into the caller's array.
 */
package com.belvavo.android.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.NestedScrollingChild
import resources.NavigationDefaults

/**
 * CoordinatorLayout that also acts as a nested scrolling child, passing the nested scroll
 * events it receives on to its own nested scrolling parent.
 */
class NestedCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = NavigationDefaults.DEFAULT_STYLE_ATTR,
): CoordinatorLayout(context, attrs, defStyleAttr), NestedScrollingChild {
    /**
     * Holds the state of the upward nested scroll, per input type. All the NestedScrollingChild
     * calls delegate to it.
     */
    private val nestedScrollingHelper = NestedScrollingChildHelper(this)
    init {
        // The helper's dispatch calls return false while nested scrolling is disabled, so without
        // this nothing would reach the outer parent.
        isNestedScrollingEnabled = true
    }
    override fun dispatchNestedFling(
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ) = nestedScrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float)
        = nestedScrollingHelper.dispatchNestedPreFling(velocityX, velocityY)

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ) = nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    /**
     * These type-aware variants are plain methods rather than overrides, because the class
     * implements only NestedScrollingChild. The typed callbacks below use them so touch and
     * fling-driven scrolls reach the parent under their own type.
     */
    fun dispatchNestedPreScrollWithType(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
        type: Int
    ) = nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
    ) = nestedScrollingHelper.dispatchNestedScroll(
        dxConsumed,
        dyConsumed,
        dxUnconsumed,
        dyUnconsumed,
        offsetInWindow
    )

    fun dispatchNestedScrollWithType(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int,
    ) = nestedScrollingHelper.dispatchNestedScroll(
        dxConsumed,
        dyConsumed,
        dxUnconsumed,
        dyUnconsumed,
        offsetInWindow,
        type
    )

    override fun isNestedScrollingEnabled() = nestedScrollingHelper.isNestedScrollingEnabled()

    override fun hasNestedScrollingParent() = nestedScrollingHelper.hasNestedScrollingParent()

    /**
     * This calls startNestedScroll on the helper. It returns true only when an ancestor accepts
     * the given axes and type, and in that case it begins a nested scroll with that ancestor.
     */
    fun hasNestedScrollingParentWithType(axes: Int, type: Int)
        = nestedScrollingHelper.startNestedScroll(axes, type)

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // super runs first and its answer is stored, so both CoordinatorLayout's behaviors and the
        // outer parent are always asked. The child keeps sending events if either accepts.
        val superHandled = super.onStartNestedScroll(child, target, axes, type)
        return hasNestedScrollingParentWithType(
            axes,
            type
        ) || superHandled
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        val superHandled = super.onStartNestedScroll(child, target, axes)
        return startNestedScroll(axes) || superHandled
    }

    override fun onNestedFling(
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        val superHandled = super.onNestedFling(target, velocityX, velocityY, consumed)
        return dispatchNestedFling(
            velocityX,
            velocityY,
            consumed
        ) || superHandled
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        val superHandled = super.onNestedPreFling(target, velocityX, velocityY)
        return dispatchNestedPreFling(
            velocityX,
            velocityY
        ) || superHandled
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        // Separate arrays keep the two consumption counts apart. Both this layout and the outer
        // parent receive the original dx and dy. For example, if dy is 30, the behaviors take 10
        // and the parent takes 15, then consumed[1] becomes 25.
        val superConsumed = intArrayOf(0, 0)
        super.onNestedPreScroll(target, dx, dy, superConsumed)
        val thisConsumed = intArrayOf(0, 0)
        // No window offset is tracked here, so null is passed.
        dispatchNestedPreScroll(dx, dy, thisConsumed, null)
        consumed[0] = superConsumed[0] + thisConsumed[0]
        consumed[1] = superConsumed[1] + thisConsumed[1]
    }

    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int,
    ) {
        val superConsumed = intArrayOf(0, 0)
        super.onNestedPreScroll(target, dx, dy, superConsumed, type)
        val thisConsumed = intArrayOf(0, 0)
        // Same summing as the untyped version, forwarded with the caller's input type.
        dispatchNestedPreScrollWithType(dx, dy, thisConsumed, null, type)
        consumed[0] = superConsumed[0] + thisConsumed[0]
        consumed[1] = superConsumed[1] + thisConsumed[1]
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
        // Forwarded after super, with the same consumed and unconsumed figures the child reported.
        dispatchNestedScroll(
            dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null
        )
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
    ) {
        super.onNestedScroll(
            target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type
        )
        dispatchNestedScrollWithType(
            dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type
        )
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray,
    ) {
        // In this overload the parent is told first and super second. The caller's consumed array
        // is filled only by super, because the parent's dispatch takes no consumed array.
        dispatchNestedScrollWithType(
            dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type
        )
        super.onNestedScroll(
            target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed
        )
    }

    override fun onStopNestedScroll(target: View) {
        super.onStopNestedScroll(target)
        // Ends the upward nested scroll begun in onStartNestedScroll, so the outer parent gets a
        // stop for each start this layout forwarded.
        stopNestedScroll()
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        stopNestedScrollWithType(type)
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        // Goes to the helper, and isNestedScrollingEnabled reads from the helper too, so the two
        // stay consistent.
        nestedScrollingHelper.setNestedScrollingEnabled(enabled)
    }

    override fun startNestedScroll(axes: Int) = nestedScrollingHelper.startNestedScroll(axes)

    override fun stopNestedScroll() {
        nestedScrollingHelper.stopNestedScroll()
    }

    fun stopNestedScrollWithType(type: Int) {
        nestedScrollingHelper.stopNestedScroll(type)
    }
}
