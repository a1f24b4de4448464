/*
 * Picks a provider logo by theme: dark mode uses the dark logo or, when that is blank, the
 * subscription logo; light mode uses the featured logo; null becomes empty.
 */
package com.belvavo.android.core.extensions

import android.content.Context
import com.belvavo.android.core_data.db.provider.Pac12Provider

fun Pac12Provider.getLogoForDevice(context: Context): String {
    return if (context.isDarkMode()) {
        if (logoDarkMode.isNullOrBlank()) {
            logoSubscriptionMso
        } else {
            logoDarkMode
        }
    } else {
        logoFeaturedMso
    } ?: ""
}
