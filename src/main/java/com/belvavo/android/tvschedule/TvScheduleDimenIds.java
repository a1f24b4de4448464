/*
 * Holds two int constants, set in a static initializer, so they are read at run time.
 */
package com.belvavo.android.tvschedule;

public abstract class TvScheduleDimenIds {
    public static final int tvScheduleMarginDimen ;
    public static final int tvScheduleSpacingDimen ;

    static {
        tvScheduleMarginDimen = 2131166203;
        tvScheduleSpacingDimen = 2131166204;
    }
}
