package com.belvavo.android.core.epoxymodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvavo.android.core.util.Margins;

import em.a_2;
import em.l_2;

import eventstatus.GameState;

/**
 * Chained row setters. title and time must not be null, and watchListener may be null.
 */
public interface EpgRowModelBuilder {

  @NonNull
  public EpgRowModelBuilder watchListenerSetter(a_2 listener);

  /**
   * This setter takes an l_2, while both watch setters take an a_2.
   */
  @NonNull
  public EpgRowModelBuilder listener(l_2 l);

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
  public EpgRowModelBuilder watchListener(@Nullable final a_2 watchListener);
}
