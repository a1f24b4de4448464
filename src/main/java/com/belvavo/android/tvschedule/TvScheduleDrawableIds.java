/*
 * Holds one int constant; VideosDrawableIds assigns the same value.
 */
package com.belvavo.android.tvschedule;

public abstract class TvScheduleDrawableIds {
    public static final int tvScheduleIconDrawable ;

    static {
        tvScheduleIconDrawable = 2131231472;
    }
}
