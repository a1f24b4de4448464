/*
 * Bundles an API service provider and an app database as private values of a VideoPlayerScope
 * implementation.
 */
package com.belvavo.android.videoplayer.di

import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.network.ApiServiceProvider

class Pac12Dependencies(
    private val pac12Api: ApiServiceProvider,
    private val db: Pac12AppDatabase,
) : VideoPlayerScope
