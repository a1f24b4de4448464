/*
 * Holds two int constants with consecutive values, assigned in a static initializer.
 */
package com.belvavo.android.tvschedule;

public abstract class TvScheduleStringIds {
    public static final int tvScheduleTitleString ;
    public static final int tvScheduleEmptyString ;

    static {
        tvScheduleTitleString = 2132017879;
        tvScheduleEmptyString = 2132017880;
    }
}
