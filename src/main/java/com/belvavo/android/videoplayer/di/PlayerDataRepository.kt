package com.belvavo.android.videoplayer.di

import com.belvavo.android.core_data.network.ApiServiceProvider
import okhttp3.OkHttpClient

/**
 * The player module's data repository single; no caller reads a member of it yet.
 */
interface PlayerDataRepository

class PlayerDataRepositoryImpl(
    private val apiServiceProvider: ApiServiceProvider,
    private val okHttpClient: OkHttpClient
) : PlayerDataRepository
