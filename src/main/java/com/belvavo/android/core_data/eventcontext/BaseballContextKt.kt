/*
 * Extension properties repackage an EventContext's runner flags and balls/strikes values as
 * BaseRunners and Count.
 */
@file:JvmName("BaseballContextKt")

package com.belvavo.android.core_data.eventcontext

import com.belvavo.android.core_data.db.event.EventContext

val EventContext.baseRunners: BaseRunners
    get() = BaseRunners(runnerOnFirst, runnerOnSecond, runnerOnThird)

val EventContext.baseballCount: Count
    get() = Count(balls, strikes)
