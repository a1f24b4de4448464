/*
 * Holds a status string and an optional body, both defaulting to empty.
 */
package com.belvavo.android.core.util

data class ScoreBugStrings(
    val status: String = "",
    val body: String? = ""
)
