/*
 * Drives the splash screen: it checks the network, fetches remote config, saves providers,
 * settings and sponsors, then draws a sponsor to show, publishing each step as a SplashState. The
 * draw reads sponsors back from the database, so it sees only what the fetch saved.
 */
package com.norvotix.android_player.splash.vm

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvavo.android.core.extensions.hasUsableNetwork
import com.belvavo.android.core.extensions.toPac12Provider
import com.belvavo.android.core.providers.config.AppConfigStore
import com.belvavo.android.core.remoteconfig.RemoteConfigStore
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.network.models.config.AndroidSponsor
import com.belvavo.android.core_data.network.models.config.Mso
import com.belvavo.android.core_data.repo.ConfigRepository
import com.belvavo.android.settings.AppThemeManager
import com.norvotix.android_player.splash.SplashState
import java.lang.ref.WeakReference
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SplashViewModel(
    private val db: Pac12AppDatabase,
    private val configRepository: ConfigRepository,
    private val sharedPreferences: SharedPreferences,
    private val appThemeManager: AppThemeManager,
    private val context: WeakReference<Context>,
) : ViewModel() {

    /**
     * Starts at Idle and is also set from the IO dispatcher, which MutableStateFlow supports.
     */
    private val mutableState = MutableStateFlow<SplashState>(SplashState.Idle)

    val state: StateFlow<SplashState> = mutableState.asStateFlow()

    init {
        start()
    }

    private fun start() {
        // The weak reference yields null once the Context is collected; that case is handled the
        // same as having no network.
        val context = this.context.get()
        if (context != null && context.hasUsableNetwork()) {
            showSponsor()
        } else {
            mutableState.value = SplashState.Offline
        }
    }

    private suspend fun fetchAndApplyConfig() {
        // A null config ends the fetch here, so nothing is saved and the sponsors stored earlier
        // stay in the table.
        val config = configRepository.fetchConfig() ?: return
        timber.log.Timber.d("ConfigSplash: %s", config)
        val androidSponsor = config.config.androidSponsors.firstOrNull()
        if (androidSponsor != null) {
            // This is only a brief state, because loadConfig sets Loading right after.
            mutableState.value = SplashState.AdLoaded(androidSponsor)
        }
        saveProviders(config.msoList)
        val appConfigStore = AppConfigStore
        appConfigStore.saveAdConfig(config.adConfig)
        appConfigStore.saveTempAccessSettings(config.config.tempAccessSettings)
        appConfigStore.saveTrendingSettings(config.config.trendingSettings)
        appConfigStore.saveAdobePassTokenUrl(config.adobePassTokenUrl)
        appConfigStore.saveDeviceSettings(config.config.androidDeviceSettings)
        saveSponsors(config.config.androidSponsors)
    }

    private suspend fun loadConfig() {
        withContext(Dispatchers.IO) {
            try {
                fetchAndApplyConfig()
            } catch (e: Exception) {
                timber.log.Timber.d("Exception from loading data $e")
            }
            val editor = sharedPreferences.edit()
            // The first-run flag is cleared and Loading is restored even when the fetch threw.
            editor.putBoolean("app_first_run_1240318160", false)
            editor.commit()
            mutableState.value = SplashState.Loading
        }
    }

    private fun saveProviders(list: List<Mso>) {
        val providers = list.asSequence()
            .mapIndexed { index, mso ->
                val provider = mso.toPac12Provider()
                // order records the position in the incoming list, so the third Mso gets order 2.
                provider.order = index
                provider
            }
            .toList()
        db.providerDao().upsert(providers)
    }

    private suspend fun saveSponsors(list: List<AndroidSponsor>?) {
        // Existing sponsors are removed first, so a null or empty list leaves the table empty and
        // showSponsor ends with Done at once.
        db.sponsorDao().deleteAll()
        if (!list.isNullOrEmpty()) {
            db.sponsorDao().insertAll(list)
        }
    }

    fun getAppTheme(): Int {
        return appThemeManager.applySavedTheme()
    }

    fun showSponsor() {
        // Loading is set before the coroutine starts, so observers never see Idle after this call;
        // calling it again launches another full load.
        mutableState.value = SplashState.Loading
        viewModelScope.launch {
            loadConfig()
            withContext(Dispatchers.IO) {
                // Runs only after loadConfig returns, whether or not the config fetch threw.
                RemoteConfigStore.fetchAndStore()
                val sponsors = db.sponsorDao().getAll()
                if (sponsors.isEmpty()) {
                    mutableState.value = SplashState.Done
                } else {
                    // Weighted pick: each sponsor covers a slice of the 0..100 range by its share of voice
                    val roll = Random().nextInt(10001) * 0.01
                    var lower = 0.0
                    for (sponsor in sponsors) {
                        val upper = sponsor.shareOfVoice + lower
                        // Example: with shares 30 and 70 and a roll of 45.5, the first slice
                        // [0,30) misses and the second [30,100) matches. If the roll reaches the
                        // sum of all shares, no slice matches and the state stays Loading until
                        // Done.
                        if (lower <= roll && roll < upper) {
                            mutableState.value = SplashState.AdLoaded(sponsor)
                            break
                        }
                        lower = upper
                    }
                    // The chosen sponsor stays visible for one second before Done; with no
                    // sponsors this pause is skipped.
                    delay(1000L)
                    mutableState.value = SplashState.Done
                }
            }
        }
    }
}
