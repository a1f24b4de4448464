/*
 * Describes one full-width row with a centered image on a colored or cleared background, and
 * pushes its settings onto a CenterImageView when the list binds it. Fluent setters store values
 * and call onMutation so that later changes can be caught. Some also mark bits in setAttributes
 * that record which optional inputs were given. The full bind applies every setting. The diff bind
 * compares against the previously bound model and touches the view only for values that differ,
 * using the bits to decide when a background or image source must be reset. equals and hashCode
 * cover the same field values the diff bind checks.
 */
package com.belvavo.android.core.epoxymodels;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

public class CenteredImageModel
    extends EpoxyModel<CenterImageView>
    implements GeneratedModel<CenterImageView> {
  /**
   * Bit 0 records that backgroundColor was set. Bits 3 and 4 choose between a resource image and a
   * URL image. No other bits are read or written in this class.
   */
  private final BitSet setAttributes = new BitSet(7);
  private int backgroundColor;
  private int layoutHeight = 0;
  private boolean wrapHeight = false;
  /**
   * Stays 0 unless changed. imageSource(String) resets it to 0, so the URL path leaves no resource
   * id behind.
   */
  private int imageSourceRes = 0;
  private String imageSourceUrl;
  private int imageHeight = 0;
  private int imageWidth = 0;

  @Override
  public void handlePreBind(final EpoxyViewHolder eph, final CenterImageView view, final int position) {
    // Fails the bind if a setter ran after the model was added to a controller; the onMutation
    // call in each setter is what makes this detectable.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CenterImageView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(CenterImageView view) {
    super.unbind(view);
  }

  @Override
  public void bind(final CenterImageView view) {
    // Applies every value unconditionally, because the view may be recycled from another row and
    // still hold that row's settings.
    super.bind(view);
    view.setImageWidth(imageWidth);
    if (setAttributes.get(0)) {
      view.setFillColor(backgroundColor);
    } else {
      // With no background color given, the view is cleared rather than left showing a recycled
      // row's color.
      view.clearBackground();
    }
    if (setAttributes.get(3)) {
      view.setCenterImageResource(imageSourceRes);
    } else if (setAttributes.get(4)) {
      view.setCenterImageUrl(imageSourceUrl);
    } else {
      // With neither source bit set, the resource id (0 unless changed) is still passed, so every
      // full bind makes some image call.
      view.setCenterImageResource(imageSourceRes);
    }
    view.setContainerHeight(layoutHeight);
    view.setContainerWrapHeight(wrapHeight);
    view.setImageHeight(imageHeight);
  }

  @Override
  public void bind(final CenterImageView view, final EpoxyModel<?> previousModel) {
    // A previous model of another class gives nothing to compare against, so everything is bound.
    if (!(previousModel instanceof CenteredImageModel)) {
      bind(view);
      return;
    }
    CenteredImageModel that = (CenteredImageModel) previousModel;

    super.bind(view);
    if (imageWidth != that.imageWidth) {
      view.setImageWidth(imageWidth);
    }
    if (setAttributes.get(0)) {
      if ((backgroundColor != that.backgroundColor)) {
        view.setFillColor(backgroundColor);
      }
    } else if (that.setAttributes.get(0)) {
      view.clearBackground();
    }
    if (setAttributes.get(3)) {
      if (imageSourceRes != that.imageSourceRes) {
        view.setCenterImageResource(imageSourceRes);
      }
    } else if (setAttributes.get(4)) {
      // Loads the URL if the previous model was not on the URL path or its URL text differs,
      // null-safe. For example, previous on a resource and current on a URL always loads, even if
      // both URL fields match.
      if (!that.setAttributes.get(4)
              || (imageSourceUrl != null ? !imageSourceUrl.equals(that.imageSourceUrl) : that.imageSourceUrl != null)) {
        view.setCenterImageUrl(imageSourceUrl);
      }
    } else if (that.setAttributes.get(3)
              || that.setAttributes.get(4)) {
      view.setCenterImageResource(imageSourceRes);
    }
    if (layoutHeight != that.layoutHeight) {
      view.setContainerHeight(layoutHeight);
    }
    if (wrapHeight != that.wrapHeight) {
      view.setContainerWrapHeight(wrapHeight);
    }
    if (imageHeight != that.imageHeight) {
      view.setImageHeight(imageHeight);
    }
  }

  @Override
  public CenterImageView buildView(final ViewGroup parent) {
    CenterImageView v = new CenterImageView(parent.getContext());
    // Fills the parent's width and sizes its height to content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Takes every column, so the row spans the whole grid.
    return spanCount;
  }

  @Override
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public CenteredImageModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Uses a text key as the stable id in place of a numeric one.
   */
  public CenteredImageModel idText(CharSequence key) {
    super.id(key);
    return this;
  }

  public CenteredImageModel backgroundColor(int backgroundColor) {
    setAttributes.set(0);
    onMutation();
    this.backgroundColor = backgroundColor;
    return this;
  }

  /**
   * Unlike backgroundColor, this sets no bit; the value is applied on every full bind and compared
   * in the diff bind.
   */
  public CenteredImageModel layoutHeight(int layoutHeight) {
    onMutation();
    this.layoutHeight = layoutHeight;
    return this;
  }

  public CenteredImageModel imageSource(String imageSource) {
    // Null is rejected before any state changes, so a failed call leaves the model as it was.
    if (imageSource == null) {
      throw new IllegalArgumentException("imageSource cannot be null");
    }
    // Selects the URL path: sets bit 4, clears bit 3 and zeroes the resource id, so bind follows
    // only the URL branch.
    setAttributes.set(4);
    setAttributes.clear(3);
    imageSourceRes = 0;
    onMutation();
    this.imageSourceUrl = imageSource;
    return this;
  }

  public CenteredImageModel imageHeight(int imageHeight) {
    onMutation();
    this.imageHeight = imageHeight;
    return this;
  }

  public CenteredImageModel imageWidth(int imageWidth) {
    onMutation();
    this.imageWidth = imageWidth;
    return this;
  }

  @Override
  public void addTo(final EpoxyController params) {
    super.addTo(params);
    addWithDebugValidation(params);
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CenteredImageModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CenteredImageModel that = (CenteredImageModel) o;
    if (backgroundColor != that.backgroundColor) {
      return false;
    }
    if (layoutHeight != that.layoutHeight) {
      return false;
    }
    if (wrapHeight != that.wrapHeight) {
      return false;
    }
    if (imageSourceRes != that.imageSourceRes) {
      return false;
    }
    if (imageSourceUrl != null ? !imageSourceUrl.equals(that.imageSourceUrl) : that.imageSourceUrl != null) {
      return false;
    }
    if (imageHeight != that.imageHeight) {
      return false;
    }
    if (imageWidth != that.imageWidth) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the parent hash, then folds in each field with the usual 31 multiplier. The
    // fields are the same ones equals compares, so equal models hash alike.
    int result = 28629151 * super.hashCode() + backgroundColor;
    result = 31 * result + layoutHeight;
    result = 31 * result + (wrapHeight ? 1 : 0);
    result = 31 * result + imageSourceRes;
    result = 31 * result + (imageSourceUrl != null ? imageSourceUrl.hashCode() : 0);
    result = 31 * result + imageHeight;
    result = 31 * result + imageWidth;
    return result;
  }

  @Override
  public String toString() {
    return "CenteredImageModel_{"
        + "backgroundColor_Int=" + backgroundColor
        + ", layoutHeight_Int=" + layoutHeight
        + ", wrapHeight_Boolean=" + wrapHeight
        + ", imageSource_Int=" + imageSourceRes
        + ", imageSource_String=" + imageSourceUrl
        + ", imageHeight_Int=" + imageHeight
        + ", imageWidth_Int=" + imageWidth
        + "}"
        + super.toString();
  }
}
