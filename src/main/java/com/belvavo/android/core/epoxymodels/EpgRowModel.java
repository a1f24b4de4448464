/*
 * Describes one EpgRowView row for Epoxy: a full-width view showing a title, a thumbnail, two
 * school logos, an event id, and an optional alert, status, margins and time. Setters call
 * onMutation, and some record their attribute in assignedAttributes; addTo rejects a model that
 * lacks a thumbnail or a title. bindFields pushes every field and resets the optional ones whose
 * bit is clear, while bindDiff against a previous EpgRowModel calls only the setters whose values
 * or bits differ. The listener counts only as null or non-null; releaseView clears it, and
 * handleChangeDuringBind wires the click handlers after binding.
 */
package com.belvavo.android.core.epoxymodels;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.belvavo.android.core.util.Margins;

import kotlin.jvm.functions.Function1;

import eventstatus.GameState;

import java.util.BitSet;

public class EpgRowModel extends EpoxyModel
    implements GeneratedModel {
  /**
   * One bit per attribute index: 0 status label, 1 event status, 2 thumbnail, 5 margins, 7 time, 8
   * title. Bits 0, 1, 5 and 7 choose between a setter and a reset in the bind methods; addTo
   * requires bits 2 and 8.
   */
  private final BitSet assignedAttributes = new BitSet(10);

  private Boolean showStatusLabel_Boolean = null;

  private GameState eventStatus_EventStatus = null;

  @NonNull
  private String thumbnail_String;

  private String school1_String = null;

  private String school2_String = null;

  private Margins margins_Margins;

  private String eventId_String = null;

  private String time_String;

  /**
   * Kept as StringAttributeData so it is turned into text with the view's Context at bind time.
   */
  @NonNull
  private StringAttributeData title_StringAttributeData = new StringAttributeData();

  /**
   * Compared only as null or non-null, so a fresh callback instance on each build does not count
   * as a change.
   */
  private Function1 listener_ActionListener = null;

  @Override
  public EpgRowModel id(long id) {
    super.id(id);
    return this;
  }

  public EpgRowModel idString(@NonNull CharSequence id) {
    super.id(id);
    return this;
  }

  public EpgRowModel listener(Function1 listener) {
    onMutation();
    this.listener_ActionListener = listener;
    return this;
  }

  public EpgRowModel school1(String school1) {
    onMutation();
    this.school1_String = school1;
    return this;
  }

  public EpgRowModel school2(String school2) {
    onMutation();
    this.school2_String = school2;
    return this;
  }

  @Override
  public EpgRowModel show(boolean shown) {
    super.show(shown);
    return this;
  }

  public EpgRowModel thumbnail(@NonNull String thumbnail) {
    // Fails before the bit is set, so a null thumbnail never marks the attribute as assigned.
    if (thumbnail == null) {
      throw new IllegalArgumentException("thumbnail cannot be null");
    }
    assignedAttributes.set(2);
    onMutation();
    this.thumbnail_String = thumbnail;
    return this;
  }

  public EpgRowModel title(@NonNull CharSequence title) {
    onMutation();

    assignedAttributes.set(8);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    title_StringAttributeData.setValue(title);
    return this;
  }

  public void releaseView(@NonNull EpgRowView view) {
    super.unbind(view);
    // Drops the callback so a recycled or detached view no longer calls back into this row's
    // listener.
    view.setListener(null);
  }

  @Override
  public void handlePreBind(@NonNull EpoxyViewHolder holder, @NonNull Object view, int position) {
    handleChangeAfterAdd(holder, (EpgRowView) view, position);
  }

  @Override
  public void addTo(@NonNull EpoxyController cc) {
    super.addTo(cc);
    addWithDebugValidation(cc);
    // Checked after registration. A model given a title but no thumbnail fails here with the
    // thumbnail message, and with neither set the thumbnail message wins because it is checked
    // first.
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for thumbnail");
    }
    if (!assignedAttributes.get(8)) {
      throw new IllegalStateException("A value is required for title");
    }
  }

  @Override
  public void bind(@NonNull Object view) {
    bindFields((EpgRowView) view);
  }

  @Override
  public void bind(@NonNull Object view, @NonNull EpoxyModel previousModel) {
    bindDiff((EpgRowView) view, previousModel);
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Full width: with totalSpanCount 3 the row covers all 3 columns.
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
    if (!(o instanceof EpgRowModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpgRowModel that = (EpgRowModel) o;
    // Each field is compared null-safely: two nulls match, but a null against a value does not.
    if (showStatusLabel_Boolean != null ? !showStatusLabel_Boolean.equals(that.showStatusLabel_Boolean) : that.showStatusLabel_Boolean != null) {
      return false;
    }
    if (eventStatus_EventStatus != null ? !eventStatus_EventStatus.equals(that.eventStatus_EventStatus) : that.eventStatus_EventStatus != null) {
      return false;
    }
    if (thumbnail_String != null ? !thumbnail_String.equals(that.thumbnail_String) : that.thumbnail_String != null) {
      return false;
    }
    if (school1_String != null ? !school1_String.equals(that.school1_String) : that.school1_String != null) {
      return false;
    }
    if (school2_String != null ? !school2_String.equals(that.school2_String) : that.school2_String != null) {
      return false;
    }
    if (margins_Margins != null ? !margins_Margins.equals(that.margins_Margins) : that.margins_Margins != null) {
      return false;
    }
    if (eventId_String != null ? !eventId_String.equals(that.eventId_String) : that.eventId_String != null) {
      return false;
    }
    if (time_String != null ? !time_String.equals(that.time_String) : that.time_String != null) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if ((listener_ActionListener == null) != (that.listener_ActionListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields in the same order as equals, so equal models give equal hashes; the
    // listener adds 1 or 0 depending on whether it is null.
    int result = super.hashCode();
    // 28629151 is 31^5
    result = 28629151 * result + (showStatusLabel_Boolean != null ? showStatusLabel_Boolean.hashCode() : 0);
    result = 31 * result + (eventStatus_EventStatus != null ? eventStatus_EventStatus.hashCode() : 0);
    result = 31 * result + (thumbnail_String != null ? thumbnail_String.hashCode() : 0);
    result = 31 * result + (school1_String != null ? school1_String.hashCode() : 0);
    result = 31 * result + (school2_String != null ? school2_String.hashCode() : 0);
    result = 31 * result + (margins_Margins != null ? margins_Margins.hashCode() : 0);
    result = 31 * result + (eventId_String != null ? eventId_String.hashCode() : 0);
    result = 31 * result + (time_String != null ? time_String.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (listener_ActionListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void handlePostBind(@NonNull Object view, int position) {
    handleChangeDuringBind((EpgRowView) view, position);
  }

  @Override
  public void unbind(@NonNull Object view) {
    releaseView((EpgRowView) view);
  }

  @NonNull
  public EpgRowModel eventId(String eventId) {
    onMutation();
    this.eventId_String = eventId;
    return this;
  }

  public void handleChangeDuringBind(@NonNull EpgRowView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Runs after bind, so the view wires its click handlers once setListener has already supplied
    // the current callback.
    view.bindClickListeners();
  }

  public void handleChangeAfterAdd(@NonNull EpoxyViewHolder holder, @NonNull EpgRowView view,
                                   int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public void bindFields(EpgRowView object) {
    super.bind(object);
    // Optional attributes go by their bit, not their value. An unset bit calls the reset method,
    // so a recycled view drops any alert, margins, status or time left over from the row it showed
    // before.
    if ((assignedAttributes.get(0))) {
      object.setAlertEnabled(showStatusLabel_Boolean);
    } else {
      object.resetAlert();
    }
    if ((assignedAttributes.get(5))) {
      object.applyMargins(margins_Margins);
    } else {
      object.resetMargins();
    }
    object.setEvent(eventId_String);
    object.setOnNowImage(thumbnail_String);
    object.setSchool2Logo(school2_String);
    if ((assignedAttributes.get(1))) {
      object.bindStatus(eventStatus_EventStatus);
    } else {
      object.resetStatus();
    }
    object.setSchool1Logo(school1_String);
    object.setListener(listener_ActionListener);
    if ((assignedAttributes.get(7))) {
      object.setTime(time_String);
    } else {
      object.resetTime();
    }
    // Turns the title into text with the view's Context before handing it to setTitle.
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public String toString() {
    return "EpgRowModel_{"
        + "showStatusLabel_Boolean=" + showStatusLabel_Boolean
        + ", eventStatus_EventStatus=" + eventStatus_EventStatus
        + ", thumbnail_String=" + thumbnail_String
        + ", school1_String=" + school1_String
        + ", school2_String=" + school2_String
        + ", margins_Margins=" + margins_Margins
        + ", eventId_String=" + eventId_String
        + ", time_String=" + time_String
        + ", title_StringAttributeData=" + title_StringAttributeData
        + "}"
        + super.toString();
  }

  public void bindDiff(EpgRowView object, EpoxyModel previousModel) {
    // A different previous model type gives no baseline to diff against, so all fields are bound
    // afresh.
    if (!(previousModel instanceof EpgRowModel)) {
      bindFields(object);
      return;
    }
    EpgRowModel that = (EpgRowModel) previousModel;
    super.bind(object);
    // Each optional attribute has four cases. If it is set now and was set before, the setter runs
    // only if the value changed; if set now only, it always runs; if set before only, the reset
    // runs; if set in neither, nothing happens. For example, time 9:00 before and 9:30 now calls
    // setTime with 9:30, while time unset now after 9:00 calls resetTime.
    if ((assignedAttributes.get(0))) {
      if (that.assignedAttributes.get(0)) {
        if (showStatusLabel_Boolean != null ? !showStatusLabel_Boolean.equals(that.showStatusLabel_Boolean) : that.showStatusLabel_Boolean != null) {
          object.setAlertEnabled(showStatusLabel_Boolean);
        }
      } else {
        object.setAlertEnabled(showStatusLabel_Boolean);
      }
    } else {
      if (that.assignedAttributes.get(0)) {
        object.resetAlert();
      }
    }
    if ((assignedAttributes.get(5))) {
      if (that.assignedAttributes.get(5)) {
        if (margins_Margins != null ? !margins_Margins.equals(that.margins_Margins) : that.margins_Margins != null) {
          object.applyMargins(margins_Margins);
        }
      } else {
        object.applyMargins(margins_Margins);
      }
    } else {
      if (that.assignedAttributes.get(5)) {
        object.resetMargins();
      }
    }
    // Plain fields call their setter only on a null-safe difference: eventId a then a makes no
    // call.
    if (eventId_String != null ? !eventId_String.equals(that.eventId_String) : that.eventId_String != null) {
      object.setEvent(eventId_String);
    }
    if (thumbnail_String != null ? !thumbnail_String.equals(that.thumbnail_String) : that.thumbnail_String != null) {
      object.setOnNowImage(thumbnail_String);
    }
    if (school2_String != null ? !school2_String.equals(that.school2_String) : that.school2_String != null) {
      object.setSchool2Logo(school2_String);
    }
    if ((assignedAttributes.get(1))) {
      if (that.assignedAttributes.get(1)) {
        if (eventStatus_EventStatus != null ? !eventStatus_EventStatus.equals(that.eventStatus_EventStatus) : that.eventStatus_EventStatus != null) {
          object.bindStatus(eventStatus_EventStatus);
        }
      } else {
        object.bindStatus(eventStatus_EventStatus);
      }
    } else {
      if (that.assignedAttributes.get(1)) {
        object.resetStatus();
      }
    }
    if (school1_String != null ? !school1_String.equals(that.school1_String) : that.school1_String != null) {
      object.setSchool1Logo(school1_String);
    }
    // A listener swapped for another non-null one is not rebound; only a change to or from null
    // calls setListener.
    if ((listener_ActionListener == null) != (that.listener_ActionListener == null)) {
      object.setListener(listener_ActionListener);
    }
    if ((assignedAttributes.get(7))) {
      if (that.assignedAttributes.get(7)) {
        if (time_String != null ? !time_String.equals(that.time_String) : that.time_String != null) {
          object.setTime(time_String);
        }
      } else {
        object.setTime(time_String);
      }
    } else {
      if (that.assignedAttributes.get(7)) {
        object.resetTime();
      }
    }
    // Compares the StringAttributeData, so the Context-based conversion runs only when the title
    // changed.
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public EpgRowView buildView(@NonNull ViewGroup parent) {
    EpgRowView v = new EpgRowView(parent.getContext());
    // Fills the parent's width and wraps its content height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @NonNull
  public EpgRowModel eventStatus(GameState eventStatus) {
    // Bit 1 is set even for a null status, so binding calls bindStatus with null rather than
    // resetStatus.
    assignedAttributes.set(1);
    onMutation();
    this.eventStatus_EventStatus = eventStatus;
    return this;
  }

}
