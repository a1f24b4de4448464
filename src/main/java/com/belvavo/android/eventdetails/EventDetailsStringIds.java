/*
 * Holds a single public int constant, firstId, in an abstract class.
 */
package com.belvavo.android.eventdetails;

public abstract class EventDetailsStringIds {
   public static final int firstId = 2132017376;
}
