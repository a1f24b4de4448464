/*
 * Decides when the video player may enter Android picture-in-picture, enters it, and logs
 * analytics when the mode changes. enterPip first requires the PiP system feature and
 * shouldEnterPip, which reads player state, temp pass eligibility and the analytics map. It then
 * enters PiP or, if the app-op is denied, offers a dialog leading to the app's settings. The same
 * map classifies content and rides along with each event, so setAnalyticsParams must come first to
 * have effect.
 */
package com.belvavo.android.videoplayer.pip

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import com.belvavo.android.core.appanalytics.AnalyticsLogger
import com.belvavo.android.core.extensions.hasSystemFeature2
import com.belvavo.android.core.extensions.showAlertDialog
import com.belvavo.championsplayer.core.ChampionsPlayer
import logging.Logger2
import app.temppass.TempPassManager

class PipController(
    private val player: ChampionsPlayer,
    private val tempPassManager: TempPassManager) {
    /**
     * Null until setAnalyticsParams is called; while null, isVod and isSchoolLive both return
     * false and events are logged with null params.
     */
    private var analyticsParams: Map<String, String>? = null

    private fun enterPipWithParams(activity: Activity) {
        activity.enterPictureInPictureMode(PipBuilderFactory.newPipBuilder().build())
    }

    private fun enterPipLegacy(activity: Activity) {
        activity.enterPictureInPictureMode()
    }

    /**
     * Does nothing for a null activity; the settings intent carries a new-task flag and opens this
     * package's app details page.
     */
    private fun showPipSettingsDialog(activity: Activity?) {
        activity?.let {
            it.showAlertDialog (
                title = "Picture-in-Picture",
                message = "Tap OK to go to Android’s app settings, then tap Advanced to toggle on Picture-in-Picture.",
                positiveButtonText = "OK",
                negativeButtonText = "Cancel",
                onPositive = {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", it.packageName,null))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    it.startActivity(intent)
                })
        }
    }

    private fun isSchoolLive() : Boolean {
        var isInProgress = false

        analyticsParams?.let {
            // True only when Video_Type is exactly "school" and Program_Status is exactly "L"; a
            // missing key fails the equality check either way.
            if (it.containsKey("Video_Type") && it["Video_Type"] == "school") {
                if (it.containsKey("Program_Status") && it["Program_Status"] == "L") {
                    isInProgress = true
                }
            }
        }

        return isInProgress
    }

    private fun isVod() : Boolean {
        var isRecorded = false

        analyticsParams?.let {
            if (it.containsKey("Video_Type") && it["Video_Type"] == "VOD") {
                isRecorded = true
            }
        }

        return isRecorded
    }

    private fun shouldEnterPip() : Boolean {
        // PiP needs active playback plus one of: VOD content, a user not eligible for a temp pass,
        // or live school content. Example: live non-school content playing for an eligible user
        // returns false.
        return player.isPlaying()
                && ((isVod())
                    || (!tempPassManager.isTempPassEligible)
                    || isSchoolLive())
    }

    fun enterPip(activity: Activity?, suppressSettings: Boolean = false, actionBeforeEnteringPip: () -> Unit) {
        // Only when both checks pass does the callback run, and it still runs if the app-op is
        // then denied and only the dialog, or nothing, follows.
        if (hasPipFeature(activity) && shouldEnterPip()) {
            // Runs before PiP is entered or the settings dialog is shown.
            actionBeforeEnteringPip()
            if (isPipAllowed(activity)) {
                // Android 7.x can only enter PiP without params.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                    activity?.let {
                        enterPipLegacy(it)
                    }
                } else {
                    activity?.let {
                        enterPipWithParams(it)
                    }
                }
            } else {
                // suppressSettings lets a caller skip the dialog, so a denied request stays
                // silent.
                if (!suppressSettings) {
                    showPipSettingsDialog(activity)
                }
            }
        }
    }

    fun hasPipFeature(activity: Activity?) : Boolean {
        if (activity != null) {
            if (activity.hasSystemFeature2(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                return true
            }
        }
        return false
    }

    fun isPipAllowed(activity: Activity?): Boolean {
        // Requires a non-null activity; enterPip only gets here after hasPipFeature returned true,
        // which needs one.
        val appOpsManager = activity!!.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // API 29 and up use unsafeCheckOpNoThrow, older releases checkOpNoThrow; the result is
        // compared with MODE_ALLOWED, so ignored, errored or default modes all count as not
        // allowed.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOpsManager.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), activity.packageName)
        } else {
            appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), activity.packageName)
        } == AppOpsManager.MODE_ALLOWED
    }

    fun onPipModeChanged(isInPip : Boolean, configuration : Configuration) {
        Logger2.log("onModeChanged PiP[$isInPip]")
        if(isInPip) {
            AnalyticsLogger.logEvent("Initiate_PiP", analyticsParams)
        } else if (!isInPip) {
            AnalyticsLogger.logEvent("End_PiP", analyticsParams)

            // Leaving PiP with the player stopped additionally logs Exit_Player after End_PiP.
            if (!player.isPlaying()) {
                AnalyticsLogger.logEvent("Exit_Player", analyticsParams)
            }
        }
    }

    fun setAnalyticsParams(params: Map<String, String>?) {
        this.analyticsParams = params
    }
}
