/*
 * Holds two consecutive int constants assigned in a static initializer.
 */
package com.belvavo.android.videos;

public abstract class VideosStringIds {
    public static final int videosTitleString ;
    public static final int videosSubtitleString ;

    static {
        videosTitleString = 2132017886;
        videosSubtitleString = 2132017887;
    }
}
