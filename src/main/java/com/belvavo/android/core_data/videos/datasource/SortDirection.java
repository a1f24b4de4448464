/*
 * Pairs each direction with a fixed token read through getSortValue: ASCENDING maps to "ASC" and
 * DESCENDING to "DESC". $ENTRIES caches all constants once.
 */
package com.belvavo.android.core_data.videos.datasource;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SortDirection {
   ASCENDING("ASC"),
   DESCENDING("DESC");

   private static final EnumEntries<SortDirection> $ENTRIES = EnumEntriesKt.enumEntries(values());

   private final String sortValue;

   private SortDirection(final String sortValue) {
      this.sortValue = sortValue;
   }

   public final String getSortValue() {
      return this.sortValue;
   }
}
