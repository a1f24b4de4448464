/*
 * Holds three int constants set in a static initializer; the last two have consecutive values.
 */
package com.belvavo.android.videos;

public abstract class VideosDimenIds {
    public static final int videosPadding ;
    public static final int videosItemSpacing ;
    public static final int videosItemMargin ;

    static {
        videosPadding = 2131165423;
        videosItemSpacing = 2131166210;
        videosItemMargin = 2131166211;
    }
}
