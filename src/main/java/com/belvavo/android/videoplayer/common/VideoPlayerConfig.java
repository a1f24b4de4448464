/*
 * Exposes one fixed string through a static getter; nothing changes it.
 */
package com.belvavo.android.videoplayer.common;

public abstract class VideoPlayerConfig {
   private static final String configValue = "YOUR_APP_ID";

   public static final String getConfigValue() {
      return configValue;
   }
}
