/*
 * Exposes the coroutine scope tied to a Fragment's view lifecycle, which is cancelled when the
 * view is destroyed.
 */
package com.belvavo.android.core.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

val Fragment.viewLifecycleScope: LifecycleCoroutineScope get() {
    val lifecycleOwner = viewLifecycleOwner
    return lifecycleOwner.lifecycleScope
}
