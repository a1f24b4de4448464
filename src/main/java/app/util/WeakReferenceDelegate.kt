/*
 * Property delegate that holds its value only weakly, so reads return null once the referent has
 * been garbage-collected.
 */
package app.util

import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class WeakReferenceDelegate(value: Any?) : ReadWriteProperty<Any, Any?> {

    private var onChange: ((Any?) -> Unit)? = null

    private var ref = WeakReference(value)

    override fun getValue(thisRef: Any, property: KProperty<*>) = ref.get()

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        onChange?.invoke(value)
        // Each assignment wraps the new value in a fresh WeakReference, so the delegate never
        // keeps a strong reference to it.
        ref = WeakReference(value)
    }
}
