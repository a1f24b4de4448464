package com.belvavo.android.core.epoxymodels;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model for a SpacerView. Its only attribute is an int height, default 0. Nothing is
 * required, so O adds no checks.
 */
public class EmptySpaceModel extends EpoxyModel
    implements GeneratedModel,
        BackgroundModelBuilder {
  private int height = 0;

  @Override
  public EmptySpaceModel c0(long id) {
    super.c0(id);
    return this;
  }

  @Override
  public EmptySpaceModel idText(@NonNull CharSequence id) {
    super.d0(id);
    return this;
  }

  @Override
  public EmptySpaceModel o0(boolean shown) {
    super.o0(shown);
    return this;
  }

  public void releaseView(@NonNull SpacerView view) {
    super.r0(view);
  }

  @Override
  public void K(@NonNull EpoxyViewHolder holder, @NonNull Object view, int position) {
    handleChangeAfterAdd(holder, (SpacerView) view, position);
  }

  @Override
  public void O(@NonNull EpoxyController cc) {
    super.O(cc);
    P(cc);
  }

  @Override
  public void Q(@NonNull Object view) {
    bindFields((SpacerView) view);
  }

  @Override
  public void R(@NonNull Object view, @NonNull EpoxyModel previousModel) {
    bindDiff((SpacerView) view, previousModel);
  }

  @Override
  protected int U() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int X(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int Y() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EmptySpaceModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EmptySpaceModel that = (EmptySpaceModel) o;
    if (height != that.height) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // height is added unscaled after the 31^5 step, so a height of 0 leaves only the scaled super
    // hash.
    int result = super.hashCode();
    // 28629151 is 31^5
    result = 28629151 * result + height;
    return result;
  }

  @Override
  public void k(@NonNull Object view, int position) {
    handleChangeDuringBind((SpacerView) view, position);
  }

  @Override
  public void r0(@NonNull Object view) {
    releaseView((SpacerView) view);
  }

  /**
   * No assigned bit exists for height, so it is always pushed, 0 included.
   */
  public void bindFields(SpacerView object) {
    super.Q(object);
    object.setSpacerHeight(height);
  }

  @Override
  public String toString() {
    return "EmptySpaceModel_{"
        + "height_Int=" + height
        + "}"
        + super.toString();
  }

  /**
   * A model of another type falls back to a full bind. Otherwise the height is set only when the
   * int differs from the previous model's.
   */
  public void bindDiff(SpacerView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof EmptySpaceModel)) {
      bindFields(object);
      return;
    }
    EmptySpaceModel that = (EmptySpaceModel) previousModel;
    super.Q(object);
    if (height != that.height) {
      object.setSpacerHeight(height);
    }
  }

  /**
   * The argument is stored as the spacer height and is what equals, hashCode and both binds use.
   */
  @Override
  public EmptySpaceModel backgroundColor(int height) {
    j0();
    this.height = height;
    return this;
  }

  @Override
  public SpacerView T(@NonNull ViewGroup parent) {
    SpacerView v = new SpacerView(parent.getContext());
    // Full width, with height left to the content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  public EmptySpaceModel markHidden() {
    super.a0();
    return this;
  }

  public void handleChangeDuringBind(@NonNull SpacerView view, int position) {
    s0("The model was changed during the bind call.", position);
  }

  public void handleChangeAfterAdd(@NonNull EpoxyViewHolder holder, @NonNull SpacerView view,
                                   int position) {
    s0("The model was changed between being added to the controller and being bound.", position);
  }
}
