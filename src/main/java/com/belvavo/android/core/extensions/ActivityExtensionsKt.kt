/*
 * Activity and Fragment helpers for screen size, system bar flags, in-app review, links and
 * dialogs. showNotAuthorizedDialog builds a linkified message and passes it to showAlertDialog,
 * which makes the message's links tappable once the dialog is shown. hideSystemUi and
 * setLightStatusBar each assign the decor view's systemUiVisibility outright, so whichever runs
 * last sets every flag. showUpdateDialog acts on an AppConfigStore.UpdateStatus and may call
 * AppConfigStore.denyUpdate.
 */
package com.belvavo.android.core.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.navigation.MainNavDirections
import app.R
import com.belvavo.android.core.auth.AuthResult
import logging.Logger2
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.belvavo.android.core.providers.config.AppConfigStore
import com.belvavo.android.core.providers.config.AppConfigStore.UpdateStatus
import com.belvavo.android.core.ui.VideoResolution
import com.belvavo.android.core.util.DisplayUtils

/**
 * Only the x value that DisplayUtils.fillPhysicalSize writes is compared, so height plays no part.
 * For example, x = 2560 passes 1920 but not 3840 and gives HD_1080, while x = 1279 misses every
 * threshold and gives SD.
 */
fun Activity.getScreenCategory(): VideoResolution {
    val display = windowManager.defaultDisplay
    val displaySize = Point()
    DisplayUtils.fillPhysicalSize(display, displaySize)
    val screenWidth = displaySize.x
    return if (screenWidth >= 3840) VideoResolution.UHD_4K
    else if (screenWidth >= 1920) VideoResolution.HD_1080
    else if (screenWidth >= 1280) VideoResolution.HD_720
    else VideoResolution.SD
}

fun Activity.getRealScreenSize(): Point {
    val realSize = Point()
    windowManager.defaultDisplay.getRealSize(realSize)
    return realSize
}

fun Activity.hasSystemFeature2(name: String) = packageManager.hasSystemFeature(name)

fun Activity.hideSystemUi() {
    // The value is assigned, not OR-ed in, so it replaces any earlier flags. IMMERSIVE_STICKY lets
    // the bars show briefly on a swipe and then hide again. Nothing happens when the window is
    // null.
    window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_FULLSCREEN
}

/**
 * Returns null when the fragment has no activity, for example before attach or after detach.
 */
fun Fragment.isTabletFragment(): Boolean? = activity?.let { it.isTablet() }

fun Activity.isTablet(): Boolean {
    return resources.getBoolean(R.bool.is_tablet)
}

fun AppCompatActivity.launchInAppPlaystoreReview(){

    // This takes two asynchronous steps: requestReviewFlow must succeed and yield a ReviewInfo,
    // which is then passed to launchReviewFlow. A failed request only logs the task exception.
    val manager = ReviewManagerFactory.create(this)
    val request = manager.requestReviewFlow()
    request.addOnCompleteListener { task: Task<ReviewInfo> ->
        if (task.isSuccessful) {
            // We can get the ReviewInfo object
            val reviewInfo = task.result
            val flow = manager.launchReviewFlow(this, reviewInfo)
            flow.addOnCompleteListener {
                Logger2.info("Review flow complete")
            }
        } else {
            // There was some problem, log or handle the error code.
            Logger2.error("Error in review flow: ${task.exception}")
        }

    }

}

fun Activity.showAlertDialog(
    title: String,
    message: CharSequence,
    positiveButtonText: String,
    negativeButtonText: String? = null,
    onPositive:(() -> Unit)? = null,
    onNegative:(() -> Unit)? = null
){
    val builder = AlertDialog.Builder(this)
    builder.setTitle(title)
    builder.setMessage(message)
    // The callback runs before dismiss, and a null callback still closes the dialog.
    builder.setPositiveButton(positiveButtonText) { dialog, which ->
        onPositive?.invoke()
        dialog.dismiss()
    }
    // Without negative text no negative button is added, so onNegative is never called.
    if (negativeButtonText != null) {
        builder.setNegativeButton(negativeButtonText) { dialog, which ->
            onNegative?.invoke()
            dialog.dismiss()
        }}
    val dialog = builder.show()
    // The message view can only be found after show(), so this line must come after it. The
    // movement method makes spans such as those from Linkify respond to taps.
    dialog.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
}

fun Fragment.openUrl(url: String) {
    try {
        // When the fragment is detached, the context is null and nothing happens.
        context?.let {context ->
            val uri = Uri.parse(url)
            val customTabsIntent = CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(context, R.color.toolbar))
                .build()
            customTabsIntent.launchUrl(context, uri)
        }
    } catch (e: ActivityNotFoundException){
        // This runs when no installed activity can handle the custom tab intent, so the URL opens
        // in the in-app web view destination instead.
        findNavController().navigate(MainNavDirections.actionWebView(url))
    }
}

fun Activity.showNotAuthorizedDialog (result: AuthResult.Failure) {
    val provider = result.provider
    val errorMsg = result.description

    // A null provider fails the ignoreAuthz check, so in that case the description is used unless
    // it is null or blank.
    val message = if (provider?.ignoreAuthz == true || errorMsg.isNullOrBlank())
        "You are not authorized to view this content"
    else
        errorMsg
    val spannedText = SpannableString(message)
    // Linkify.ALL marks web addresses, email addresses and phone numbers.
    Linkify.addLinks(spannedText, Linkify.ALL)

    showAlertDialog(
        title = "Not Authorized",
        message = spannedText,
        positiveButtonText = "Ok",
        onPositive = null,
        onNegative = null,
        negativeButtonText = null
    )
}

fun Activity.setLightStatusBar() {
    val view = window?.decorView
    // Both branches replace the whole flag set. From API 26 only the light navigation bar flag
    // remains, and below it every flag is cleared, including those set by hideSystemUi.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        view?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    } else {
        view?.systemUiVisibility = 0
    }
}

fun Activity.showUpdateDialog(updateType: UpdateStatus){
    if(updateType == UpdateStatus.SUGGESTED_DENIED
        || updateType == UpdateStatus.NOT_REQUIRED){
        return
    }

    // REQUIRED gives a dialog that back or outside taps cannot dismiss and that has no "Maybe
    // Later" button. Every other remaining status is cancellable.
    val isCancellable = updateType != UpdateStatus.REQUIRED

    val builder = AlertDialog.Builder(this)
    builder.setTitle("Your Campus Sports app needs an update!")
    builder.setMessage("To use this app, please download the latest version")
    builder.setCancelable(isCancellable)
    if(isCancellable) {
        builder.setNegativeButton("Maybe Later") { dialog, _ ->
            AppConfigStore.denyUpdate()
            dialog.dismiss()
        }
    }
    builder.setPositiveButton("Update Now") { dialog, which ->
        try {
            // Opens the store listing for this app's own package through a market URI. If no app
            // can handle it, the exception is only logged.
            builder.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            Logger2.error("No app available to open store listing: $e")
        }
    }
    builder.show()
}
