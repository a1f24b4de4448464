/*
 * Puts an element directly under lastRoundRef, horizontally centered on roundThreeRef.
 */
package com.belvavo.android.brackets.basketball.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class RoundThreeAnchorConstraintsAlt(
    private val roundThreeRef: ConstrainedLayoutReference,
    private val lastRoundRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            // Both horizontal links target roundThreeRef, so a wider element overhangs it equally
            // on each side.
            start.linkTo(roundThreeRef.start)
            end.linkTo(roundThreeRef.end)
            top.linkTo(lastRoundRef.bottom)
        }
    }
}
