/*
 * Keeps an element 18dp from the parent's start and vertically centered on sectionOneRef.
 */
package com.belvavo.android.brackets.basketball.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class RoundOneSpacerConstraintsAlt(
    private val sectionOneRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(parent.start, 18.dp)
            // With top and bottom tied to sectionOneRef's edges, a taller element overhangs it
            // equally above and below.
            top.linkTo(sectionOneRef.top)
            bottom.linkTo(sectionOneRef.bottom)
        }
    }
}
