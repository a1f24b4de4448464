/*
 * Converts density-independent pixels to pixels using the system display density, not any
 * particular context's.
 */
package com.belvavo.android.core.extensions;

import android.content.res.Resources;

public abstract class DisplayExtensions {

    public static final int dpToPx(int dp) {
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel: density
        // 2.75 and 3 dp give 8.25, then 8.75, truncated to 8.
        return (int) ((Resources.getSystem().getDisplayMetrics().density * dp) + 0.5f);
    }

    public static final float dpToPxFloat(int dp) {
        return (Resources.getSystem().getDisplayMetrics().density * dp) + 0.5f;
    }
}
