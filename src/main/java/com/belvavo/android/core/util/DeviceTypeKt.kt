/*
 * Derives the device type from whether the wide layout applies: g_2.l if so, otherwise g_2.i.
 */
package com.belvavo.android.core.util

import android.content.Context
import com.belvavo.android.core.extensions.shouldUseWideLayout
import lb.g_2

val Context.deviceType: g_2
    get() = when {
        shouldUseWideLayout() -> g_2.l
        else -> g_2.i
    }
