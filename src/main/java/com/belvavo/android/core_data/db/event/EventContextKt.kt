/*
 * Reports whether both teams' timeout counts are known.
 */
package com.belvavo.android.core_data.db.event

val EventContext.isTimeoutDataAvailable: Boolean
    get() = awayTimeoutsRemaining != null && homeTimeoutsRemaining != null
