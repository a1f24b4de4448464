/*
 * Declares the app's Koin dependency graph as four modules of singletons for preference stores,
 * data repositories, Firebase services and UI helpers, each exposed through a getter. Most
 * definitions build their constructor arguments with get(), so Koin resolves them by type across
 * all loaded modules. A dependency held in another module therefore resolves only when every
 * module is loaded together. Singles are created on first request and then shared.
 */
package ui

import helpers.ApplicationHelper
import helpers.SupportHelper
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.messaging
import com.belvavo.android.core.cast.ChromecastEnvPreferences
import com.belvavo.android.core.deeplinks.DeepLinkHandler
import com.belvavo.android.core.notifications.FcmTopicManager
import com.belvavo.android.core.notifications.NotificationRepository
import com.belvavo.android.core.ui.MenuController
import com.belvavo.android.core.util.UtilPreferences
import com.belvavo.android.core_data.repo.BracketRepository
import com.belvavo.android.core_data.repo.EpgRepository
import com.belvavo.android.core_data.repo.EventRepository
import com.belvavo.android.core_data.repo.FavoriteRepository
import com.belvavo.android.core_data.repo.NewsAlertRepository
import com.belvavo.android.core_data.repo.RankingsRepository
import com.belvavo.android.core_data.repo.ScoresCalendarRepository
import com.belvavo.android.core_data.repo.ScoresPollingRepository
import com.belvavo.android.core_data.repo.SportRepository
import com.belvavo.android.core_data.repo.StandingsRepository
import com.belvavo.android.core_data.repo.VodRepository
import com.belvavo.android.core_data.repo.scores.UpcomingEventsRepository
import app.token.AuthTokenProvider
import app.token.FcmTokenCreator
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import app.format.VodDurationFormatter

object AppModules {

    private val preferencesModule =
        module {
            // The single is bound by its interface type. get<Context>() needs Koin start-up to
            // have supplied an Android context, and MODE_PRIVATE keeps the file readable only by
            // this app.
            single<SharedPreferences> {
                get<Context>().getSharedPreferences("pac-12-shared-prefs", Context.MODE_PRIVATE)
            }
            single { ChromecastEnvPreferences(get()) }
            single { UtilPreferences(get()) }
        }

    private val repositoryModule =
        module {
            single { BracketRepository(get()) }
            single { ScoresCalendarRepository(get(), get(), get()) }
            single { EpgRepository(get(), get()) }
            single { EventRepository(get(), get(), get()) }
            single { FavoriteRepository(get()) }
            single { NewsAlertRepository(get(), get()) }
            single { SportRepository(get()) }
            single { RankingsRepository(get(), get()) }
            single { StandingsRepository(get()) }
            single { VodRepository(get(), get()) }
            single { ScoresPollingRepository(get(), get()) }
            single {
              DeepLinkHandler(get(), get(), get(), get(), get())
            }
            single { UpcomingEventsRepository(get()) }
        }

    private val firebaseModule =
        module {
            single<FirebaseAnalytics> { Firebase.analytics }
            single<FirebaseMessaging> { Firebase.messaging }
            single { FirebaseInstallations.getInstance() }
            // The cast makes the definition's declared type FcmTokenCreator, so consumers must ask
            // for that interface. A request for AuthTokenProvider itself finds no definition.
            single { AuthTokenProvider(androidContext()) as FcmTokenCreator }
            // This is likewise exposed only as NotificationRepository. Its three constructor
            // arguments are resolved by type when it is first requested.
            single { FcmTopicManager(get(), get(), get()) as NotificationRepository }
        }

    private val uiModule =
        module {
            single { MenuController() }
            // get<Application>() resolves only if Koin was started with an Application as its
            // Android context, not a plain Context.
            single { ApplicationHelper(get<Application>()) }
            single { SupportHelper() }
            single { VodDurationFormatter() }
        }

    /**
     * The getters hand out the same Module objects on every call, for passing to Koin's module
     * loading.
     */
    fun getPreferencesModule(): Module =
        preferencesModule

    fun getRepositoryModule(): Module =
        repositoryModule

    fun getFirebaseModule(): Module =
        firebaseModule

    fun getUiModule(): Module =
        uiModule
}
