/*
 * Tracks whether a usable network is present for as long as a lifecycle owner is resumed. Creating
 * the object subscribes it to the owner's lifecycle. Each onResume reports the current state
 * through the optional callbacks and then registers a default-network callback that reports later
 * changes. Each onPause unregisters the callback stored in the callback field. isConnected is the
 * shared test (Wi-Fi or cellular transport, internet capability, validated) used for the immediate
 * report, and callers can also read it directly.
 */
package com.belvavo.android.core.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import logging.Logger2

/**
 * Monitors [ConnectivityManager] for a connected state and notifies the given listeners.
 *
 * The network callback is registered in onResume and unregistered in onPause of the observed
 * [LifecycleOwner].
 */
class NetworkCallbackCompat(
    private val context: Context,
    lifecycleOwner: LifecycleOwner,
    private val onNetworkAvailable: (() -> Unit)? = null,
    private val onNetworkNotAvailable: (() -> Unit)? = null
) : DefaultLifecycleObserver {

    init {
        // Adding the observer here is what lets onResume and onPause drive the callback
        // registration, so callers only need to construct the object.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private val connectivityManager = context.getSystemService(
        Context.CONNECTIVITY_SERVICE
    ) as ConnectivityManager

    /**
     * Overwritten on every registration and never cleared, so it stays null until the first
     * onResume; a pause before that unregisters nothing.
     */
    private var callback: ConnectivityManager.NetworkCallback? = null

    /**
     * @return `true` - The active network uses Wi-Fi or cellular transport, has internet
     * capability and has been validated.
     */
    val isConnected: Boolean
        get() {
            // When there is no active network or no capabilities are returned, the safe call
            // yields null and the getter falls through to false.
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            return capabilities?.run {
                val hasWifiCellular = hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                )
                val hasInternet = hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_INTERNET
                )
                val networkValidated = hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_VALIDATED
                )

                // All three must hold; for example, a Wi-Fi network that has internet capability
                // but is not yet validated counts as disconnected.
                hasWifiCellular && hasInternet && networkValidated
            } ?: false
        }

    /**
     * Reports availability if already connected, then registers a default network callback
     * that reports later changes.
     */
    private fun registerCallback() {
        // Because notifyStateAndRegister has already run this same check, a connected device gets
        // onNetworkAvailable twice on each resume.
        if (isConnected) {
            onNetworkAvailable?.invoke()
        }

        object : ConnectivityManager.NetworkCallback() {

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                // Same test as isConnected, applied to the capabilities delivered for the default
                // network rather than re-queried from the manager.
                if (
                    (
                        (
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            ) &&
                            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                        )
                ) {
                    onNetworkAvailable?.invoke()
                } else if (!networkCapabilities.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_VALIDATED
                    )
                ) {
                    onNetworkNotAvailable?.invoke()
                }
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                // The default network went away, so listeners are told it is unavailable
                // regardless of any other network.
                onNetworkNotAvailable?.invoke()
            }

            override fun onUnavailable() {
                super.onUnavailable()
                onNetworkNotAvailable?.invoke()
            }
        }.also {
            // Stored so unregisterCallback can later remove exactly this instance.
            callback = it
            connectivityManager.registerDefaultNetworkCallback(it)
        }
    }

    /**
     * Reports exactly one of the two listeners from the current state before registering, so a
     * listener learns the disconnected state even when no callback event would arrive.
     */
    private fun notifyStateAndRegister() {
        if (isConnected) {
            onNetworkAvailable?.invoke()
        } else {
            onNetworkNotAvailable?.invoke()
        }

        registerCallback()
    }

    private fun unregisterCallback() {
        Logger2.log("Unregistering Network Callback")
        connectivityManager.run {
            // With no stored callback the block is skipped and nothing is unregistered.
            callback?.also {
                unregisterNetworkCallback(it)
            }
        }
    }

    private fun stopMonitoring() {
        unregisterCallback()
    }

    /**
     * Pairs with onResume, so the callback only runs while the owner is resumed.
     */
    override fun onPause(owner: LifecycleOwner) {
        stopMonitoring()
    }

    override fun onResume(owner: LifecycleOwner) {
        notifyStateAndRegister()
    }
}
