/*
 * Holds one int constant, assigned when the class initializes.
 */
package com.belvavo.android.videoplayer;

public abstract class VideoPlayerIds {
    public static final int videoPlayerRootLayout ;

    static {
        videoPlayerRootLayout = 2131099733;
    }
}
