/*
 * Parcelable record pairing an EPG entry's string id with a numeric sport id.
 */
package com.belvavo.android.core_data.db.epg.programsport

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProgramSport(
    val epgId: String,
    val sportId: Int
) : Parcelable
