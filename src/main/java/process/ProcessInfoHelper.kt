package process

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import if_.f0_2

object ProcessInfoHelper {
    
    /**
     * Creates process details for the specified process
     */
    fun createProcessInfo(processName: String, pid: Int, importance: Int): f0_2.e_2.d_2.a_2.c_2 {
        // Always marks the process as not the default one.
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
    ): f0_2.e_2.d_2.a_2.c_2 {
        return f0_2.e_2.d_2.a_2.c_2.a()
            .e(processName)
            .d(pid)
            .c(importance)
            .b(isForegroundProcess)
            .a()
    }
    
    /**
     * Gets information about all running processes of this app
     */
    fun getRunningProcesses(context: Context): List<f0_2.e_2.d_2.a_2.c_2> {
        // Only processes under this app's uid are kept; other apps' entries are dropped.
        val currentUid = context.applicationInfo.uid
        val currentProcessName = context.applicationInfo.processName
        
        // A missing ActivityManager or a null process list gives an empty result instead of an
        // error.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val runningProcesses = activityManager?.runningAppProcesses ?: emptyList()
        
        // An entry counts as default only when its name equals the application's declared process
        // name.
        return runningProcesses
            .filterNotNull()
            .filter { it.uid == currentUid }
            .map { processInfo ->
                f0_2.e_2.d_2.a_2.c_2.a()
                    .e(processInfo.processName)
                    .d(processInfo.pid)
                    .c(processInfo.importance)
                    .b(processInfo.processName == currentProcessName)
                    .a()
            }
    }
    
    /**
     * Gets information about the current process
     */
    fun getCurrentProcess(context: Context): f0_2.e_2.d_2.a_2.c_2 {
        val currentPid = android.os.Process.myPid()
        
        // When no listed entry matches the current pid, a fallback is built with importance 0 and
        // not marked default, even for the main process.
        return getRunningProcesses(context).find { it.c() == currentPid }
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
        // Empty before API 28, and also when the platform reports no name.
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
