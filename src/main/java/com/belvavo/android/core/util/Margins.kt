/*
 * Four integer margins, each defaulting to zero when not given.
 */
package com.belvavo.android.core.util

data class Margins(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0
)
