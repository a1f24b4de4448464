/*
 * Groups two public int constants in an abstract holder class.
 */
package com.belvavo.android.eventdetails;

public abstract class EventDetailsDrawableIds {
   public static final int firstId = 2131165431;
   public static final int secondId = 2131165828;
}
