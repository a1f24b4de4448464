/*
 * Holds one int constant, assigned in the static initializer.
 */
package com.belvavo.android.tvschedule;

public abstract class TvScheduleLayoutIds {
    public static final int tvScheduleRootLayout ;

    static {
        tvScheduleRootLayout = 2131100703;
    }
}
