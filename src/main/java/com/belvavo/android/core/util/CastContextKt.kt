package com.belvavo.android.core.util

import android.content.Context
import com.google.android.gms.cast.framework.CastContext
import playservices.PlayServices

// null without Google Play Services or when the shared instance can't be obtained
val Context.castContextOrNull: CastContext?
    get() = try {
        if (!PlayServices.isPlayServiceAvailable()) {
            null
        } else {
            CastContext.getSharedInstance(this)
        }
    } catch (e: Exception) {
        // Only Exception is caught; an Error still propagates.
        null
    }
