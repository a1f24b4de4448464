/*
 * Hands out three fixed path strings, one per public getter. Each getter routes its literal
 * through asPath, so a change to asPath affects all three.
 */
package com.belvavo.android.core.util;

public abstract class AdUnitPaths {
   // Returns the path unchanged.
   private static final String asPath(String adUnitPath) {
      return adUnitPath;
   }

   public static final String detailsAdUnit() {
      return asPath("/NETWORK_CODE/Details1");
   }

   public static final String scoresAdUnit() {
      return asPath("/NETWORK_CODE/Scores1");
   }

   public static final String watchAdUnit() {
      return asPath("/NETWORK_CODE/Watch3");
   }
}
