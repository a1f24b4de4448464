/*
 * Builds NavDirections for the settings screen through companion factory functions. actionOnly
 * carries no arguments, while the other two pass their defaulted arguments to MainNavDirections.
 */
package com.belvavo.android.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import app.navigation.ActionIds
import app.navigation.MainNavDirections

import com.belvavo.android.core.brackets.BracketEventData

abstract class SettingsNavActions {
  companion object {
    fun actionOnly(): NavDirections = ActionOnlyNavDirections(ActionIds.actionOnly)
    /**
     * Defaults of null and -1 are passed through unchanged, and how they are read is up to
     * MainNavDirections.actionDetails.
     */
    fun actionWithArgs(
      arg1: String? = null, arg2: String? = null,
      arg3: Int = -1, arg4: Int = -1, arg5: Int = -1,
      data: BracketEventData? = null


    ): NavDirections =
        MainNavDirections.actionDetails(arg1, arg2, arg3, arg4, arg5, data)

    fun actionWithFlags(
      arg1: Boolean = false, arg2: Boolean = false,
      arg3: Boolean = false
    ): NavDirections = MainNavDirections.actionOnboardingLanding(arg1, arg2, arg3)
  }
}
