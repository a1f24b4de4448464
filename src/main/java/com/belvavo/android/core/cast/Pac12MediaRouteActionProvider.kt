/*
 * Acts as a media-route action provider whose button opens dialogs from a ChromecastDialogFactory
 * built with a TempPass manager taken from Koin.
 */
package com.belvavo.android.core.cast

import android.content.Context
import androidx.mediarouter.app.MediaRouteActionProvider
import androidx.mediarouter.app.MediaRouteDialogFactory
import app.temppass.TempPassManager
import org.koin.core.component.KoinComponent

class Pac12MediaRouteActionProvider(context: Context) : MediaRouteActionProvider(context), KoinComponent {

    /**
     * Resolved lazily, so Koin must supply the binding only when a dialog factory is first
     * requested.
     */
    private val tempPassManager: TempPassManager by lazy { getKoin().get() }

    /**
     * A new factory is returned on each call, so listeners set on an earlier factory do not carry
     * over.
     */
    override fun getDialogFactory(): MediaRouteDialogFactory {
        return ChromecastDialogFactory(tempPassManager)
    }
}
