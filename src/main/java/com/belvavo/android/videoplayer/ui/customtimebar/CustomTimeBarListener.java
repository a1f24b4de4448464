/*
 * Extends the media3 TimeBar with getters for buffered position, duration and position as longs,
 * plus a static marker-change helper that does nothing.
 */
package com.belvavo.android.videoplayer.ui.customtimebar;

import androidx.media3.ui.TimeBar;

public interface CustomTimeBarListener extends TimeBar {
	long getBufferedPosition();

	long getDuration();

	long getPosition();

	public static abstract class DefaultImpls {
		public static void onMarkersChanged(CustomTimeBarListener listener, long[] markerTimes, boolean[] playedMarkers, int markerCount) {
		}
	}
}
