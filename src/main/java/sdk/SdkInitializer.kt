package sdk

import android.app.Application
import com.google.firebase.FirebaseApp

/** Sets up the SDKs the Koin singletons use (Firebase analytics, messaging, installations). */
object SdkInitializer {
    fun initialize(application: Application) {
        FirebaseApp.initializeApp(application)
    }
}
