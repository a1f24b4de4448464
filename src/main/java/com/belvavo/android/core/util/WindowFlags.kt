package com.belvavo.android.core.util

import android.view.WindowManager
import androidx.fragment.app.Fragment

/** Keeps the screen on while the fragment is shown, and lets it sleep again once the fragment is removed. */
fun applyWindowFlags(fragment: Fragment) {
    val window = fragment.activity?.window ?: return
    if (fragment.isRemoving) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    } else {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
