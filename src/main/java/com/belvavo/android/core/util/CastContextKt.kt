package com.belvavo.android.core.util

import android.content.Context
import com.google.android.gms.cast.framework.CastContext
import si.b_2

// null when the check below is set or the shared instance can't be obtained
val Context.castContextOrNull: CastContext?
    get() = try {
        if (b_2.a.a()) {
            null
        } else {
            CastContext.getSharedInstance(this)
        }
    } catch (e: Exception) {
        // Only Exception is caught; an Error still propagates.
        null
    }
