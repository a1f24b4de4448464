package com.belvavo.android.brackets.basketball.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

/**
 * Places the round header 18dp from the parent and lines it up horizontally with [refs].
 */
internal class RoundHeaderConstraints(private val refs: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    /**
     * Only the first link carries a margin (18dp). The two links to refs add no offset.
     */
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, 18.dp)
            start.linkTo(refs.start)
            end.linkTo(refs.end)
        }
    }
}
