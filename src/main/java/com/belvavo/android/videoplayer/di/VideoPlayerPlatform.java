/*
 * Maps each of the three platforms to the PlayerPlatform constant of the same name, fixed at
 * construction and read through getChampionsPlatform.
 */
package com.belvavo.android.videoplayer.di;

import com.belvavo.championsplayer.core.PlayerPlatform;

public enum VideoPlayerPlatform {
   ANDROID(PlayerPlatform.ANDROID), FIRE_TV(PlayerPlatform.FIRE_TV), ANDROID_TV(PlayerPlatform.ANDROID_TV);

   /**
    * A Kotlin EnumEntries list built once from values() when the enum initializes.
    */
   private static final kotlin.enums.EnumEntries platformEntries = kotlin.enums.EnumEntriesKt.enumEntries(values());
   private final PlayerPlatform championsPlatform;

   private VideoPlayerPlatform(PlayerPlatform championsPlatform) {
      this.championsPlatform = championsPlatform;
   }

   public final PlayerPlatform getChampionsPlatform() {
      return this.championsPlatform;
   }
}
