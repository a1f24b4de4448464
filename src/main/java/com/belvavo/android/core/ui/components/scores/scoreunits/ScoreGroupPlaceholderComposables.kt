/*
 * Supplies ScoreGroup with an empty ColumnScope composable to pass into ScoreUnit as its
 * placeholder. The getter always returns the same stored instance.
 */
package com.belvavo.android.core.ui.components.scores.scoreunits

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object ScoreGroupPlaceholderComposables {
    val placeholderLambda: @Composable ColumnScope.() -> Unit
        get() = PlaceholderLambda

    // Empty content slot passed to ScoreUnit.
    private val PlaceholderLambda: @Composable ColumnScope.() -> Unit = {}
}
