/*
 * Supplies an Epoxy list item that renders a SpacerView of a chosen height across the full row
 * width. The height is stored through backgroundColor(int), compared in equals and hashCode, and
 * pushed to the view by bindFields. When the previous model is also an EmptySpaceModel, bindDiff
 * pushes it only if it changed. Epoxy calls handlePreBind, then a bind overload, then
 * handlePostBind; both handlers check that the model was not altered after addTo, and unbind goes
 * through releaseView.
 */
package com.belvavo.android.core.epoxymodels;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class EmptySpaceModel extends EpoxyModel
    implements GeneratedModel,
        BackgroundModelBuilder {
  /**
   * Spacer height handed to setSpacerHeight; it stays 0 until backgroundColor is called, so an
   * untouched model binds a zero-height spacer.
   */
  private int height = 0;

  @Override
  public EmptySpaceModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptySpaceModel idText(@NonNull CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptySpaceModel show(boolean shown) {
    super.show(shown);
    return this;
  }

  public void releaseView(@NonNull SpacerView view) {
    super.unbind(view);
  }

  @Override
  public void handlePreBind(@NonNull EpoxyViewHolder holder, @NonNull Object view, int position) {
    handleChangeAfterAdd(holder, (SpacerView) view, position);
  }

  @Override
  public void addTo(@NonNull EpoxyController cc) {
    super.addTo(cc);
    // Registers the model with the controller's debug validation, which the later
    // validateStateHasNotChangedSinceAdded checks compare against.
    addWithDebugValidation(cc);
  }

  @Override
  public void bind(@NonNull Object view) {
    bindFields((SpacerView) view);
  }

  @Override
  public void bind(@NonNull Object view, @NonNull EpoxyModel previousModel) {
    bindDiff((SpacerView) view, previousModel);
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Spans every column: with totalSpanCount 4 the spacer takes all 4 cells, so it sits alone on
    // its row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id because getDefaultLayout throws for this view, which is
    // built in code.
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
    int result = super.hashCode();
    // 28629151 is 31^5
    result = 28629151 * result + height;
    return result;
  }

  @Override
  public void handlePostBind(@NonNull Object view, int position) {
    handleChangeDuringBind((SpacerView) view, position);
  }

  @Override
  public void unbind(@NonNull Object view) {
    releaseView((SpacerView) view);
  }

  public void bindFields(SpacerView object) {
    super.bind(object);
    object.setSpacerHeight(height);
  }

  @Override
  public String toString() {
    return "EmptySpaceModel_{"
        + "height_Int=" + height
        + "}"
        + super.toString();
  }

  public void bindDiff(SpacerView object, EpoxyModel previousModel) {
    // A previous model of another class says nothing about what the view currently shows, so every
    // field is bound afresh.
    if (!(previousModel instanceof EmptySpaceModel)) {
      bindFields(object);
      return;
    }
    EmptySpaceModel that = (EmptySpaceModel) previousModel;
    super.bind(object);
    // Skips the setter when the height is unchanged: 40 then 40 makes no call, while 40 then 60
    // calls setSpacerHeight(60).
    if (height != that.height) {
      object.setSpacerHeight(height);
    }
  }

  @Override
  public EmptySpaceModel backgroundColor(int height) {
    // onMutation runs before the write, so a change made after the model was added to a controller
    // is reported before height moves.
    onMutation();
    this.height = height;
    return this;
  }

  @Override
  public SpacerView buildView(@NonNull ViewGroup parent) {
    SpacerView v = new SpacerView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  public EmptySpaceModel markHidden() {
    super.hide();
    return this;
  }

  public void handleChangeDuringBind(@NonNull SpacerView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void handleChangeAfterAdd(@NonNull EpoxyViewHolder holder, @NonNull SpacerView view,
                                   int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
