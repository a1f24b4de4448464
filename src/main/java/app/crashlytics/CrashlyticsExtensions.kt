package app.crashlytics

import app.util.AppUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The receiver is unused; every call returns the same default Crashlytics instance.
 */
fun AppUtils.getCrashlytics(): FirebaseCrashlytics {
    return FirebaseCrashlytics.getInstance()
}
