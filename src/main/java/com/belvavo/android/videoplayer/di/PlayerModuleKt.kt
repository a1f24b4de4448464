/*
 * Builds a Koin module registering the video player's repository, cast manager, view models,
 * player core, helpers and plugins. Singles are created once per container and view models once
 * per owner; every get() resolves by type, so each dependency must be declared in some loaded
 * module.
 */
package com.belvavo.android.videoplayer.di

import autoplay.AutoplayCapIntentBuilder
import captioning.CaptioningHelper
import com.belvavo.android.core_data.network.ApiServiceProvider
import com.belvavo.android.videoplayer.AutoplayViewModel
import com.belvavo.android.videoplayer.cast.cc.CastPlaybackManager
import com.belvavo.android.videoplayer.epg.EpgViewModel
import com.belvavo.android.videoplayer.pip.PipController
import com.belvavo.android.videoplayer.vod.VodNavigationViewModel
import com.belvavo.android.videoplayer.vod.VodViewModel
import com.belvavo.championsplayer.core.ChampionsPlayer
import com.belvavo.championsplayer.core.ChampionsPlayerSettings
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import playerplugins.AdsPlugin
import playerplugins.AnalyticsPlugin
import playerplugins.CaptionsPlugin
import playerplugins.EntitlementPlugin
import playerplugins.PlaybackPlugin

/**
 * Both arguments are captured by the module lambda and read only when ChampionsPlayer is built.
 */
fun createPlayerModule(
    playerApplicationName: String,
    playerPlatform: VideoPlayerPlatform
) = module {
    single<PlayerDataRepository> {
        PlayerDataRepositoryImpl(
            get<ApiServiceProvider>(),
            get()
        )
    }
    single<CastPlaybackManager> {
        CastPlaybackManager(get(), get(), get())
    }
    viewModel { EpgViewModel(get(), get(), get(), get()) }
    viewModel { VodViewModel(get(), get(), get(), get(), get()) }
    // createdAtStart builds this instance when Koin starts, so its dependencies must resolve then,
    // not on first use.
    single(createdAtStart = true) {
        ChampionsPlayer(
            get(),
            get(),
            championsPlayerSettings = ChampionsPlayerSettings(
                applicationName = playerApplicationName,
                platform = playerPlatform.championsPlatform
            )
        )
    }
    // singleOf resolves every constructor parameter through get().
    singleOf(::PipController)
    viewModel { VodNavigationViewModel(get()) }
    viewModel { AutoplayViewModel(get(), get()) }
    singleOf(::CaptioningHelper)
    singleOf(::AutoplayCapIntentBuilder)
    // Each plugin is a single, so all injection sites share one instance.
    single<PlaybackPlugin> { PlaybackPlugin() }
    single<CaptionsPlugin> { CaptionsPlugin() }
    single<AdsPlugin> { AdsPlugin() }
    single<AnalyticsPlugin> { AnalyticsPlugin() }
    single<EntitlementPlugin> { EntitlementPlugin(get()) }
}
