/*
 * Gives each of the five sort kinds a fixed lowercase token, read through getSortTypeValue; for
 * example, PUBLISH yields "publish_date" and SHORT_RANK yields "short_rank". $ENTRIES caches the
 * constants.
 */
package com.belvavo.android.core_data.videos.datasource;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SortType {
   PUBLISH("publish_date"),
   RELEVANCE("relevance"),
   SHORT_RANK("short_rank"),
   MEDIUM_RANK("medium_rank"),
   LONG_RANK("long_rank");

   private static final EnumEntries<SortType> $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final String sortTypeValue;

   private SortType(final String sortTypeValue) {
      this.sortTypeValue = sortTypeValue;
   }

   public final String getSortTypeValue() {
      return this.sortTypeValue;
   }
}
