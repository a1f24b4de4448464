/*
 * Copies the schools and sports fields of EventVod.AdParams or Vod2.AdParams, in that order, into
 * a new AdParam.
 */
@file:JvmName("AdParamKt")

package com.belvavo.android.core_data.db.vod

import app.schedule.EventVod
import app.schedule.Vod2

fun EventVod.AdParams.toAdParams(): AdParam {
    return AdParam(schools, sports)
}

fun Vod2.AdParams.toAdParams(): AdParam {
    return AdParam(schools, sports)
}
