package app.di

import kotlin.reflect.KClass

/**
 * Definition Parameters - injection parameter values
 *
 * Used to inject some parameters at resolution time
 *
 */
open class DefinitionParameters(_values: List<Any> = ArrayList(), private val useFirst: Boolean? = null) {

  private var index = 0
  val values: List<Any> = _values

  /**
   * Returns a value of the class [clazz]: the one at the current index, the first matching one,
   * or null if there is none
   */
  open fun <T> get(clazz: KClass<*>): T? = when {
    values.isEmpty() -> null
    useFirst == null ->  matchAtIndex(clazz) ?: firstMatch<T>(clazz)
    useFirst -> matchAtIndex(clazz)
    else -> firstMatch(clazz)
  }

  /**
   * Only a match at the current index advances it, so successive gets of different types read
   * parameters in order.
   */
  private fun <T> matchAtIndex(clazz: KClass<*>): T? = values[index].takeIf { clazz.isInstance(it) }?.also { incrementIndex() } as? T
  private fun <T> firstMatch(clazz: KClass<*>): T? = values.firstOrNull { clazz.isInstance(it) } as? T
  fun incrementIndex() {
    // The index stops at the last value, so later gets keep reading that value.
    if (index < values.lastIndex) index++
  }

  override fun toString(): String = "DefinitionParameters${values.toList()}"
}
