/*
 * Fits a 32dp bar between sectionOneRef's bottom and finalOneRef's top, spanning from
 * sectionOneRef's start to sectionTwoRef's end.
 */
package com.belvavo.android.brackets.basketball.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SectionTwoBarConstraints(
    private val sectionOneRef: ConstrainedLayoutReference,
    private val sectionTwoRef: ConstrainedLayoutReference,
    private val finalOneRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(sectionOneRef.start)
            end.linkTo(sectionTwoRef.end)
            top.linkTo(sectionOneRef.bottom)
            // With a fixed height and both vertical edges linked, the bar sits centered in that
            // gap; a 72dp gap leaves 20dp above and below it.
            bottom.linkTo(finalOneRef.top)

            width = Dimension.fillToConstraints
            height = Dimension.value(32.dp)
        }
    }
}
