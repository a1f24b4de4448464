/*
 * Puts a composable 56 dp below the parent's top edge and aligns its start with the parent's
 * start, with no horizontal offset.
 */
package com.belvavo.android.brackets.basketball.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object EdgeSpacing56ConstraintsAlt : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, 56.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
