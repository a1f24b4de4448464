/*
 * Exposes one static Compose composition local for a shared set, which is null unless a provider
 * supplies one.
 */
package app.state.sets

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object SharedSetStateHolder {
    private val sharedSetState: ProvidableCompositionLocal<Set<Any>?> = staticCompositionLocalOf { null }

    fun getSharedSetState(): ProvidableCompositionLocal<Set<Any>?> = sharedSetState
}
