/*
 * On phones, sets each tab's minimum width to the screen width divided by the tab count before
 * every measure, so the tabs share the full width; tablets keep TabLayout's own sizing.
 */
package com.belvavo.android.scores.brackets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.belvavo.android.core.extensions.isTablet

class BracketTabLayout(context: Context, attrs: AttributeSet) : TabLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!context.isTablet()) {
            setMinimumTabWidth()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }


    // Spreads the tabs evenly over the screen width
    private fun setMinimumTabWidth() {
        val tabCount = (getChildAt(0) as ViewGroup).childCount

        val childAt = getChildAt(0)
        val stripView = childAt as ViewGroup

        if (tabCount != 0) {
            val allTabWidth = context.resources.displayMetrics.widthPixels
            // This is integer division: for example, 1080 px over 4 tabs gives 270 px each.
            val minTabWidth = allTabWidth / tabCount
            for (i in 0 until tabCount) {
                val tabView = stripView.getChildAt(i)
                tabView.minimumWidth = minTabWidth
            }
        }
    }
}
