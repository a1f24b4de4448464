/*
 * Groups two public int constants, firstId and secondId, in an abstract class.
 */
package com.belvavo.android.scores;

public abstract class ScoresDrawableIds {
   public static final int firstId = 2131231065;
   public static final int secondId = 2131231472;
}
