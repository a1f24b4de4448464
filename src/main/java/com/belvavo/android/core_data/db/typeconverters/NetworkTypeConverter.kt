/*
 * Serializes single Network values, Network lists and EpgNetwork lists to JSON text for Room and
 * back. All adapters come from one Moshi instance with OffsetDateTimeConverter, and both list
 * adapters are built once, when the converter is created. On reading, empty text gives null for a
 * single Network but an empty list for either list type. No reader here catches parse errors.
 */
package com.belvavo.android.core_data.db.typeconverters

import androidx.room.TypeConverter
import com.belvavo.android.core_data.db.epg.EpgNetwork
import com.belvavo.android.core_data.db.network.Network
import com.belvavo.android.core_data.db.network.NetworkJsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkTypeConverter {

    @Suppress("MemberVisibilityCanBePrivate")
    val moshi = Moshi.Builder()
        .add(OffsetDateTimeConverter())
        .build()

    @Suppress("MemberVisibilityCanBePrivate")
    val adapter = NetworkJsonAdapter(moshi)

    /**
     * MutableList::class.java is java.util.List, so these two types describe List<Network> and
     * List<EpgNetwork>.
     */
    private val networkType = Types.newParameterizedType(MutableList::class.java, Network::class.java)
    private val epgNetworkType = Types.newParameterizedType(MutableList::class.java, EpgNetwork::class.java)
    private val networkListAdapter = moshi.adapter<List<Network>>(networkType)
    private val epgNetworkListAdapter = moshi.adapter<List<EpgNetwork>>(epgNetworkType)

    @TypeConverter
    fun epgNetworkListToString(list: List<EpgNetwork>?): String {
        // Null is handed to the adapter as is, while networkToString maps null to an empty string.
        return epgNetworkListAdapter.toJson(list)
    }

    @TypeConverter
    fun networkListToString(list: List<Network>?): String {
        return networkListAdapter.toJson(list)
    }

    @TypeConverter
    fun networkToString(network: Network?): String {
        if (network == null) return ""
        return adapter.toJson(network)
    }

    @TypeConverter
    fun stringToEpgNetworkList(data: String?): List<EpgNetwork>? {
        return if (data.isNullOrEmpty()) {
            // This is an empty list, not null, so a list column holding empty text reads back with
            // no entries.
            emptyList()
        } else {
            epgNetworkListAdapter.fromJson(data)
        }
    }

    @TypeConverter
    fun stringToNetwork(data: String?): Network? {
        return if (data.isNullOrEmpty()) {
            null
        } else {
            // Malformed JSON makes the adapter throw, and that exception reaches the caller.
            adapter.fromJson(data)
        }
    }

    @TypeConverter
    fun stringToNetworkList(data: String?): List<Network>? {
        return if (data.isNullOrEmpty()) {
            // This matches stringToEpgNetworkList: empty text becomes an empty list.
            emptyList()
        } else {
            networkListAdapter.fromJson(data)
        }
    }
}
