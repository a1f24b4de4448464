package app.viewmodel

import java.util.LinkedHashMap

/**
 * The extra information passed to [ViewModelProvider.Factory.create] call.
 *
 *
 * It stores its values under [Key]s.
 */
abstract class CreationExtras {
  /**
   * Insertion-ordered, and internal so MutableCreationExtras can copy another instance's entries.
   */
  internal val extrasMap: MutableMap<Key<*>, Any?> = LinkedHashMap()
  abstract operator fun get(key: Key<*>): Any?

  object Empty : CreationExtras() {
    override fun get(key: Key<*>): Any? = null
  }

  /**
   * Key for map
   *
   * @param <T> a type of a value associated with the key. See [MutableCreationExtras.set].
   */
  interface Key<T>
}
