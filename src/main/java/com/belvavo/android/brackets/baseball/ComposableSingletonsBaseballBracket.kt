/*
 * Holds one composable lambda in a singleton object, so every reference to it reuses the same
 * instance. The lambda runs with an AnimatedVisibilityScope receiver, although its body does not
 * use that scope.
 */
package com.belvavo.android.brackets.baseball

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.belvavo.android.core.ui.components.brackets.BaseballBracketSwipeTooltip

object ComposableSingletonsBaseballBracket {
    // Content of the bracket's AnimatedVisibility: the swipe tooltip centered on screen
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Column fills all the size it is given, so the centered arrangement and alignment
            // place the tooltip in the middle of that space.
            BaseballBracketSwipeTooltip()
        }
    }
}
