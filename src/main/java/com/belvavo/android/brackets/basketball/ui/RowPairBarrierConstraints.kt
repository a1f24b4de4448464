/*
 * Builds a constraint block that spans a composable from r1's top to r4's bottom, and from r1's
 * end to q1's start, at a fixed 32 dp height.
 */
package com.belvavo.android.brackets.basketball.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class RowPairBarrierConstraints(
    private val r1: ConstrainedLayoutReference,
    private val r4: ConstrainedLayoutReference,
    private val q1: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(r1.top)
        constrainAs.bottom.linkTo(r4.bottom)
        constrainAs.start.linkTo(r1.end)
        constrainAs.end.linkTo(q1.start)
        // Stretches across the gap between r1 and q1 at a fixed height
        constrainAs.width = Dimension.fillToConstraints
        // Because the height is fixed, the top and bottom links centre the item between r1's top
        // and r4's bottom rather than stretching it. For example, a 100 dp span leaves 34 dp above
        // and 34 dp below.
        constrainAs.height = Dimension.value(32.dp)
    }
}
