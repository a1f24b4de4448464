/*
 * Holds two content lambdas that take a ColumnScope and draw nothing. Each is built once through
 * composableLambdaInstance with a fixed key. It either records a matching start/end trace pair or
 * skips its group.
 */
package com.belvavo.android.scores.widgets.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Empty ScoreUnit contents; they only emit trace events or skip their group.
internal object ScoresCardsComposables {
    /**
     * This is a mutable JVM field, so callers read whatever value was last assigned.
     */
    @JvmField
    var lambda1: Function3<ColumnScope, Composer, Int, Any?> =
            composableLambdaInstance(211068156, false) { _: ColumnScope, composer: Composer, changed: Int ->
                if ((changed and 0x51) != 16 || !composer.skipping) {
                    // The body runs unless the masked changed bits equal 16 while the composer is
                    // skipping. For example, changed 16 while skipping goes to skipToGroupEnd, and
                    // changed 0 runs the body. Tracing is checked at both ends, so start and end
                    // pair up only while a trace is active.
                    if (isTraceInProgress()) {
                        traceEventStart(
                                211068156,
                                changed,
                                -1,
                                "com.belvavo.android.scores.widgets.compose.ComposableSingletons\$ScoresCardsKt.lambda-1.<anonymous> (ScoresCards.kt:153)",
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping the whole group keeps the composer's slots aligned without emitting
                    // anything.
                    composer.skipToGroupEnd()
                }
            }

    /**
     * Same shape as lambda1, with its own key and trace label.
     */
    @JvmField
    var lambda2: Function3<ColumnScope, Composer, Int, Any?> =
            composableLambdaInstance(1223617828, false) { _: ColumnScope, composer: Composer, changed: Int ->
                if ((changed and 0x51) != 16 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                                1223617828,
                                changed,
                                -1,
                                "com.belvavo.android.scores.widgets.compose.ComposableSingletons\$ScoresCardsKt.lambda-2.<anonymous> (ScoresCards.kt:247)",
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
}
