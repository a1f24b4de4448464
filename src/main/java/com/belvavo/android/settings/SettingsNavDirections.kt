/*
 * Supplies NavDirections from settings, either by delegating to MainNavDirections or through a
 * private NavDirections type whose Bundle is rebuilt on every access.
 */
package com.belvavo.android.settings

import android.os.Bundle

import androidx.navigation.NavDirections

import app.navigation.ActionIds
import app.navigation.MainNavDirections

import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.vod.Vod

abstract class SettingsNavDirections {

  /**
   * Being a data class gives value equality, so two instances with the same schoolId compare
   * equal.
   */
  private data class ActionSettingsToSetFavs(val schoolId: String?) : NavDirections {
    override val actionId: Int = ActionIds.actionSettingsToSetFavs
    override val arguments: Bundle
      get() = Bundle().apply {
        // A null schoolId is still written under "school_id" as a null value.
        putString("school_id", schoolId)
      }
  }

  companion object {
    fun actionToSetFavs(
      epL: Epg? = null,
      vod: Vod? = null,
      arg3: Boolean = false,
      arg4: Boolean = false
    ): NavDirections = MainNavDirections.actionSelectProvider(epL, vod, arg3, arg4)

    /**
     * Unlike actionToSetFavs, this one uses ActionIds.actionSettingsToSetFavs.
     */
    fun actionSettingsToSetFavs(schoolId: String? = null): NavDirections =
      ActionSettingsToSetFavs(schoolId)

  }
}
