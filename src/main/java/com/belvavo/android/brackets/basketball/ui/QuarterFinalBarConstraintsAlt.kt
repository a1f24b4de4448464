/*
 * Lays out a 32dp-tall bar directly below quarterOneRef, reaching from that element's start to
 * quarterFourRef's end.
 */
package com.belvavo.android.brackets.basketball.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class QuarterFinalBarConstraintsAlt(
    private val quarterOneRef: ConstrainedLayoutReference,
    private val quarterFourRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(quarterOneRef.start)
            end.linkTo(quarterFourRef.end)
            top.linkTo(quarterOneRef.bottom)

            // Without fillToConstraints the bar would wrap its content and sit centered between
            // the anchors instead of spanning them.
            width = Dimension.fillToConstraints
            height = Dimension.value(32.dp)
        }

    }
}
