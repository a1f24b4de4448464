/*
 * Shows, hides, enables or disables toolbar menu items by their action ids on a menu handed in
 * through setMenu. Every method looks the item up again on each call. When no menu has been set,
 * or the item is not in it, each call does nothing. setMenu must therefore run, typically once the
 * menu exists, before the other calls take effect.
 */
package com.belvavo.android.core.ui

import android.view.Menu
import app.navigation.ActionIds

class MenuController() {
    /**
     * Nullable so callers can clear it; every lookup goes through the safe-call chain.
     */
    private var menu: Menu? = null

    fun hideAndDisableSearchItem() {
        menu?.findItem(ActionIds.search_menu_item)?.apply {
            isVisible = false
            isEnabled = false
        }
    }

    fun hideAndDisableSettingsItem() {
        menu?.findItem(ActionIds.settings_menu_item)?.apply {
            isVisible = false
            isEnabled = false
        }
    }

    fun hideAndDisableBracketToggleItem() {
        menu?.findItem(ActionIds.bracketToggleMenuItem)?.apply {
            isVisible = false
            isEnabled = false
        }
    }

    fun hideAndDisableMediaRouteItem() {
        menu?.findItem(ActionIds.mediaRouteMenuItem)?.apply {
            isVisible = false
            isEnabled = false
        }
    }

    fun hideAndDisableMainMediaRouteItem() {
        menu?.findItem(ActionIds.main_media_route_menu_item)?.apply {
            isVisible = false
            isEnabled = false
        }
    }

    /**
     * Unlike the other hide methods, this drops the click listener and hides the item but leaves
     * its enabled state as it was.
     */
    fun clearAndHideDatePickerItem() {
        menu?.findItem(ActionIds.datePickerMenuItem)?.setOnMenuItemClickListener(null)
        menu?.findItem(ActionIds.datePickerMenuItem)?.isVisible = false
    }

    /**
     * Replaces the held menu. Passing null turns every later call into a no-op until a menu is set
     * again.
     */
    fun setMenu(menu: Menu?) {
        this.menu = menu
    }

    fun showAndEnableSearchItem() {
        menu?.findItem(ActionIds.search_menu_item)?.apply {
            isVisible = true
            isEnabled = true
        }
    }

    fun showAndEnableSettingsItem() {
        menu?.findItem(ActionIds.settings_menu_item)?.apply {
            isVisible = true
            isEnabled = true
        }
    }

    fun showAndEnableBracketToggleItem() {
        menu?.findItem(ActionIds.bracketToggleMenuItem)?.apply {
            isVisible = true
            isEnabled = true
        }
    }

    fun showAndEnableMediaRouteItem() {
        menu?.findItem(ActionIds.mediaRouteMenuItem)?.apply {
            isVisible = true
            isEnabled = true
        }
    }

    fun showAndEnableMainMediaRouteItem() {
        menu?.findItem(ActionIds.main_media_route_menu_item)?.apply {
            isVisible = true
            isEnabled = true
        }
    }

    /**
     * Acts only on the date picker item. The listener returns true, so the click counts as handled
     * even when onClick is null and nothing runs.
     */
    fun showItemWithClickListener(onClick: (() -> Unit)?) {
        menu?.findItem(ActionIds.datePickerMenuItem)?.isVisible = true
        menu?.findItem(ActionIds.datePickerMenuItem)
            ?.setOnMenuItemClickListener {
                onClick?.invoke()
                true
            }
    }

}
