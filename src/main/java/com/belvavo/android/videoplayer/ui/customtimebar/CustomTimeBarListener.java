package com.belvavo.android.videoplayer.ui.customtimebar;

import androidx.media3.ui.e0_2;

public interface CustomTimeBarListener extends e0_2 {
	/**
	 * Default onMarkersChanged does nothing for any input, including null arrays or zero markers.
	 */
	public static abstract class DefaultImpls {
		public static void onMarkersChanged(CustomTimeBarListener listener, long[] markerTimes, boolean[] playedMarkers, int markerCount) {
		}
	}
}
