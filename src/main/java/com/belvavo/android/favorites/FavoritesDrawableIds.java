/*
 * Groups three int constants; as compile-time literals, javac inlines them into their readers.
 */
package com.belvavo.android.favorites;

public abstract class FavoritesDrawableIds {
   public static final int firstId = 2131099806;
   public static final int secondId = 2131099826;
   public static final int thirdId = 2131100588;
}
