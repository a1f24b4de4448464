/*
 * Holds one public int constant, firstId, inside an abstract class.
 */
package com.belvavo.android.favorites;

public abstract class FavoritesStringIds {
   public static final int firstId = 2132017492;
}
