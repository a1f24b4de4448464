/*
 * Formats a millisecond duration as minutes and padded seconds, adding an hours field once the
 * duration reaches a full hour.
 */
package com.belvavo.android.core.extensions;

import kotlin.text.StringsKt;

public abstract class TimeFormatExtensions {

    public static final String formatDuration(int millis) {
        int totalSeconds = millis / 1000;
        // Seconds are zero-padded to two digits, so 5 becomes "05".
        String seconds = StringsKt.padStart(String.valueOf(totalSeconds % 60), 2, '0');
        int minutes = (millis / 60000) % 60;
        int hours = (millis / 3600000) % 60;
        if (hours <= 0) {
            // Under one hour, for example, 65000 ms gives "1:05".
            return minutes + ":" + seconds;
        }
        // Minutes are not padded, so 3725000 ms gives "1:2:05".
        return hours + ":" + minutes + ":" + seconds;
    }
}
