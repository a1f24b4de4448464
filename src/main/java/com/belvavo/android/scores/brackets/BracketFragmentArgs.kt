/*
 * Rebuilds the bracket screen's navigation arguments from a Bundle. bracketId must be present and
 * non-null, or an IllegalArgumentException is thrown. shortTitle and roundName become null when
 * their keys are absent.
 */
package com.belvavo.android.scores.brackets

import android.os.Bundle
import androidx.navigation.NavArgs

data class BracketFragmentArgs(
    val bracketId: String,
    val shortTitle: String?,
    val roundName: String?
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): BracketFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel its contents.
            bundle.setClassLoader(BracketFragmentArgs::class.java.classLoader)
            val __bracketId : String?
            if (bundle.containsKey("bracketId")) {
                __bracketId = bundle.getString("bracketId")
                // A key that is present but holds null is rejected, just like a missing key.
                if (__bracketId == null) {
                    throw IllegalArgumentException("Argument \"bracketId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bracketId\" is missing and does not have an android:defaultValue")
            }
            val __shortTitle : String?
            if (bundle.containsKey("shortTitle")) {
                // A key that is present may still hold null, and that is accepted here.
                __shortTitle = bundle.getString("shortTitle")
            } else {
                __shortTitle = null
            }
            val __roundName : String?
            if (bundle.containsKey("roundName")) {
                __roundName = bundle.getString("roundName")
            } else {
                __roundName = null
            }
            return BracketFragmentArgs(__bracketId, __shortTitle, __roundName)
        }
    }
}
