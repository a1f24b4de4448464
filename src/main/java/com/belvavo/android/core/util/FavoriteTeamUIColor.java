/*
 * Immutable holder of four int values (primary, secondary, header and icon) that is compared and
 * hashed by value. Two instances built from the same four ints are therefore interchangeable in
 * equality checks or as map keys.
 */
package com.belvavo.android.core.util;

public final class FavoriteTeamUIColor {
   /**
    * No getter exposes header; only equals, hashCode and toString read it.
    */
   private final int header;
   private final int icon;
   private final int primary;
   private final int secondary;

   /**
    * Parameters come in the order primary, secondary, header, icon, which is not the field order,
    * so positional callers must follow it.
    */
   public FavoriteTeamUIColor(int primary, int secondary, int header, int icon) {
      this.primary = primary;
      this.secondary = secondary;
      this.header = header;
      this.icon = icon;
   }

   public final int getIcon() {
      return this.icon;
   }

   public final int getPrimary() {
      return this.primary;
   }

   public final int getSecondary() {
      return this.secondary;
   }

   /**
    * True for the same reference, or for another FavoriteTeamUIColor whose four ints all match;
    * null or any other type gives false.
    */
   @Override
   public boolean equals(Object other) {
      boolean equal;
      if (this == other) {
         equal = true;
      } else {
         equal = false;
         if (other instanceof FavoriteTeamUIColor) {
            FavoriteTeamUIColor that = (FavoriteTeamUIColor)other;
            int primary = this.primary;
            int otherPrimary = that.primary;
            equal = false;
            if (primary == otherPrimary) {
               equal = false;
               if (this.secondary == that.secondary) {
                  equal = false;
                  if (this.header == that.header) {
                     equal = false;
                     if (this.icon == that.icon) {
                        equal = true;
                     }
                  }
               }
            }
         }
      }

      return equal;
   }

   /**
    * Combines the fields in the same order equals checks them, multiplying by 31 at each step. For
    * example, primary 1, secondary 2, header 3, icon 4 gives ((1*31+2)*31+3)*31+4 = 31810.
    */
   @Override
   public int hashCode() {
      return ((Integer.hashCode(this.primary) * 31 + Integer.hashCode(this.secondary)) * 31 + Integer.hashCode(this.header)) * 31
         + Integer.hashCode(this.icon);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("FavoriteTeamUIColor(primary=");
      builder.append(this.primary);
      builder.append(", secondary=");
      builder.append(this.secondary);
      builder.append(", header=");
      builder.append(this.header);
      builder.append(", icon=");
      builder.append(this.icon);
      builder.append(')');
      return builder.toString();
   }
}
