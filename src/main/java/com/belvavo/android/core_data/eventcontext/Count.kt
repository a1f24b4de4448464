/*
 * Pair of nullable balls and strikes values, both defaulting to null.
 */
package com.belvavo.android.core_data.eventcontext

data class Count(val balls: Int? = null, val strikes: Int? = null)
