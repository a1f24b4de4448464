/*
 * Describes one full-width card for a video item and binds it onto a VodCardRowView: thumbnail,
 * title, duration, date, trend flag, share control, up to two schools, margins, corner rounding
 * and two click callbacks. Setters store values and call onMutation. The thumbnail, title,
 * duration, date and sideMargins setters also set a bit in setAttributes, and addTo throws if any
 * of those five was never called. The full bind applies every field, while the diff bind against a
 * previous VodCardModel touches only fields that changed. After each bind, handlePostBind calls
 * bindClickListeners, and unbind drops both callbacks.
 */
package com.belvavo.android.core.epoxymodels;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.belvavo.android.core.util.Margins;
import com.belvavo.android.core_data.db.school.School;

import kotlin.jvm.functions.Function0;

import java.util.BitSet;

/**
 * A preconfigured model to show vod related data.
 */
public class VodCardModel
    extends EpoxyModel<VodCardRowView>
    implements GeneratedModel<VodCardRowView>, VodCardModelBuilder {
  /**
   * Bits 1, 2, 3, 5 and 9 are set by the thumbnail, title, duration, date and sideMargins setters
   * respectively, and addTo requires all of them. Bit 0 decides whether roundedCorners is applied
   * or the rounding is reset.
   */
  private final BitSet setAttributes = new BitSet(12);
  /**
   * Boxed, so null means no value. It is applied to the view only when bit 0 is set.
   */
  private Boolean roundedCorners = null;
  private String thumbnail;
  private String title;
  private String duration;
  private boolean trendRank = false;
  private String date;
  private boolean shareIcon = false;
  private School school1 = null;
  private School school2 = null;
  private Margins sideMargins;
  /**
   * Both callbacks are compared only by whether they are null, in the diff bind, equals and
   * hashCode.
   */
  private Function0 watchListener = null;
  private Function0 shareListener = null;

  @Override
  public void handlePreBind(final EpoxyViewHolder eph, final VodCardRowView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final VodCardRowView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Runs after every bind, once the callbacks from bind have been handed to the view.
    view.bindClickListeners();
  }

  @Override
  public void unbind(VodCardRowView view) {
    super.unbind(view);
    // Clearing both callbacks means a recycled or detached view keeps no reference to this row's
    // actions.
    view.setWatchListener(null);
    view.setShareListener(null);
  }

  @Override
  public void bind(final VodCardRowView view) {
    // Binds every field unconditionally, since the view may carry values from a different row.
    super.bind(view);
    view.setDuration(duration);
    view.setDate(date);
    view.setShareListener(shareListener);
    if (setAttributes.get(0)) {
      view.setRounded(roundedCorners);
    } else {
      // With no rounding choice given, the view's rounding is reset instead of inheriting a
      // recycled value.
      view.resetRounded();
    }
    view.setVodImage(thumbnail);
    view.setTrending(trendRank);
    view.setSecondSchool(school2);
    view.setCardMargins(sideMargins);
    view.setShareVisible(shareIcon);
    view.setFirstSchool(school1);
    view.setWatchListener(watchListener);
    view.setTitle(title);
  }

  @Override
  public void bind(final VodCardRowView view, final EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof VodCardModel)) {
      bind(view);
      return;
    }
    VodCardModel that = (VodCardModel) previousModel;

    super.bind(view);
    // Null-safe string comparison: null against "x" rebinds, null against null does not, and equal
    // text skips the call.
    if ((duration == null && that.duration != null) || (duration != null && !duration.equals(that.duration))) {
      view.setDuration(duration);
    }
    if ((date == null && that.date != null) || (date != null && !date.equals(that.date))) {
      view.setDate(date);
    }
    // A change is seen only when one side is null and the other is not. Replacing one non-null
    // callback with another makes no call here.
    if ((shareListener == null) != (that.shareListener == null)) {
      view.setShareListener(shareListener);
    }
    if (setAttributes.get(0)) {
      // Rounding is re-applied if the previous model had no choice or a different Boolean. If the
      // choice is now absent but was present before, the rounding is reset.
      if (!that.setAttributes.get(0)
              || (roundedCorners != null ? !roundedCorners.equals(that.roundedCorners) : that.roundedCorners != null)) {
        view.setRounded(roundedCorners);
      }
    } else if (that.setAttributes.get(0)) {
      view.resetRounded();
    }
    if ((thumbnail == null && that.thumbnail != null) || (thumbnail != null && !thumbnail.equals(that.thumbnail))) {
      view.setVodImage(thumbnail);
    }
    if (trendRank != that.trendRank) {
      view.setTrending(trendRank);
    }
    if ((school2 == null && that.school2 != null) || (school2 != null && !school2.equals(that.school2))) {
      view.setSecondSchool(school2);
    }
    if ((sideMargins == null && that.sideMargins != null) || (sideMargins != null && !sideMargins.equals(that.sideMargins))) {
      view.setCardMargins(sideMargins);
    }
    if (shareIcon != that.shareIcon) {
      view.setShareVisible(shareIcon);
    }
    if ((school1 == null && that.school1 != null) || (school1 != null && !school1.equals(that.school1))) {
      view.setFirstSchool(school1);
    }
    if ((watchListener == null) != (that.watchListener == null)) {
      view.setWatchListener(watchListener);
    }
    if ((title == null && that.title != null) || (title != null && !title.equals(that.title))) {
      view.setTitle(title);
    }
  }

  @Override
  public VodCardRowView buildView(final ViewGroup parent) {
    VodCardRowView v = new VodCardRowView(parent.getContext());
    // Fills the parent's width and wraps its height to content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Takes every column of the grid.
    return spanCount;
  }

  @Override
  protected int getDefaultLayout() {
    // The card is built in code by buildView, so there is no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public VodCardModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VodCardModel idText(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VodCardModel school1(School school1) {
    onMutation();
    this.school1 = school1;
    return this;
  }

  @Override
  public VodCardModel school2(School school2) {
    onMutation();
    this.school2 = school2;
    return this;
  }

  @Override
  public VodCardModel shareIcon(boolean shareIcon) {
    onMutation();
    this.shareIcon = shareIcon;
    return this;
  }

  @Override
  public VodCardModel shareListener(Function0 shareListener) {
    onMutation();
    this.shareListener = shareListener;
    return this;
  }


  @Override
  public VodCardModel sideMargins(Margins sideMargins) {
    // Null is rejected before the bit is set or onMutation runs, so a failed call changes nothing.
    if (sideMargins == null) {
      throw new IllegalArgumentException("sideMargins cannot be null");
    }
    setAttributes.set(9);
    onMutation();
    this.sideMargins = sideMargins;
    return this;
  }

  @Override
  public VodCardModel spanSizeOverrideCallback(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Stores the callback on the base model and returns this model for chaining.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public VodCardModel thumbnail(String thumbnail) {
    // Each required String setter throws on null, so a value that passes addTo's bit check is
    // never null.
    if (thumbnail == null) {
      throw new IllegalArgumentException("thumbnail cannot be null");
    }
    setAttributes.set(1);
    onMutation();
    this.thumbnail = thumbnail;
    return this;
  }

  @Override
  public VodCardModel title(String title) {
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    setAttributes.set(2);
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public VodCardModel trendRank(boolean trendRank) {
    onMutation();
    this.trendRank = trendRank;
    return this;
  }

  @Override
  public VodCardModel watchListener(Function0 watchListener) {
    onMutation();
    this.watchListener = watchListener;
    return this;
  }

  @Override
  public VodCardModel duration(String duration) {
    if (duration == null) {
      throw new IllegalArgumentException("duration cannot be null");
    }
    setAttributes.set(3);
    onMutation();
    this.duration = duration;
    return this;
  }

  @Override
  public VodCardModel date(String date) {
    if (date == null) {
      throw new IllegalArgumentException("date cannot be null");
    }
    setAttributes.set(5);
    onMutation();
    this.date = date;
    return this;
  }

  @Override
  public void addTo(final EpoxyController params) {
    super.addTo(params);
    addWithDebugValidation(params);
    // These checks test the bits, not the values, and run after the model has been handed to the
    // controller. Any of the five required setters left uncalled throws here.
    if (!setAttributes.get(3)) {
      throw new IllegalStateException("A value is required for duration");
    }
    if (!setAttributes.get(5)) {
      throw new IllegalStateException("A value is required for date");
    }
    if (!setAttributes.get(1)) {
      throw new IllegalStateException("A value is required for thumbnail");
    }
    if (!setAttributes.get(9)) {
      throw new IllegalStateException("A value is required for sideMargins");
    }
    if (!setAttributes.get(2)) {
      throw new IllegalStateException("A value is required for title");
    }
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VodCardModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VodCardModel that = (VodCardModel) o;
    if (roundedCorners != null ? !roundedCorners.equals(that.roundedCorners) : that.roundedCorners != null) {
      return false;
    }
    if (thumbnail != null ? !thumbnail.equals(that.thumbnail) : that.thumbnail != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (duration != null ? !duration.equals(that.duration) : that.duration != null) {
      return false;
    }
    if (trendRank != that.trendRank) {
      return false;
    }
    if (date != null ? !date.equals(that.date) : that.date != null) {
      return false;
    }
    if (shareIcon != that.shareIcon) {
      return false;
    }
    if (school1 != null ? !school1.equals(that.school1) : that.school1 != null) {
      return false;
    }
    if (school2 != null ? !school2.equals(that.school2) : that.school2 != null) {
      return false;
    }
    if (sideMargins != null ? !sideMargins.equals(that.sideMargins) : that.sideMargins != null) {
      return false;
    }
    // Callbacks count as equal whenever both are null or both are non-null, which matches the
    // hash.
    if ((watchListener == null) != (that.watchListener == null)) {
      return false;
    }
    if ((shareListener == null) != (that.shareListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field in the same order equals checks them. Each callback adds 1 or 0 depending
    // on whether it is null.
    int result = 28629151 * super.hashCode() + (roundedCorners != null ? roundedCorners.hashCode() : 0);
    result = 31 * result + (thumbnail != null ? thumbnail.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (duration != null ? duration.hashCode() : 0);
    result = 31 * result + (trendRank ? 1 : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + (shareIcon ? 1 : 0);
    result = 31 * result + (school1 != null ? school1.hashCode() : 0);
    result = 31 * result + (school2 != null ? school2.hashCode() : 0);
    result = 31 * result + (sideMargins != null ? sideMargins.hashCode() : 0);
    result = 31 * result + (watchListener != null ? 1 : 0);
    result = 31 * result + (shareListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every field except the two callbacks, followed by the base model's text.
    return "VodCardModel_{"
        + "roundedCorners_Boolean=" + roundedCorners
        + ", thumbnail_String=" + thumbnail
        + ", title_String=" + title
        + ", duration_String=" + duration
        + ", trendRank_Boolean=" + trendRank
        + ", date_String=" + date
        + ", shareIcon_Boolean=" + shareIcon
        + ", school1_School=" + school1
        + ", school2_School=" + school2
        + ", sideMargins_Margins=" + sideMargins
        + "}"
        + super.toString();
  }
}
