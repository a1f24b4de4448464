/*
 * Holds two composable lambdas. One shows a horizontally centered "Choose a sport" heading, and
 * the other shows a white "FINISH" label inside a row. Each is created once by
 * composableLambdaInstance under a fixed integer key. Each wraps its body in trace start and end
 * calls that run only while tracing is active, so every start is matched by an end.
 */
package com.belvavo.onboarding.selection.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.colorResource
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Shared composable lambdas of the onboarding favorite selection screen.
object ComposableSingletons {
    /**
     * Receives an AnimatedVisibilityScope that the body never uses. It has no skip check, so it
     * emits its text on every call.
     */
    var `lambda-1`: (AnimatedVisibilityScope, Composer, Int) -> Any? =
        composableLambdaInstance(278595452, false, @Composable { scope: AnimatedVisibilityScope ->
            val changed = 0
            if (isTraceInProgress()) {
                traceEventStart(
                    278595452,
                    changed,
                    -1,
                    "com.belvavo.onboarding.selection.ui.ComposableSingletons\$OnboardingFavSelectionKt.lambda-1.<anonymous> (OnboardingFavSelection.kt:151)"
                )
            }
            // fillMaxWidth takes the full width first, then wrapContentWidth shrinks the text to
            // its own size and centers it within that width.
            val modifier = Modifier.fillMaxWidth().wrapContentWidth(Alignment.CenterHorizontally)
            Text(
                "Choose a sport",
                modifier,
                colorResource(theme.ColorIds.chooseSportText),
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        })

    /**
     * Receives a RowScope that the body never uses.
     */
    var `lambda-2`: (RowScope, Composer, Int) -> Any? =
        composableLambdaInstance(1811044173, false, @Composable { scope: RowScope ->
            val changed = 0
            val composer = currentComposer
            // Because changed is 0, (0 and 0x51) is 0, not 0x10, so the skip branch is not taken
            // and the label is emitted.
            if ((changed and 0x51) == 0x10 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1811044173,
                        changed,
                        -1,
                        "com.belvavo.onboarding.selection.ui.ComposableSingletons\$OnboardingFavSelectionKt.lambda-2.<anonymous> (OnboardingFavSelection.kt:206)"
                    )
                }
                // The color is fixed to white here, while the heading takes its color from a
                // resource.
                Text("FINISH", color = Color.White)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        })
}
