package com.belvavo.android.settings.networkdebug

import com.belvavo.android.core_data.db.network.Network

/** Events of the network debug list: a tapped network to launch. */
sealed class NetworkDebugEvent {
    data class Launch(val network: Network) : NetworkDebugEvent()
}
