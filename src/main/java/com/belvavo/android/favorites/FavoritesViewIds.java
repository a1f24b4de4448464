/*
 * Holds one int constant, equal in value to EventDetailsViewIds.secondId.
 */
package com.belvavo.android.favorites;

public abstract class FavoritesViewIds {
   public static final int firstId = 2131362944;
}
