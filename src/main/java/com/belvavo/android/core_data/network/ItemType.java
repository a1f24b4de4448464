/*
 * Lists seven item kinds; $ENTRIES is built once from values() to back Kotlin's entries list.
 */
package com.belvavo.android.core_data.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ItemType {
  BASIC,
  EVENT_BUNDLE,
  EVENT,
  SHOW_BUNDLE,
  SHOW,
  PLAYLIST_BUNDLE,
  PLAYLIST;

  private static final EnumEntries<ItemType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
