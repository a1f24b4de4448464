/*
 * Collects string key-value pairs into an exposed Android Bundle.
 */
package app.analytics

import android.os.Bundle

class BundleBuilder {
  val bundle = Bundle()
  fun putString(key: String, value: String) { bundle.putString(key, value) }
}
