/*
 * Places a composable 18 dp below the parent's top edge. Its start and end are linked to q1's,
 * which centres it horizontally above q1.
 */
package com.belvavo.android.brackets.basketball.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopChainConstraints18Alt(private val q1: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, 18.dp)
        constrainAs.start.linkTo(q1.start)
        constrainAs.end.linkTo(q1.end)
    }
}
