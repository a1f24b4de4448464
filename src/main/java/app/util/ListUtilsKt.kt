/*
 * Small helpers for rounding-up division and membership tests against a vararg list.
 */
package app.util

import kotlin.math.ceil

fun ceilDiv(dividend: Int, divisor: Float): Int = ceil(dividend / divisor).toInt()

fun <T> T.notIn(vararg these: T): Boolean = these.contains(this).not()

fun <T> T.isIn(vararg these: T): Boolean = these.contains(this)
