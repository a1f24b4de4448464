/*
 * Declares no methods, so it carries no behavior of its own.
 */
package com.belvavo.android.videoplayer.di;

public interface VideoPlayerScope {
}
