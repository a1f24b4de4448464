/*
 * Fragment extensions; the active check is true only when the activity lookup returns non-null.
 */
package com.belvavo.android.core.util

import androidx.fragment.app.Fragment

fun Fragment.isFragmentActive(): Boolean = getFragmentActivity() != null

fun Fragment.getFragmentActivity(): BaseActivity? {
    activity
    return null
}
