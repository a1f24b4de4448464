/*
 * Builds the Cast framework options through Koin-injected environment preferences: the receiver
 * app id comes from the default environment, and a single activity class serves as both the
 * notification target and the expanded controller. VizbeeFeature decides whether that class is
 * RemoteActivity or ExpandedControlsActivity. No extra session providers are added.
 */
package com.belvavo.android.videoplayer.cast.cc

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.NotificationOptions
import com.belvavo.android.core.cast.ChromecastEnvPreferences
import featureflags.VizbeeFeature
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import tv.belsario.api.RemoteActivity

class CastOptionsProvider : OptionsProvider, KoinComponent {

    /**
     * Resolved lazily through Koin, so a ChromecastEnvPreferences binding must exist by the first
     * getCastOptions call.
     */
    private val castManager by inject<ChromecastEnvPreferences>()

    override fun getCastOptions(context: Context): CastOptions {
        // The same class serves as the notification tap target and the expanded controller:
        // RemoteActivity when Belsario is on, otherwise ExpandedControlsActivity.
        val expandedControllerActivityClassName = if (VizbeeFeature.isEnabled()) RemoteActivity::class.java.name else ExpandedControlsActivity::class.java.name

        // The notification shows play/pause toggle and stop casting, and the index array puts both
        // actions, 0 and 1, in the compact view.
        val notificationOptions = NotificationOptions.Builder()
            .setActions(
                listOf(
                    MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK,
                    MediaIntentReceiver.ACTION_STOP_CASTING
                ),
                intArrayOf(0, 1)
            )
            .setTargetActivityClassName(expandedControllerActivityClassName)
            .build()

        val mediaOptions = CastMediaOptions.Builder()
            .setNotificationOptions(notificationOptions)
            .setExpandedControllerActivityClassName(expandedControllerActivityClassName)
            .build()

        return CastOptions.Builder()
            .setReceiverApplicationId(castManager.defaultEnv.appId)
            .setCastMediaOptions(mediaOptions)
            .build()
    }

    override fun getAdditionalSessionProviders(context: Context): MutableList<SessionProvider>? {
        // Null means only the built-in Cast session provider is used.
        return null
    }
}
