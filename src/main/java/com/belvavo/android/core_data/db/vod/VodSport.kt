/*
 * Parcelable record linking a vodId to one sport id.
 */
package com.belvavo.android.core_data.db.vod

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class VodSport(
    val vodId: String,
    val sportId: Int
) : Parcelable
