/*
 * Places a composable 18 dp below the parent's top and links its start and end to f1's, which
 * centres it horizontally over f1.
 */
package com.belvavo.android.brackets.basketball.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopChainConstraints18(private val f1: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, 18.dp)
        constrainAs.start.linkTo(f1.start)
        constrainAs.end.linkTo(f1.end)
    }
}
