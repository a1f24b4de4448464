/*
 * Reads a string preference and never returns null, falling back to default.
 */
package app.mapping

import android.content.SharedPreferences

internal fun SharedPreferences.getStringOrDefault(key: String, default: String): String = getString(key, default) ?: default
