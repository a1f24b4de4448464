/*
 * Centers an element horizontally on roundThreeRef and places it just below lastRoundRef.
 */
package com.belvavo.android.brackets.basketball.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class RoundThreeAnchorConstraints(
    private val roundThreeRef: ConstrainedLayoutReference,
    private val lastRoundRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            // Linking start and end to the same element's edges centers this one on it whatever
            // the two widths are.
            start.linkTo(roundThreeRef.start)
            end.linkTo(roundThreeRef.end)
            top.linkTo(lastRoundRef.bottom)
        }
    }
}
