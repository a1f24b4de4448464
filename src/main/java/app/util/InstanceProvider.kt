package app.util

import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp

object InstanceProvider {
    // Returns the shared service singleton.
    @JvmStatic
    fun Firebase.getSharedInstance(): FirebaseApp {
        // The Firebase receiver is not used, so every scope gets the same instance.
        return FirebaseApp.getInstance()
    }
}
