/*
 * Describes a header row for an Epoxy controller that shows text on a TextOverlayLayout built in
 * code. setText stores the required text in a StringAttributeData and marks bit 0, addTo throws if
 * it was never set, and bind resolves the text with the view's context. The pre- and post-bind
 * hooks check that the model did not change after it was added. The two-argument bind sets the
 * text only when it differs from the previously bound model.
 */
package com.belvavo.android.videoplayer.common;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

public class VideoContentHeaderModel extends EpoxyModel<TextOverlayLayout>
    implements GeneratedModel<TextOverlayLayout>, VideoContentHeaderModelBuilder {
  private final BitSet assignedFields = new BitSet(1);
  /**
   * Starts empty; setText overwrites its value rather than replacing the object.
   */
  private StringAttributeData text = new StringAttributeData();

  @Override
  public VideoContentHeaderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VideoContentHeaderModel show(boolean show) {
    super.show(show);

    return this;
  }

  @Override
  public VideoContentHeaderModel setText(CharSequence text) {
    this.onMutation();
    this.assignedFields.set(0);
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.text.setValue(text);
    return this;
  }

  // Uses the given text as the model id.
  @Override
  public VideoContentHeaderModel setStyledText(CharSequence styledText) {
    // Changes only the id: it neither sets the text nor marks bit 0, so setText is still needed
    // before addTo.
    super.id(styledText);
    return this;
  }

  @Override
  public void unbind(TextOverlayLayout holder) {
    // Nothing view-specific is released; only the base cleanup runs.
    super.unbind(holder);
  }

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
    if (!assignedFields.get(0)) {
      throw new IllegalStateException("A value is required for text");
    }
  }

  @Override
  public void handlePostBind(TextOverlayLayout object, int position) {
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder previouslyBoundModel,
      TextOverlayLayout object, int position) {
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the whole row in a grid layout.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VideoContentHeaderModel)) return false;
    if (!super.equals(o)) return false;
    VideoContentHeaderModel that = (VideoContentHeaderModel) o;
    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 28629151 is 31^5
    int result = super.hashCode() * 28629151;
    // Example: super hash 2 and text hash 7 give 2 * 28629151 + 7 = 57258309.
    result = result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public void bind(TextOverlayLayout holder) {
    super.bind(holder);
    // Passing the view's context lets the stored value resolve to the text that is shown.
    holder.setText(this.text.toString(holder.getContext()));
  }

  @Override
  public String toString() {
    return "VideoContentHeaderModel_{"
        + "text_StringAttributeData=" + text
        + "}"
        + super.toString();
  }

  @Override
  public void bind(TextOverlayLayout holder, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof VideoContentHeaderModel)) {
      bind(holder);
      return;
    }
    VideoContentHeaderModel that = (VideoContentHeaderModel) previousModel;
    super.bind(holder);
    // Equal text skips the setText call and leaves the view's current text in place.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      holder.setText(this.text.toString(holder.getContext()));
    }
  }

  @Override
  public TextOverlayLayout buildView(ViewGroup parent) {
    TextOverlayLayout v = new TextOverlayLayout(parent.getContext());
    // Full parent width, with the height wrapping the text.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }
}
