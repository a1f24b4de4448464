/*
 * Parcelable holder for three optional trending ranks, each null unless given.
 */
package com.belvavo.android.core_data.db.vod

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrendingRank(
  val shortRank: Int? = null,
  val mediumRank: Int? = null,
  val longRank: Int? = null
) : Parcelable
