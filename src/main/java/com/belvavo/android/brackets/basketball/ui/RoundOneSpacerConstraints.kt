/*
 * Pins an element 18dp in from the parent's start edge and centers it vertically on roundOneRef.
 */
package com.belvavo.android.brackets.basketball.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class RoundOneSpacerConstraints(
    private val roundOneRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(parent.start, 18.dp)
            // Linking both top and bottom to one element centers this one on it at the default
            // bias.
            top.linkTo(roundOneRef.top)
            bottom.linkTo(roundOneRef.bottom)
        }
    }
}
