package startup

import android.content.Context
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer

/** Runs the app's startup components (WorkManager, which the splash's workers are scheduled on). */
object StartupInitializer {
    fun init(context: Context) {
        AppInitializer.getInstance(context).initializeComponent(WorkManagerInitializer::class.java)
    }
}
