package app.viewmodel

/** Map for [CreationExtras] values that can be modified. */
class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {
  init {
    // Copies the entries once; later sets on either instance are not seen by the other.
    extrasMap.putAll(initialExtras.extrasMap)
  }

  override operator fun get(key: Key<*>): Any? {
    return extrasMap[key]
  }

  /** Associates the value [t] with [key]. */
  operator fun <T> set(key: Key<T>, t: T) {
    extrasMap[key] = t
  }
}
