/*
 * Holds one int constant, firstId, with no other members.
 */
package com.belvavo.android.scores;

public abstract class ScoresPluralIds {
   public static final int firstId = 2132083339;
}
