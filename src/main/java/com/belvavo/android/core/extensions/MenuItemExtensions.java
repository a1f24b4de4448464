/*
 * Tells whether a menu item's action view exists and has been laid out with non-zero width and
 * height.
 */
package com.belvavo.android.core.extensions;

import android.view.MenuItem;
import android.view.View;

public abstract class MenuItemExtensions {

    public static final boolean isActionViewLaidOut(MenuItem menuItem) {
        View actionView;
        // A null item or a null action view yields false, and the action view is fetched again
        // before the height check.
        return menuItem != null && (actionView = menuItem.getActionView()) != null && actionView.getWidth() > 0 && (actionView = menuItem.getActionView()) != null && actionView.getHeight() > 0;
    }
}
