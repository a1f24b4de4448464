/*
 * Positions an element under lastQuarterRef and centers it horizontally over the span from
 * quarterOneRef's start to quarterTwoRef's end.
 */
package com.belvavo.android.brackets.basketball.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class QuarterOneLinkConstraintsAlt(
    private val quarterOneRef: ConstrainedLayoutReference,
    private val quarterTwoRef: ConstrainedLayoutReference,
    private val lastQuarterRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            // Width stays at its default, so these links center the element rather than stretch
            // it.
            start.linkTo(quarterOneRef.start)
            end.linkTo(quarterTwoRef.end)
            top.linkTo(lastQuarterRef.bottom)
        }
    }
}
