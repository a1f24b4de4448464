/*
 * Koin-aware singleton exposing an enabled switch, with SharedPreferences resolved lazily through
 * Koin on first access.
 */
package com.belvavo.android.core.util

import android.content.SharedPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object PreferencesProvider : KoinComponent {

    // always enabled; setting it has no effect
    val isEnabled: Boolean
        get() = true

    fun setEnabled(value: Boolean) { }

    private val prefs: SharedPreferences by inject()
}
