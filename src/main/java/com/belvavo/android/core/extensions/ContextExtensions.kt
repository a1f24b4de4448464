/*
 * Helpers on Context for layout, display mode, saved settings, network state and app cleanup. Most
 * read only resources or system services and hold no state of their own. The layout checks marked
 * nullable return false when the context is null, so callers can pass one that may be gone.
 * getSavedResolution pulls SharedPreferences from Koin rather than from the context, so Koin must
 * be started before it is called.
 */
package com.belvavo.android.core.extensions

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.belvavo.android.core.extensions.DisplayExtensions.dpToPx
import com.belvavo.android.core.ui.VideoResolution
import com.belvavo.android.core.util.Margins
import org.koin.java.KoinJavaComponent
import res.Bools.COMPACT
import res.Bools.EXPANDED
import res.Bools.MEDIUM
import res.Bools.TABLET
import res.Bools.WIDE
import res.Dimens.CONTENT_INSET
import androidx.work.WorkManager
import com.belvavo.android.core.util.FileUtils
import logging.Logger2

fun Context.createInsets(showSchoolColor: Int): Margins {
    val contentInset = resources.getDimension(CONTENT_INSET).toInt()
    // The parity of the argument picks the side: an even value puts the content inset in the first
    // slot of Margins and an odd one, such as 3, puts it in the third; the other slots are zero.
    return if (showSchoolColor % 2 == 0) {
        Margins(contentInset, dpToPx(0), dpToPx(0), dpToPx(0))
    } else {
        Margins(dpToPx(0), dpToPx(0), contentInset, dpToPx(0))
    }
}

fun Context.getSavedResolution(): VideoResolution {
    // Falls back to SD when the key is missing; a stored string that names no VideoResolution
    // constant makes valueOf throw.
    return VideoResolution.valueOf(
        KoinJavaComponent.get<SharedPreferences>(SharedPreferences::class.java).getString(
            "RESOLUTION",
            VideoResolution.SD.toString(),
        ) ?: VideoResolution.SD.toString()
    )
}

fun Context.hasUsableNetwork(): Boolean {
    val connectivityManager = getSystemService(ConnectivityManager::class.java)
    val network = connectivityManager.activeNetwork
    val nc = connectivityManager.getNetworkCapabilities(network)
    // Null capabilities, or no active network, give false; so does any transport other than Wi-Fi
    // or cellular, and a network must be both internet-capable and validated.
    return nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || nc.hasTransport(
        NetworkCapabilities.TRANSPORT_CELLULAR
    )) && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && nc.hasCapability(
        NetworkCapabilities.NET_CAPABILITY_VALIDATED
    )
}

fun Context?.isLandscape(): Boolean = this?.resources?.configuration?.orientation == 2

fun Context?.isTablet(): Boolean = this?.resources?.getBoolean(TABLET) ?: false

/**
 * An undefined night mode counts as light, and any exception while reading the configuration also
 * gives false.
 */
fun Context.isDarkMode(): Boolean = try {
    when (this.resources.configuration.uiMode and UI_MODE_NIGHT_MASK) {
        UI_MODE_NIGHT_NO -> false
        UI_MODE_NIGHT_YES -> true
        else -> false
    }
} catch (ex: Exception) {
    false
}

fun Context?.isCompactLayout(): Boolean = this?.resources?.getBoolean(COMPACT) ?: false

fun Context?.isMediumLayout(): Boolean = this?.resources?.getBoolean(MEDIUM) ?: false

fun Context?.isExpandedLayout(): Boolean = this?.resources?.getBoolean(EXPANDED) ?: false

fun Context?.isWideLayout(): Boolean = this?.resources?.getBoolean(WIDE) ?: false

/**
 * True for medium layouts only in landscape, but for tablets in any orientation.
 */
fun Context?.shouldUseWideLayout(): Boolean = (isMediumLayout() && isLandscape()) || isTablet()

fun Context.cancelAllWork() {
    WorkManager.getInstance(this).cancelAllWork()
}

/**
 * Returns false when there is no cache directory or when deletion throws; the error is logged, not
 * rethrown.
 */
fun Context.clearAppCache(): Boolean {
    var result = false
    cacheDir?.let {
        try {
            result = FileUtils.deleteRecursively(it)
        } catch (t: Throwable) {
            Logger2.error("clearExampleCache: ${t.message}")
        }
    }
    return result
}
