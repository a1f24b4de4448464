/*
 * Builds an Epoxy list of networks that match the selected stream type, sorted by name, and turns
 * row taps into Launch events; changing either public property requests a rebuild.
 */
package com.belvavo.android.settings.networkdebug

import com.belvavo.android.core.extensions.StreamType
import com.belvavo.android.core.extensions.getNetworkType
import com.belvavo.android.core.util.AsyncEventEpoxyController
import com.belvavo.android.core_data.db.network.Network

class NetworkDebugController : AsyncEventEpoxyController<NetworkDebugEvent>() {

    var selectedNetworkType : StreamType = StreamType.LINEAR
        set(value) {
            // Rebuilds only on an actual change, so reassigning the current type does nothing.
            if(field!=value) {
                field = value
                requestModelBuild()
            }
        }

    var networks: List<Network> = emptyList()
        set(value) {
            // List != compares contents, so assigning an equal list in a new instance does not
            // rebuild.
            if(field!=value) {
                field = value
                requestModelBuild()
            }
        }

    override fun buildModels() {
        networks.asSequence()
            .filter {
                it.getNetworkType() == selectedNetworkType
            }
            .sortedWith(NetworkNameComparator())
            .forEach {network->
                NetworkDebugModel().also {
                    it.setIds(network.id)
                    it.setNetwork(network)
                    it.setClickListener {
                        // The lambda captures this row's network, so the event carries the tapped
                        // item.
                        offer(NetworkDebugEvent.Launch(network))
                    }
                    add(it)
                }
             }
    }

    /**
     * Orders rows by name through compareValues, which puts a null name before any non-null one.
     */
    private class NetworkNameComparator : Comparator<Network> {
        override fun compare(first: Network, second: Network): Int {
            return compareValues(first.name, second.name)
        }
    }
}
