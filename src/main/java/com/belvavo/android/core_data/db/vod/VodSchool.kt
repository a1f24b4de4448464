/*
 * Parcelable record linking a vodId to a school id, flagging whether that school is the home team.
 */
package com.belvavo.android.core_data.db.vod

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class VodSchool(
    val vodId: String,
    val schoolId: Int,
    val homeTeam: Boolean
) : Parcelable
