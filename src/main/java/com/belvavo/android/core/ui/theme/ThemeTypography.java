/*
 * Builds one z1_2 value at class load and returns that same instance from getTypography on every
 * call.
 */
package com.belvavo.android.core.ui.theme;

import androidx.compose.material3.z1_2;
import androidx.compose.ui.text.font.a0_2;
import androidx.compose.ui.text.font.h_2;
import androidx.compose.ui.text.font.p_2;
import androidx.compose.ui.text.g0_2;

import v0.s_2;

public abstract class ThemeTypography {

    private static final z1_2 typography;

    static {
        // The three values built here go into the second, third and sixth arguments of the g0_2
        // constructor below.
        a0_2 fontFamily = h_2.b.a();
        p_2 fontWeight = p_2.b.e();
        long fontSize = s_2.e(16);
        // Only the twelfth z1_2 argument is filled, with the g0_2 value; every other object
        // argument is null, and the two trailing ints are passed as they stand.
        typography = new z1_2(null, null, null, null, null, null, null, null, null, null, null, new g0_2(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777177, null), null, null, null, 30719, null);
    }

    public static final z1_2 getTypography() {
        return typography;
    }
}
