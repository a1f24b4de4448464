/*
 * Puts an element directly under lastRoundRef, horizontally centered on roundTwoRef.
 */
package com.belvavo.android.brackets.basketball.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class RoundTwoAnchorConstraintsAlt(
    private val roundTwoRef: ConstrainedLayoutReference,
    private val lastRoundRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            // Both horizontal links target roundTwoRef, so a wider element overhangs it equally on
            // each side.
            start.linkTo(roundTwoRef.start)
            end.linkTo(roundTwoRef.end)
            top.linkTo(lastRoundRef.bottom)
        }
    }
}
