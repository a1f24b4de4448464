/*
 * Groups four int constants, firstId to fourthId; javac inlines these literals into any code that
 * reads them.
 */
package com.belvavo.android.scores;

public abstract class ScoresStringIds {
   public static final int firstId = 2132017719;
   public static final int secondId = 2132017720;
   public static final int thirdId = 2132017794;
   public static final int fourthId = 2132017795;
}
