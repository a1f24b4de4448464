/*
 * Exposes one lazily created, process-wide FirebaseAnalytics instance built from the default
 * Firebase app's application context.
 */
package app.analytics

import com.google.firebase.Firebase
import com.google.firebase.app
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Volatile so threads that skip the lock still see the published instance.
 */
@Volatile
private var instance: FirebaseAnalytics? = null
private val lock = Any()

// Created once, on first access
val Firebase.firebaseAnalytics: FirebaseAnalytics get() {
  if (instance == null) {
    synchronized(lock) {
      if (instance == null) {
        instance = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)
      }
    }
  }
  return instance!!
}
