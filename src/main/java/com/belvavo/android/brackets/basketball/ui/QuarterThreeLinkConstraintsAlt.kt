/*
 * Positions an element under lastQuarterRef and centers it horizontally over the span from
 * quarterThreeRef's start to quarterFourRef's end.
 */
package com.belvavo.android.brackets.basketball.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class QuarterThreeLinkConstraintsAlt(
    private val quarterThreeRef: ConstrainedLayoutReference,
    private val quarterFourRef: ConstrainedLayoutReference,
    private val lastQuarterRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            // Width stays at its default, so these links center the element rather than stretch
            // it.
            start.linkTo(quarterThreeRef.start)
            end.linkTo(quarterFourRef.end)
            top.linkTo(lastQuarterRef.bottom)
        }
    }
}
