/*
 * Builds a single b1_2 value once, at class load, and getShapes returns that same instance on
 * every call.
 */
package com.belvavo.android.core.ui.theme;

import androidx.compose.material3.b1_2;

import v0.g_2;

public abstract class ThemeShapes {

    private static final b1_2 shapes;

    static {
        // Shared by the second and third constructor arguments so that both stay equal.
        float f = 4;
        shapes = new b1_2(null, s.g_2.c(g_2.k(f)), s.g_2.c(g_2.k(f)), s.g_2.c(g_2.k(0)), null, 17, null);
    }

    public static final b1_2 getShapes() {
        return shapes;
    }
}
