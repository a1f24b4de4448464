/*
 * Describes a placeholder LoadingCard for Epoxy that fills its parent cell and can carry a card
 * color. The background int is applied only when bit 0 of assignedAttributes is set; otherwise
 * bindFields and bindDiff call resetCardColor, so a recycled card loses any old color. equals and
 * hashCode cover background, and the pre-bind and post-bind handlers check that the model was not
 * altered after addTo.
 */
package com.belvavo.android.core.epoxymodels;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

public class LoadingCardModel extends EpoxyModel
    implements GeneratedModel,
        LoadingCardModelBuilder {
  /**
   * A single bit, 0, marks whether background was assigned; the bind methods read it to choose
   * between setCardColor and resetCardColor.
   */
  private final BitSet assignedAttributes = new BitSet(1);

  /**
   * Color value passed to setCardColor; equals and hashCode use it even while bit 0 is clear.
   */
  private int background;

  @Override
  public LoadingCardModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoadingCardModel idString(@NonNull CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoadingCardModel show(boolean shown) {
    super.show(shown);
    return this;
  }

  public void releaseView(@NonNull LoadingCard view) {
    super.unbind(view);
  }

  @Override
  public void handlePreBind(@NonNull EpoxyViewHolder holder, @NonNull Object view, int position) {
    handleChangeAfterAdd(holder, (LoadingCard) view, position);
  }

  @Override
  public void addTo(@NonNull EpoxyController cc) {
    super.addTo(cc);
    addWithDebugValidation(cc);
  }

  @Override
  public void bind(@NonNull Object view) {
    bindFields((LoadingCard) view);
  }

  @Override
  public void bind(@NonNull Object view, @NonNull EpoxyModel previousModel) {
    bindDiff((LoadingCard) view, previousModel);
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Full width: with totalSpanCount 2 the card covers both columns.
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
    if (!(o instanceof LoadingCardModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LoadingCardModel that = (LoadingCardModel) o;
    if (background != that.background) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // 28629151 is 31^5
    result = 28629151 * result + background;
    return result;
  }

  @Override
  public void handlePostBind(@NonNull Object view, int position) {
    handleChangeDuringBind((LoadingCard) view, position);
  }

  @Override
  public void unbind(@NonNull Object view) {
    releaseView((LoadingCard) view);
  }

  public void bindFields(LoadingCard object) {
    super.bind(object);
    if ((assignedAttributes.get(0))) {
      object.setCardColor(background);
    } else {
      object.resetCardColor();
    }
  }

  @Override
  public String toString() {
    return "LoadingCardModel_{"
        + "background_Int=" + background
        + "}"
        + super.toString();
  }

  public void bindDiff(LoadingCard object, EpoxyModel previousModel) {
    // Another model type gives no baseline to diff against, so everything is bound afresh.
    if (!(previousModel instanceof LoadingCardModel)) {
      bindFields(object);
      return;
    }
    LoadingCardModel that = (LoadingCardModel) previousModel;
    super.bind(object);
    // When bit 0 is set now, the color is pushed only if the value differs, as in 0xFF0000
    // followed by 0x00FF00. When the bit is clear now but was set before, the card is reset; when
    // it is clear in both, nothing happens.
    if ((assignedAttributes.get(0))) {
      if (background != that.background) {
        object.setCardColor(background);
      }
    } else {
      if (that.assignedAttributes.get(0)) {
        object.resetCardColor();
      }
    }
  }

  @Override
  public LoadingCard buildView(@NonNull ViewGroup parent) {
    LoadingCard v = new LoadingCard(parent.getContext());
    // Both dimensions match the parent, so the card fills whatever cell the layout manager gives
    // it.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  public void handleChangeDuringBind(@NonNull LoadingCard view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void handleChangeAfterAdd(@NonNull EpoxyViewHolder holder, @NonNull LoadingCard view,
                                   int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
