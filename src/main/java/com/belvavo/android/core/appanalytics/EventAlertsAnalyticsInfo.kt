/*
 * Immutable Parcelable holder of four strings, so this analytics context can travel inside a
 * Bundle.
 */
package com.belvavo.android.core.appanalytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventAlertsAnalyticsInfo(
    val referrer: String,
    val schools: String,
    val title: String,
    val sport: String
) : Parcelable
