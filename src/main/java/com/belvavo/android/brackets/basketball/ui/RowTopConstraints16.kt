/*
 * Places a composable 16 dp below r1's bottom, aligned to the parent's start. If r1 is gone, the
 * zero gone margin removes that 16 dp gap.
 */
package com.belvavo.android.brackets.basketball.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class RowTopConstraints16(
    private val r1: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(r1.bottom, margin = 16.dp, goneMargin = 0.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
