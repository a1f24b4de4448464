/*
 * Pairs an optional `Network` with an optional track segment id, serialisable through Moshi and
 * parcelable through Parcelize.
 */
package com.belvavo.android.core_data.db.epg

import android.os.Parcelable
import com.belvavo.android.core_data.db.network.Network
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class EpgNetwork(
    val network: Network?,
    val trackSegmentId: String?,
) : Parcelable
