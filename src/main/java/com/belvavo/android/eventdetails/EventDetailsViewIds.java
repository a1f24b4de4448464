/*
 * Groups two int constants; secondId equals FavoritesViewIds.firstId in value.
 */
package com.belvavo.android.eventdetails;

public abstract class EventDetailsViewIds {
   public static final int firstId = 2131362139;
   public static final int secondId = 2131362944;
}
