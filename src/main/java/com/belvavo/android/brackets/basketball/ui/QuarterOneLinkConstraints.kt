/*
 * Places an element below lastQuarterRef, centered horizontally between quarterOneRef's start and
 * quarterTwoRef's end.
 */
package com.belvavo.android.brackets.basketball.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class QuarterOneLinkConstraints(
    private val quarterOneRef: ConstrainedLayoutReference,
    private val quarterTwoRef: ConstrainedLayoutReference,
    private val lastQuarterRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            // No width is set, so the element keeps its wrapped size and these two links center it
            // across that span.
            start.linkTo(quarterOneRef.start)
            end.linkTo(quarterTwoRef.end)
            top.linkTo(lastQuarterRef.bottom)
        }
    }
}
