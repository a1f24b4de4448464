/*
 * Holds twenty-two ready-made composable lambdas. Each is built once through
 * composableLambdaInstance and kept in a property of a singleton object, so every read of a
 * property returns the same instance. Every lambda takes a ColumnScope argument, the current
 * Composer and a changed bitmask, and all follow the same path. If the mask and the composer allow
 * skipping, the lambda jumps to the end of its group. Otherwise it opens and closes a trace event
 * when tracing is active, and it never emits content. The properties can be reassigned only from
 * inside the object, and no call order among them is required.
 */
package com.belvavo.android.brackets.basketball.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Shared empty content lambdas for the bracket score units; each one only skips or emits trace events.
object ComposableSingletons {

    /**
     * The first argument is the group key, and it is the same number that traceEventStart receives
     * below, so trace events and the lambda's group match. The false argument is the tracked flag
     * of composableLambdaInstance. The lambda's result is the value of its if/else expression.
     */
    var lambda1: (ColumnScope, Composer, Int) -> Any? = composableLambdaInstance(242333558, false) { scope: ColumnScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Skipping is chosen only when two things hold: the bits kept by mask 0x51 (values 1,
            // 16 and 64) equal exactly 16, and the composer reports skipping. For example, changed
            // = 16 gives 16 and 81 = 16, so it can skip. changed = 17 gives 17, and changed = 0
            // gives 0, so both run the body.
            composer.skipToGroupEnd()
        } else {
            // This branch is the non-skipping path. Because the body has no content, its only work
            // is the pair of trace calls.
            if (isTraceInProgress()) {
                // changed is passed as the first dirty mask and -1 as the second. The \$ escape
                // keeps a literal dollar sign in the info string, so Kotlin does not treat it as a
                // string template.
                traceEventStart(242333558, changed, -1, "com.belvavo.android.brackets.basketball.ui.ComposableSingletons\$BasketballBracketKt.lambda-1.<anonymous> (BasketballBracket.kt:164)")
            }
            // The end call is guarded by its own isTraceInProgress check, so traceEventEnd runs
            // only while tracing is active, in the same way as the start call.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
        /**
         * With the private setter, code outside ComposableSingletons can read lambda1 but cannot
         * replace it.
         */
        private set

    /**
     * Same skip-or-trace structure as lambda1. Key 1579351775 is used both here and in its trace
     * start call.
     */
    var lambda2: (ColumnScope, Composer, Int) -> Any? = composableLambdaInstance(1579351775, false) { scope: ColumnScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Reached only when the masked bits equal 16 and composer.skipping is true, so the
            // composer jumps past this lambda's group.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1579351775, changed, -1, "com.belvavo.android.brackets.basketball.ui.ComposableSingletons\$BasketballBracketKt.lambda-2.<anonymous> (BasketballBracket.kt:173)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
        /**
         * The private setter keeps lambda2 from being reassigned outside the object.
         */
        private set

    /**
     * lambda3 follows the same pattern. Its key 178460286 matches the key in its traceEventStart.
     */
    var lambda3: (ColumnScope, Composer, Int) -> Any? = composableLambdaInstance(178460286, false) { scope: ColumnScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The info string names this lambda, lambda-3, for trace tools, and the call only
                // runs while tracing is active.
                traceEventStart(178460286, changed, -1, "com.belvavo.android.brackets.basketball.ui.ComposableSingletons\$BasketballBracketKt.lambda-3.<anonymous> (BasketballBracket.kt:182)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
        private set

    /**
     * lambda4 has a negative key, -1222431203, which goes unchanged to both
     * composableLambdaInstance and traceEventStart.
     */
    var lambda4: (ColumnScope, Composer, Int) -> Any? = composableLambdaInstance(-1222431203, false) { scope: ColumnScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The same negative key is repeated here, so the trace event matches the lambda's
                // group.
                traceEventStart(-1222431203, changed, -1, "com.belvavo.android.brackets.basketball.ui.ComposableSingletons\$BasketballBracketKt.lambda-4.<anonymous> (BasketballBracket.kt:191)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
        private set

    /**
     * lambda5 repeats the shared body. With changed = 80, the value 80 and 81 = 80 is not 16, so
     * it takes the trace branch even when the composer is skipping.
     */
    var lambda5: (ColumnScope, Composer, Int) -> Any? = composableLambdaInstance(1671644604, false) { scope: ColumnScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1671644604, changed, -1, "com.belvavo.android.brackets.basketball.ui.ComposableSingletons\$BasketballBracketKt.lambda-5.<anonymous> (BasketballBracket.kt:230)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
        private set

    /**
     * lambda6 shares the same mask test and trace pair. Its key is 270753115.
     */
    var lambda6: (ColumnScope, Composer, Int) -> Any? = composableLambdaInstance(270753115, false) { scope: ColumnScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(270753115, changed, -1, "com.belvavo.android.brackets.basketball.ui.ComposableSingletons\$BasketballBracketKt.lambda-6.<anonymous> (BasketballBracket.kt:240)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
        private set

    /**
     * lambda7 uses key -1130138374 in both places, and its skip path is the same as lambda1's.
     */
    var lambda7: (ColumnScope, Composer, Int) -> Any? = composableLambdaInstance(-1130138374, false) { scope: ColumnScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1130138374, changed, -1, "com.belvavo.android.brackets.basketball.ui.ComposableSingletons\$BasketballBracketKt.lambda-7.<anonymous> (BasketballBracket.kt:250)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
        private set

    /**
     * lambda8: same empty body. When tracing is off, both isTraceInProgress checks fail and the
     * lambda does nothing beyond the mask test.
     */
    var lambda8: (ColumnScope, Composer, Int) -> Any? = composableLambdaInstance(1763937433, false) { scope: ColumnScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1763937433, changed, -1, "com.belvavo.android.brackets.basketball.ui.ComposableSingletons\$BasketballBracketKt.lambda-8.<anonymous> (BasketballBracket.kt:260)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
        private set

    /**
     * lambda9 uses key 363045944. Its result is the value of the if/else, like every lambda here.
     */
    var lambda9: (ColumnScope, Composer, Int) -> Any? = composableLambdaInstance(363045944, false) { scope: ColumnScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(363045944, changed, -1, "com.belvavo.android.brackets.basketball.ui.ComposableSingletons\$BasketballBracketKt.lambda-9.<anonymous> (BasketballBracket.kt:306)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
        private set

    /**
     * lambda10: same structure, with negative key -1037845545 passed to both calls.
     */
    var lambda10: (ColumnScope, Composer, Int) -> Any? = composableLambdaInstance(-1037845545, false) { scope: ColumnScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1037845545, changed, -1, "com.belvavo.android.brackets.basketball.ui.ComposableSingletons\$BasketballBracketKt.lambda-10.<anonymous> (BasketballBracket.kt:316)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
        private set

    /**
     * lambda11: same skip-or-trace path, with key 102726862.
     */
    var lambda11: (ColumnScope, Composer, Int) -> Any? = composableLambdaInstance(102726862, false) { scope: ColumnScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(102726862, changed, -1, "com.belvavo.android.brackets.basketball.ui.ComposableSingletons\$BasketballBracketKt.lambda-11.<anonymous> (BasketballBracket.kt:360)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
        private set

    /**
     * lambda12 uses key -2141113108, which is still within Int range, and passes it unchanged to
     * its trace start.
     */
    var lambda12: (ColumnScope, Composer, Int) -> Any? = composableLambdaInstance(-2141113108, false) { scope: ColumnScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-2141113108, changed, -1, "com.belvavo.android.brackets.basketball.ui.ComposableSingletons\$BasketballBracketKt.lambda-12.<anonymous> (BasketballBracket.kt:466)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
        private set

    /**
     * lambda13: same pattern, with key 651745955.
     */
    var lambda13: (ColumnScope, Composer, Int) -> Any? = composableLambdaInstance(651745955, false) { scope: ColumnScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(651745955, changed, -1, "com.belvavo.android.brackets.basketball.ui.ComposableSingletons\$BasketballBracketKt.lambda-13.<anonymous> (BasketballBracket.kt:475)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
        private set

    /**
     * lambda14: same pattern. Since there is no content, skipping and running differ only in
     * whether trace events can appear.
     */
    var lambda14: (ColumnScope, Composer, Int) -> Any? = composableLambdaInstance(173782756, false) { scope: ColumnScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(173782756, changed, -1, "com.belvavo.android.brackets.basketball.ui.ComposableSingletons\$BasketballBracketKt.lambda-14.<anonymous> (BasketballBracket.kt:484)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
        private set

    /**
     * lambda15 uses negative key -304180443 in both calls.
     */
    var lambda15: (ColumnScope, Composer, Int) -> Any? = composableLambdaInstance(-304180443, false) { scope: ColumnScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-304180443, changed, -1, "com.belvavo.android.brackets.basketball.ui.ComposableSingletons\$BasketballBracketKt.lambda-15.<anonymous> (BasketballBracket.kt:493)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
        private set

    /**
     * lambda16: same pattern, with key -782143642.
     */
    var lambda16: (ColumnScope, Composer, Int) -> Any? = composableLambdaInstance(-782143642, false) { scope: ColumnScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-782143642, changed, -1, "com.belvavo.android.brackets.basketball.ui.ComposableSingletons\$BasketballBracketKt.lambda-16.<anonymous> (BasketballBracket.kt:532)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
        private set

    /**
     * lambda17: same pattern, with key -1260106841.
     */
    var lambda17: (ColumnScope, Composer, Int) -> Any? = composableLambdaInstance(-1260106841, false) { scope: ColumnScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1260106841, changed, -1, "com.belvavo.android.brackets.basketball.ui.ComposableSingletons\$BasketballBracketKt.lambda-17.<anonymous> (BasketballBracket.kt:542)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
        private set

    /**
     * lambda18: same pattern, with key -1738070040. With changed = 81, the value 81 and 81 = 81 is
     * not 16, so this lambda runs its body instead of skipping.
     */
    var lambda18: (ColumnScope, Composer, Int) -> Any? = composableLambdaInstance(-1738070040, false) { scope: ColumnScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1738070040, changed, -1, "com.belvavo.android.brackets.basketball.ui.ComposableSingletons\$BasketballBracketKt.lambda-18.<anonymous> (BasketballBracket.kt:552)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
        private set

    /**
     * lambda19: same pattern, with key 2078934057.
     */
    var lambda19: (ColumnScope, Composer, Int) -> Any? = composableLambdaInstance(2078934057, false) { scope: ColumnScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(2078934057, changed, -1, "com.belvavo.android.brackets.basketball.ui.ComposableSingletons\$BasketballBracketKt.lambda-19.<anonymous> (BasketballBracket.kt:562)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
        private set

    /**
     * lambda20: same pattern, with key 1600970858.
     */
    var lambda20: (ColumnScope, Composer, Int) -> Any? = composableLambdaInstance(1600970858, false) { scope: ColumnScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1600970858, changed, -1, "com.belvavo.android.brackets.basketball.ui.ComposableSingletons\$BasketballBracketKt.lambda-20.<anonymous> (BasketballBracket.kt:608)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
        private set

    /**
     * lambda21: same pattern, with key 1123007659.
     */
    var lambda21: (ColumnScope, Composer, Int) -> Any? = composableLambdaInstance(1123007659, false) { scope: ColumnScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1123007659, changed, -1, "com.belvavo.android.brackets.basketball.ui.ComposableSingletons\$BasketballBracketKt.lambda-21.<anonymous> (BasketballBracket.kt:618)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
        private set

    /**
     * lambda22, the last property, uses key 2121013908. It is built and guarded exactly like
     * lambda1.
     */
    var lambda22: (ColumnScope, Composer, Int) -> Any? = composableLambdaInstance(2121013908, false) { scope: ColumnScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(2121013908, changed, -1, "com.belvavo.android.brackets.basketball.ui.ComposableSingletons\$BasketballBracketKt.lambda-22.<anonymous> (BasketballBracket.kt:662)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
        /**
         * Like the other twenty-one properties, lambda22 can be reassigned only inside
         * ComposableSingletons.
         */
        private set
}
