/*
 * Spans a composable vertically from s1's top to s2's bottom and places its start against sl's
 * end, with zero margins that also hold when any referenced item is gone.
 */
package com.belvavo.android.brackets.basketball.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SlotPairConstraints(
    private val s1: ConstrainedLayoutReference,
    private val s2: ConstrainedLayoutReference,
    private val sl: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(s1.top, margin = 0.dp, goneMargin = 0.dp)
        // Only the top and bottom links are set, with no fixed height, so the item is centred
        // within the s1-to-s2 span.
        constrainAs.bottom.linkTo(s2.bottom, margin = 0.dp, goneMargin = 0.dp)
        constrainAs.start.linkTo(sl.end, margin = 0.dp, goneMargin = 0.dp)
    }
}
