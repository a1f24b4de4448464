/*
 * Declares the chained setters for an EpgRowView row, each returning the builder so calls can be
 * strung together; title and time take non-null values, while watchListener accepts null.
 */
package com.belvavo.android.core.epoxymodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvavo.android.core.util.Margins;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import eventstatus.GameState;

public interface EpgRowModelBuilder {

  /**
   * Takes a Function0 callback, the same parameter shape as watchListener below.
   */
  @NonNull
  public EpgRowModelBuilder watchListenerSetter(Function0 listener);

  /**
   * This setter takes an Function1, while both watch setters take an Function0.
   */
  @NonNull
  public EpgRowModelBuilder listener(Function1 l);

  @NonNull
  public EpgRowModelBuilder showStatusLabel(boolean showStatusLabel);

  @NonNull
  public EpgRowModelBuilder showDivider(boolean showDivider);

  @NonNull
  public EpgRowModelBuilder title(@NonNull CharSequence title);

  @NonNull
  public EpgRowModelBuilder eventStatus(GameState eventStatus);

  @NonNull
  public EpgRowModelBuilder eventId(String eventId);

  @NonNull
  public EpgRowModelBuilder margins(Margins margins);

  @NonNull
  public EpgRowModelBuilder time(@NonNull String time);

  @NonNull
  public EpgRowModelBuilder watchListener(@Nullable final Function0 watchListener);
}
