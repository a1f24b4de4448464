/*
 * Declares the chainable setters of the video card model, each returning the builder so calls can
 * be strung together. VodCardModel implements every one of them with its own class as the return
 * type.
 */
package com.belvavo.android.core.epoxymodels;

import com.airbnb.epoxy.EpoxyModel;
import com.belvavo.android.core.util.Margins;
import com.belvavo.android.core_data.db.school.School;

import kotlin.jvm.functions.Function0;

/**
 * A builder interface to override setters in subclasses.
 */
public interface VodCardModelBuilder {
  VodCardModelBuilder idText(CharSequence key);

  VodCardModelBuilder school1(School school1);

  VodCardModelBuilder school2(School school2);

  VodCardModelBuilder shareIcon(boolean shareIcon);

  VodCardModelBuilder shareListener(Function0 shareListener);

  /**
   * VodCardModel rejects null here and for thumbnail, title, duration and date, and its addTo
   * requires all five to have been set.
   */
  VodCardModelBuilder sideMargins(Margins sideMargins);

  VodCardModelBuilder spanSizeOverrideCallback(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  VodCardModelBuilder thumbnail(String thumbnail);

  VodCardModelBuilder title(String title);

  VodCardModelBuilder trendRank(boolean trendRank);

  VodCardModelBuilder watchListener(Function0 watchListener);

  VodCardModelBuilder duration(String duration);

  VodCardModelBuilder date(String date);
}
