/*
 * Places a 32dp bar in the vertical gap between sectionOneRef and finalOneRef, stretched from
 * sectionOneRef's start to sectionTwoRef's end.
 */
package com.belvavo.android.brackets.basketball.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SectionTwoBarConstraintsAlt(
    private val sectionOneRef: ConstrainedLayoutReference,
    private val sectionTwoRef: ConstrainedLayoutReference,
    private val finalOneRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(sectionOneRef.start)
            end.linkTo(sectionTwoRef.end)
            top.linkTo(sectionOneRef.bottom)
            // The fixed 32dp height is centered in the gap: a 40dp gap leaves 4dp on each side,
            // and a gap under 32dp makes the bar overlap both neighbors equally.
            bottom.linkTo(finalOneRef.top)

            width = Dimension.fillToConstraints
            height = Dimension.value(32.dp)
        }
    }
}
