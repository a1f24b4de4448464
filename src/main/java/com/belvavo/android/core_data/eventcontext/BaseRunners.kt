/*
 * Value type of three base-occupancy flags, each defaulting to false.
 */
package com.belvavo.android.core_data.eventcontext

data class BaseRunners(
    val runnerOnFirst: Boolean = false,
    val runnerOnSecond: Boolean = false,
    val runnerOnThird: Boolean = false,
)
