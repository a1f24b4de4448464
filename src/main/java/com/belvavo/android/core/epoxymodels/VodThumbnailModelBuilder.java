/*
 * Declares the chained setters that VodThumbnailModel implements for a VodCardView tile; thumbnail
 * and duration take non-null strings and must be set before addTo, while watchListener accepts
 * null.
 */
package com.belvavo.android.core.epoxymodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;

public interface VodThumbnailModelBuilder {

  @NonNull
  public VodThumbnailModelBuilder idString(@NonNull CharSequence pActVideoModelId);

  @NonNull
  public VodThumbnailModelBuilder thumbnail(@NonNull String openPoint);

  @NonNull
  public VodThumbnailModelBuilder duration(@NonNull String duration);

  @NonNull
  public VodThumbnailModelBuilder watchListener(@Nullable final Function0 watchListener);

  @NonNull
  public VodThumbnailModelBuilder trendRank(boolean pActTrendRank);
}
