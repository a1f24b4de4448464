/*
 * Puts an element directly under lastRoundRef, horizontally centered on roundFourRef.
 */
package com.belvavo.android.brackets.basketball.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class RoundFourAnchorConstraintsAlt(
    private val roundFourRef: ConstrainedLayoutReference,
    private val lastRoundRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            // Both horizontal links target roundFourRef, so a wider element overhangs it equally
            // on each side.
            start.linkTo(roundFourRef.start)
            end.linkTo(roundFourRef.end)
            top.linkTo(lastRoundRef.bottom)
        }
    }
}
