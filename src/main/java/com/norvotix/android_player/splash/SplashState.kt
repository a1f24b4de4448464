/*
 * Lists the states the splash screen moves through; only AdLoaded carries data, the sponsor to
 * display, while the rest are singletons.
 */
package com.norvotix.android_player.splash

import com.belvavo.android.core_data.network.models.config.AndroidSponsor

sealed class SplashState {
        object Idle : SplashState()
        object Loading : SplashState()
        object Offline : SplashState()
        data class AdLoaded(
            val sponsor: AndroidSponsor
        ) : SplashState()

        object Done : SplashState()
    }
