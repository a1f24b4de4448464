/*
 * Creates view models by scanning the registered initializers for an exact class match and running
 * the matching one with the creation extras.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelFactory(private vararg val initializers: ViewModelInitializer<*>) : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
    var viewModel: ViewModel? = null
    // The loop has no early break, so when several initializers share a class, the last one wins.
    for (item in initializers) {
      if (item.clazz == modelClass) {
        viewModel = item.initializer(extras) as? ViewModel
      }
    }
    if (viewModel == null) {
      throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
    return viewModel as T
  }
}
