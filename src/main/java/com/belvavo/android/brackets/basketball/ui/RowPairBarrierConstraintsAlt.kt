/*
 * Links a composable's top to r1's top, its bottom to r4's bottom, its start to r1's end and its
 * end to q1's start, with zero margins everywhere.
 */
package com.belvavo.android.brackets.basketball.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class RowPairBarrierConstraintsAlt(
    private val r1: ConstrainedLayoutReference,
    private val r4: ConstrainedLayoutReference,
    private val q1: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // The explicit zero margins and zero gone margins keep the offsets at nothing, even when a
        // referenced item is gone.
        constrainAs.top.linkTo(r1.top, margin = 0.dp, goneMargin = 0.dp)
        constrainAs.bottom.linkTo(r4.bottom, margin = 0.dp, goneMargin = 0.dp)
        constrainAs.start.linkTo(r1.end, margin = 0.dp, goneMargin = 0.dp)
        constrainAs.end.linkTo(q1.start, margin = 0.dp, goneMargin = 0.dp)
        // The width fills the horizontal gap between r1's end and q1's start.
        constrainAs.width = Dimension.fillToConstraints
        // A fixed 32 dp height between two vertical anchors centres the item in that span instead
        // of filling it.
        constrainAs.height = Dimension.value(32.dp)
    }
}
