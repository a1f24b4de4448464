/*
 * Places an element below lastQuarterRef, centered horizontally between quarterThreeRef's start
 * and quarterFourRef's end.
 */
package com.belvavo.android.brackets.basketball.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class QuarterThreeLinkConstraints(
    private val quarterThreeRef: ConstrainedLayoutReference,
    private val quarterFourRef: ConstrainedLayoutReference,
    private val lastQuarterRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            // No width is set, so the element keeps its wrapped size and these two links center it
            // across that span.
            start.linkTo(quarterThreeRef.start)
            end.linkTo(quarterFourRef.end)
            top.linkTo(lastQuarterRef.bottom)
        }
    }
}
