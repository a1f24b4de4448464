package com.belvavo.android.core.ui

import android.view.Menu
import app.navigation.ActionIds

class MenuController() {
    private var menu: Menu? = null

    /**
     * Every method here does nothing while no menu is set or the item is not in it.
     */
    fun hideAndDisableItemL1() {
        menu?.findItem(ActionIds.l1)?.apply {
            isVisible = false
            isEnabled = false
        }
    }

    fun hideAndDisableItemM1() {
        menu?.findItem(ActionIds.m1)?.apply {
            isVisible = false
            isEnabled = false
        }
    }

    fun hideAndDisableItemS() {
        menu?.findItem(ActionIds.S)?.apply {
            isVisible = false
            isEnabled = false
        }
    }

    fun hideAndDisableItemB1() {
        menu?.findItem(ActionIds.B1)?.apply {
            isVisible = false
            isEnabled = false
        }
    }

    fun hideAndDisableItemR0() {
        menu?.findItem(ActionIds.R0)?.apply {
            isVisible = false
            isEnabled = false
        }
    }

    /**
     * The listener is removed as well as the item hidden, so a hidden item keeps no reference to
     * the old callback.
     */
    fun clearAndHideItemT() {
        menu?.findItem(ActionIds.T)?.setOnMenuItemClickListener(null)
        menu?.findItem(ActionIds.T)?.isVisible = false
    }

    /**
     * Passing null detaches the menu, and later calls then do nothing.
     */
    fun setMenu(menu: Menu?) {
        this.menu = menu
    }

    fun showAndEnableItemL1() {
        menu?.findItem(ActionIds.l1)?.apply {
            isVisible = true
            isEnabled = true
        }
    }

    fun showAndEnableItemM1() {
        menu?.findItem(ActionIds.m1)?.apply {
            isVisible = true
            isEnabled = true
        }
    }

    fun showAndEnableItemS() {
        menu?.findItem(ActionIds.S)?.apply {
            isVisible = true
            isEnabled = true
        }
    }

    fun showAndEnableItemB1() {
        menu?.findItem(ActionIds.B1)?.apply {
            isVisible = true
            isEnabled = true
        }
    }

    fun showAndEnableItemR0() {
        menu?.findItem(ActionIds.R0)?.apply {
            isVisible = true
            isEnabled = true
        }
    }

    /**
     * Each call replaces the previous listener. Returning true consumes the click even when
     * onClick is null.
     */
    fun showItemWithClickListener(onClick: (() -> Unit)?) {
        menu?.findItem(ActionIds.T)?.isVisible = true
        menu?.findItem(ActionIds.T)
            ?.setOnMenuItemClickListener {
                onClick?.invoke()
                true
            }
    }

}
