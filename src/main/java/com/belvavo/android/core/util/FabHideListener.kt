/*
 * After the hide animation, marks the button INVISIBLE so it keeps its layout space.
 */
package com.belvavo.android.core.util

import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton

class FabHideListener : FloatingActionButton.OnVisibilityChangedListener() {

    override fun onHidden(fab: FloatingActionButton) {
        super.onHidden(fab)
        fab.visibility = View.INVISIBLE
    }
}
