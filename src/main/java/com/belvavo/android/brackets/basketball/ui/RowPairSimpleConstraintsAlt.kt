/*
 * Centres a composable vertically on r1 through matching top and bottom links, and butts its start
 * against rl's end with zero margins.
 */
package com.belvavo.android.brackets.basketball.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class RowPairSimpleConstraintsAlt(
    private val r1: ConstrainedLayoutReference,
    private val rl: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(r1.top, margin = 0.dp, goneMargin = 0.dp)
        constrainAs.bottom.linkTo(r1.bottom, margin = 0.dp, goneMargin = 0.dp)
        // No end link is set, so the width stays at the content size and grows away from rl.
        constrainAs.start.linkTo(rl.end, margin = 0.dp, goneMargin = 0.dp)
    }
}
