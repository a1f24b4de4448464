/*
 * Collects class-keyed view model initializers and turns them into a ViewModelFactory that
 * resolves each request by exact class.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.java
import kotlin.reflect.KClass

class ViewModelInitializerBuilder {
  private val initializers: MutableList<ViewModelInitializer<*>> = mutableListOf()
  fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (CreationExtras) -> T) {
    initializers.add(ViewModelInitializer(clazz.java, initializer))
  }

  /**
   * Copies the current list, so initializers added later do not reach a factory that is already
   * built.
   */
  fun build(): ViewModelProvider.Factory = ViewModelFactory(*initializers.toTypedArray())
}
