/*
 * Describes a VodCardView tile for Epoxy that shows a thumbnail, a duration, an optional trending
 * marker and a watch callback. Thumbnail and duration are required: their setters reject null and
 * set bits 0 and 1, and addTo throws if either bit is missing. bindFields pushes all four values,
 * while bindDiff against a previous VodThumbnailModel calls only the setters for values that
 * differ. It treats the callback as changed only when it switches between null and non-null.
 * releaseView clears the callback, and the pre-bind and post-bind handlers check that nothing
 * changed after addTo.
 */
package com.belvavo.android.core.epoxymodels;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.jvm.functions.Function0;

import java.util.BitSet;

public class VodThumbnailModel extends EpoxyModel
    implements GeneratedModel,
        VodThumbnailModelBuilder {
  /**
   * Bit 0 stands for thumbnail and bit 1 for duration; only addTo reads them, to require that both
   * were set.
   */
  private final BitSet assignedAttributes = new BitSet(4);

  @NonNull
  private String thumbnail_String;

  @NonNull
  private String duration_String;

  /**
   * Passed to setTrendingVisible; it defaults to false, so an untouched model passes false.
   */
  private boolean trendRank_Boolean = false;

  /**
   * Compared only as null or non-null in equals, hashCode and bindDiff, so a new lambda on each
   * build is not seen as a change.
   */
  private Function0 watchListener_Function0 = null;

  @Override
  public VodThumbnailModel idString(@NonNull CharSequence uniqueId) {
    super.id(uniqueId);
    return this;
  }

  @Override
  public VodThumbnailModel show(boolean shown) {
    super.show(shown);
    return this;
  }

  @Override
  public VodThumbnailModel thumbnail(@NonNull String thumbnail) {
    if (thumbnail == null) {
      throw new IllegalArgumentException("thumbnail cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.thumbnail_String = thumbnail;
    return this;
  }

  @Override
  public VodThumbnailModel trendRank(boolean rank) {
    onMutation();
    this.trendRank_Boolean = rank;
    return this;
  }

  public void releaseView(@NonNull VodCardView view) {
    super.unbind(view);
    // Drops the callback so a recycled view cannot trigger this tile's watch action.
    view.setWatchListener(null);
  }

  @Override
  public VodThumbnailModel watchListener(Function0 listener) {
    onMutation();
    this.watchListener_Function0 = listener;
    return this;
  }

  @Override
  public void handlePreBind(@NonNull EpoxyViewHolder holder, @NonNull Object view, int position) {
    handleChangeAfterAdd(holder, (VodCardView) view, position);
  }

  @Override
  public void addTo(@NonNull EpoxyController cc) {
    super.addTo(cc);
    addWithDebugValidation(cc);
    // Duration is checked first, so a model with neither value fails with the duration message.
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for duration");
    }
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for thumbnail");
    }
  }

  @Override
  public void bind(@NonNull Object view) {
    bindFields((VodCardView) view);
  }

  @Override
  public void bind(@NonNull Object view, @NonNull EpoxyModel previousModel) {
    bindDiff((VodCardView) view, previousModel);
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Full width: the tile covers every column of the grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, since getDefaultLayout throws for this view, which is
    // built in code.
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VodThumbnailModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VodThumbnailModel that = (VodThumbnailModel) o;
    if (thumbnail_String != null ? !thumbnail_String.equals(that.thumbnail_String) : that.thumbnail_String != null) {
      return false;
    }
    if (duration_String != null ? !duration_String.equals(that.duration_String) : that.duration_String != null) {
      return false;
    }
    if (trendRank_Boolean != that.trendRank_Boolean) {
      return false;
    }
    if ((watchListener_Function0 == null) != (that.watchListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // 28629151 is 31^5
    result = 28629151 * result + (thumbnail_String != null ? thumbnail_String.hashCode() : 0);
    result = 31 * result + (duration_String != null ? duration_String.hashCode() : 0);
    result = 31 * result + (trendRank_Boolean ? 1 : 0);
    // The listener contributes 1 or 0 depending on whether it is null, matching equals.
    result = 31 * result + (watchListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public void handlePostBind(@NonNull Object view, int position) {
    handleChangeDuringBind((VodCardView) view, position);
  }

  @Override
  public void unbind(@NonNull Object view) {
    releaseView((VodCardView) view);
  }

  public void bindFields(VodCardView object) {
    super.bind(object);
    object.setDuration(duration_String);
    object.setThumbnail(thumbnail_String);
    object.setTrendingVisible(trendRank_Boolean);
    object.setWatchListener(watchListener_Function0);
  }

  @Override
  public String toString() {
    return "VodThumbnailModel_{"
        + "thumbnail_String=" + thumbnail_String
        + ", duration_String=" + duration_String
        + ", trendRank_Boolean=" + trendRank_Boolean
        + "}"
        + super.toString();
  }

  public void bindDiff(VodCardView object, EpoxyModel previousModel) {
    // Another model type gives no baseline to diff against, so every field is bound afresh.
    if (!(previousModel instanceof VodThumbnailModel)) {
      bindFields(object);
      return;
    }
    VodThumbnailModel that = (VodThumbnailModel) previousModel;
    super.bind(object);
    // Each setter runs only on a difference: duration 3:10 followed by 3:10 makes no call, while a
    // later 4:05 calls setDuration with 4:05.
    if (duration_String != null ? !duration_String.equals(that.duration_String) : that.duration_String != null) {
      object.setDuration(duration_String);
    }
    if (thumbnail_String != null ? !thumbnail_String.equals(that.thumbnail_String) : that.thumbnail_String != null) {
      object.setThumbnail(thumbnail_String);
    }
    if (trendRank_Boolean != that.trendRank_Boolean) {
      object.setTrendingVisible(trendRank_Boolean);
    }
    // A callback replaced by another non-null one leaves the view's old one in place; only a
    // switch to or from null calls setWatchListener.
    if ((watchListener_Function0 == null) != (that.watchListener_Function0 == null)) {
      object.setWatchListener(watchListener_Function0);
    }
  }

  @Override
  public VodThumbnailModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VodCardView buildView(@NonNull ViewGroup parent) {
    VodCardView v = new VodCardView(parent.getContext());
    // Fills the parent cell in both dimensions.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  @NonNull
  public VodThumbnailModel duration(@NonNull String duration) {
    // Rejects null before touching the bit, so a failed call leaves duration unassigned and addTo
    // still fails.
    if (duration == null) {
      throw new IllegalArgumentException("duration cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.duration_String = duration;
    return this;
  }

  public void handleChangeDuringBind(@NonNull VodCardView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void handleChangeAfterAdd(@NonNull EpoxyViewHolder holder, @NonNull VodCardView view,
                                   int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
