/*
 * Groups four int constants; three are literals, while itemSpacing copies R.dimen.itemSpacing.
 */
package com.belvavo.android.scores;

public abstract class ScoresDimenIds {
   public static final int firstId = 2131165423;
   public static final int secondId = 2131166176;
   public static final int thirdId = 2131166177;
   public static final int itemSpacing = R.dimen.itemSpacing;
}
