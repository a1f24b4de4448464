/*
 * Sets up process-wide services once, when the app process starts. Koin is started first in
 * onCreate, so every module is registered before the remaining initializers run. After that,
 * onCreate attaches process lifecycle observers and sets up logging, notification channels, the
 * SDK initializer and the Adobe Mobile SDK extensions. Casting is set up last, and only when Play
 * Services is available. All of this runs synchronously on the main thread, in the order written.
 */
package com.norvotix.android_player

import account.getAccountModule
import android.app.Application
import android.content.Context
import android.os.Build
import androidx.lifecycle.ProcessLifecycleOwner
import app.di.auth.authModule
import app.cast.CastManager
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.InvalidInitException
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.Media
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Signal
import com.facebook.stetho.Stetho
import com.belvavo.android.core.alerts.getAlertsModule
import com.belvavo.android.core.eventtracker.EventTrackerUpdater
import com.belvavo.android.core.extensions.isMediumLayout
import com.belvavo.android.core.notifications.NotificationChannels
import com.belvavo.android.core.util.EpgUpdater
import com.belvavo.android.core.util.LogTree
import com.belvavo.android.videoplayer.di.VideoPlayerPlatform
import com.belvavo.android.videoplayer.di.createPlayerModule
import com.norvotix.android_player.splash.splashModule
import content.getContentModule
import app.brackets.databaseModule
import app.brackets.networkModule
import app.di.eventDetailsModule
import app.di.appModule
import app.di.settings.settingsModule
import home.getHomeModule
import logging.Logger
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import playservices.PlayServices
import schedule.getScheduleModule
import com.belvavo.android.scores.scoresModule
import com.belvavo.android.brackets.basketball.bracketsModule
import sdk.SdkInitializer
import search.getSearchModule
import startup.StartupInitializer
import teams.getTeamsModule
import tracking.getTrackingModule
import ui.AppModules

class Pac12Application : Application() {

    /**
     * Picks the platform string passed to the player module: a medium layout reports as tablet,
     * and any other layout reports as phone.
     */
    private fun getPlatformName(context: Context): String =
        if (context.isMediumLayout()) "Pac12NowAndroidTablet" else "Pac12NowAndroidPhone"

    private fun onAdobeLaunchEvent(event: Any?) {
        // MobileCore.start calls this when it completes; it configures the SDK with an app ID and
        // ignores the event argument.
        MobileCore.configureWithAppID("YOUR_ADOBE_LAUNCH_APP_ID")
    }

    override fun onCreate() {
        super.onCreate()

        // Every dependency module is gathered here so Koin receives them in a single startKoin
        // call; the player module also needs the platform name derived from this context.
        val koinModules = listOf(
            databaseModule,
            networkModule,
            getContentModule(),
            createPlayerModule(getPlatformName(this@Pac12Application), VideoPlayerPlatform.ANDROID),
            authModule,
            getScheduleModule(),
            AppModules.getPreferencesModule(),
            AppModules.getFirebaseModule(),
            splashModule,
            eventDetailsModule,
            getAlertsModule(),
            getTrackingModule(),
            appModule,
            getHomeModule(),
            settingsModule,
            AppModules.getRepositoryModule(),
            getAccountModule(),
            getSearchModule(),
            AppModules.getUiModule(),
            getTeamsModule(),
            scoresModule,
            bracketsModule,
            di.module,
        )

        // startKoin may run only once per process, and Application.onCreate runs once per process,
        // which keeps that rule.
        startKoin {
            androidLogger()
            androidContext(this@Pac12Application)
            modules(koinModules)
        }
        // Both updaters observe the process-wide lifecycle rather than any single activity's, so
        // they follow the whole app moving between foreground and background.
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        lifecycle.addObserver(EventTrackerUpdater(lifecycle))
        lifecycle.addObserver(EpgUpdater(lifecycle))

        StartupInitializer.init(this)
        Stetho.initializeWithDefaults(this)
        Logger.addTree(LogTree())
        // Notification channels only exist from API 26, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.createNotificationChannels(
                this
            )
        }

        SdkInitializer.initialize(this)

        // MobileCore needs the Application before extensions register and before start is called.
        MobileCore.setApplication(this)
        // If any registerExtension throws InvalidInitException, the remaining extensions and start
        // are skipped. The message is logged and app startup carries on.
        try {
            Analytics.registerExtension()
            Media.registerExtension()
            Identity.registerExtension()
            Lifecycle.registerExtension()
            Signal.registerExtension()
            MobileCore.start { onAdobeLaunchEvent(it) }
        } catch (e: InvalidInitException) {
            Logger.log(e.localizedMessage)
        }

        if (PlayServices.isPlayServiceAvailable()) {
            CastManager.init2(this)
        }
    }
}
