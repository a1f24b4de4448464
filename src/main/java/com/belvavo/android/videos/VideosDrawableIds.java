/*
 * Holds one int constant, equal to the one in TvScheduleDrawableIds.
 */
package com.belvavo.android.videos;

public abstract class VideosDrawableIds {
    public static final int videosPlaceholderDrawable ;

    static {
        videosPlaceholderDrawable = 2131231472;
    }
}
