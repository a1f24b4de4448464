/*
 * Stretches a 32dp-tall bar under quarterOneRef across the span from quarterOneRef's start to
 * quarterFourRef's end.
 */
package com.belvavo.android.brackets.basketball.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class QuarterFinalBarConstraints(
    private val quarterOneRef: ConstrainedLayoutReference,
    private val quarterFourRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(quarterOneRef.start)
            end.linkTo(quarterFourRef.end)
            top.linkTo(quarterOneRef.bottom)

            // fillToConstraints makes the width equal the distance between the two horizontal
            // anchors, so the bar follows those edges.
            width = Dimension.fillToConstraints
            height = Dimension.value(32.dp)
        }
    }
}
