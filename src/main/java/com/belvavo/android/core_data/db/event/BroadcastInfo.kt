/*
 * Parcelable holder of a tape-delay flag and a broadcast network list, nested inside Event.
 */
package com.belvavo.android.core_data.db.event

import android.os.Parcelable

import com.belvavo.android.core_data.db.network.Network
import kotlinx.parcelize.Parcelize

@Parcelize
data class BroadcastInfo(
    val tapeDelay: Boolean,
    val broadcastNetworks: List<Network>
) : Parcelable
