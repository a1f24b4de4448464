/*
 * Pairs a view model class with the lambda that builds it.
 */
package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelInitializer<T>(val clazz: Class<T>, val initializer: (CreationExtras) -> T)
