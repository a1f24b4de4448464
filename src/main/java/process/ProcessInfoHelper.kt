/*
 * Builds Crashlytics ProcessDetails records. The two builder methods take explicit values, with
 * defaults of 0 and false. getRunningProcesses asks ActivityManager for running processes and
 * keeps those sharing the app's uid. It flags the one named like applicationInfo.processName as
 * the default process. getCurrentProcess reuses that list to find this pid and otherwise falls
 * back to a record built from the platform process name.
 */
package process

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.ProcessDetails

object ProcessInfoHelper {
    
    /**
     * Creates process details for the specified process
     */
    fun createProcessInfo(processName: String, pid: Int, importance: Int): ProcessDetails {
        // Always reports the process as not the default one.
        return buildProcessInfo(processName, pid, importance, false)
    }
    
    /**
     * Creates process details, including whether this is the app's default process
     */
    fun buildProcessInfo(
        processName: String, 
        pid: Int = 0, 
        importance: Int = 0, 
        isForegroundProcess: Boolean = false
    ): ProcessDetails {
        return ProcessDetails.builder()
            .setProcessName(processName)
            .setPid(pid)
            .setImportance(importance)
            .setDefaultProcess(isForegroundProcess)
            .build()
    }
    
    /**
     * Gets information about all running processes of this app
     */
    fun getRunningProcesses(context: Context): List<ProcessDetails> {
        val currentUid = context.applicationInfo.uid
        val currentProcessName = context.applicationInfo.processName
        
        // The safe cast yields null if the service is missing, which the next line turns into an
        // empty list.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // runningAppProcesses may return null, so the elvis keeps the result an empty list rather
        // than failing.
        val runningProcesses = activityManager?.runningAppProcesses ?: emptyList()
        
        return runningProcesses
            .filterNotNull()
            .filter { it.uid == currentUid }
            .map { processInfo ->
                ProcessDetails.builder()
                    .setProcessName(processInfo.processName)
                    .setPid(processInfo.pid)
                    .setImportance(processInfo.importance)
                    .setDefaultProcess(processInfo.processName == currentProcessName)
                    .build()
            }
    }
    
    /**
     * Gets information about the current process
     */
    fun getCurrentProcess(context: Context): ProcessDetails {
        val currentPid = android.os.Process.myPid()
        
        // The fallback covers an empty or non-matching list, reporting importance 0 and default
        // false.
        return getRunningProcesses(context).find { it.pid == currentPid }
            ?: buildProcessInfo(
                processName = getProcessName(),
                pid = currentPid,
                importance = 0,
                isForegroundProcess = false
            )
    }
    
    /**
     * Gets the current process name using modern Android APIs
     */
    private fun getProcessName(): String {
        // API 33+ uses Process.myProcessName, API 28–32 uses Application.getProcessName, and older
        // versions get an empty string.
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                android.os.Process.myProcessName()
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                @Suppress("DEPRECATION")
                android.app.Application.getProcessName() ?: ""
            }
            else -> {
                ""
            }
        }
    }
}
