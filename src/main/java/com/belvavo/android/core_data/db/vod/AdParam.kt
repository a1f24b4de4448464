/*
 * Holds two optional ad parameter strings, both null by default, and is Parcelable so it can
 * travel in a Bundle or Intent.
 */
package com.belvavo.android.core_data.db.vod

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdParam(
    val adParamSchools: String? = null,
    val adParamSports: String? = null
) : Parcelable
