/*
 * View helpers for rebuilding layout params and toggling visibility. toMarginLayoutParams picks
 * the params class from the view's current params, so the result matches the parent container's
 * type.
 */
package com.belvavo.android.core.extensions

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.coordinatorlayout.widget.CoordinatorLayout

// Builds new params of the same kind, carrying over only width and height
fun View.toMarginLayoutParams(): ViewGroup.MarginLayoutParams {
    // GridLayoutManager.LayoutParams extends RecyclerView.LayoutParams, so its branch must stay
    // above the RecyclerView one. Any params type not listed becomes LinearLayout params.
    return when (val params = layoutParams) {
        is ConstraintLayout.LayoutParams -> ConstraintLayout.LayoutParams(params.width, params.height)
        is LinearLayout.LayoutParams -> LinearLayout.LayoutParams(params.width, params.height)
        is FrameLayout.LayoutParams -> FrameLayout.LayoutParams(params.width, params.height)
        is GridLayoutManager.LayoutParams -> GridLayoutManager.LayoutParams(params.width, params.height)
        is RecyclerView.LayoutParams -> RecyclerView.LayoutParams(params.width, params.height)
        is CoordinatorLayout.LayoutParams -> CoordinatorLayout.LayoutParams(params.width, params.height)
        else -> LinearLayout.LayoutParams(params.width, params.height)
    }
}

/**
 * GONE removes the view from layout so it takes no space, unlike INVISIBLE.
 */
fun View.hide(){
    this.visibility = View.GONE
}

fun View.show(){
    this.visibility = View.VISIBLE
}
