/*
 * Describes one full-width card row in an Epoxy-managed list. Callers fill it through chained
 * setters and add it to an EpoxyController, and Epoxy then builds an EventAlerts view in code,
 * binds the stored values onto it and clears its listener on unbind. A BitSet records which
 * attributes were assigned: addTo rejects the model unless thumbnail, eventStatus and title were
 * given, and bind uses the same bits to choose between applying a value and resetting the view.
 * Each attribute setter calls onMutation, and handlePreBind and handlePostBind check around each
 * bind that the model was not changed after being added. When a previous model of the same class
 * is known, the two-argument bind pushes only the attributes that differ, comparing the same
 * fields that equals and hashCode use for diffing.
 */
package com.belvavo.android.core.epoxymodels;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.belvavo.android.core.util.Margins;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import eventstatus.GameState;

import java.util.BitSet;

/**
 * Model for one EventAlerts. thumbnail, eventStatus and title are required before adding, and
 * status is optional and tracked by a flag.
 */
public class EpgCardRowModel extends EpoxyModel<EventAlerts> implements GeneratedModel<EventAlerts> {

    /**
     * Bits mark assigned attributes: 0 thumbnail, 3 eventStatus, 4 margins, 6 title and 7 status;
     * no other index of the nine is read in this class.
     */
    private final BitSet assignedFlags = new BitSet(9);
    private String thumbnail;
    private String school1 = null;
    private String school2 = null;
    private GameState eventStatus;
    private Margins margins;
    private String eventId = null;
    /**
     * Title and status are held as StringAttributeData and turned into strings with the view's
     * Context only at bind time. Status counts as present only when bit 7 is set, so a model whose
     * status was never given makes bind clear the status on the view.
     */
    private StringAttributeData titleAttribute = new StringAttributeData();
    private StringAttributeData statusAttribute = new StringAttributeData();
    /**
     * The listener is compared only by whether it is null in equals, hashCode and the diffing
     * bind. Replacing one non-null listener with another therefore does not make two models
     * differ.
     */
    private Function1<EventAlerts.CardAction, Unit> listener = null;

    /**
     * Registers with the controller first and then enforces the required attributes. For example,
     * a model given a thumbnail and a title but no eventStatus fails on bit 3 with
     * IllegalStateException.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for thumbnail");
        }
        if (!assignedFlags.get(3)) {
            throw new IllegalStateException("A value is required for eventStatus");
        }
        if (!assignedFlags.get(6)) {
            throw new IllegalStateException("A value is required for title");
        }
    }

    @Override
    protected int getDefaultLayout() {
        // The view comes from buildView, so no layout resource exists and asking for one throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public EpgCardRowModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * This attribute is required: null is rejected, and bit 0 is then marked so that addTo accepts
     * the model.
     */
    public EpgCardRowModel thumbnail(String thumbnail) {
        if (thumbnail == null) {
            throw new IllegalArgumentException("thumbnail cannot be null");
        }
        assignedFlags.set(0);
        onMutation();
        this.thumbnail = thumbnail;
        return this;
    }

    /**
     * This attribute is optional; null is allowed and is handed to the view unchanged.
     */
    public EpgCardRowModel school1(String school1) {
        onMutation();
        this.school1 = school1;
        return this;
    }

    public EpgCardRowModel school2(String school2) {
        onMutation();
        this.school2 = school2;
        return this;
    }

    public EpgCardRowModel eventId(String eventId) {
        onMutation();
        this.eventId = eventId;
        return this;
    }

    /**
     * This attribute is required: null is rejected, and bit 3 is marked for the check in addTo.
     */
    public EpgCardRowModel eventStatus(GameState eventStatus) {
        if (eventStatus == null) {
            throw new IllegalArgumentException("eventStatus cannot be null");
        }
        assignedFlags.set(3);
        onMutation();
        this.eventStatus = eventStatus;
        return this;
    }

    /**
     * Marks bit 7 so that bind shows this text instead of clearing the status; null is rejected
     * with IllegalArgumentException.
     */
    public EpgCardRowModel status(CharSequence status) {
        onMutation();
        assignedFlags.set(7);
        if (status == null) {
            throw new IllegalArgumentException("status cannot be null");
        }
        statusAttribute.setValue(status);
        return this;
    }

    /**
     * Marks bit 6, which addTo requires; null is rejected with IllegalArgumentException.
     */
    public EpgCardRowModel title(CharSequence title) {
        onMutation();
        assignedFlags.set(6);
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        titleAttribute.setValue(title);
        return this;
    }

    public EpgCardRowModel listener(Function1<EventAlerts.CardAction, Unit> listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    /**
     * Sets the view's listener to null, so a recycled view stops calling the callback this model
     * supplied.
     */
    public void unbindEpgCardRowView(EventAlerts object) {
        super.unbind(object);
        object.setListener(null);
    }

    @Override
    public void unbind(EventAlerts object) {
        unbindEpgCardRowView(object);
    }

    /**
     * Throws if the model was mutated between addTo and this bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, EventAlerts object, int position) {
        throwChangedBeforeBind(holder, object, position);
    }

    /**
     * The full bind writes every attribute onto the view. Margins and status text either apply
     * their value or reset the view according to their assignment bits, so a recycled view does
     * not keep the previous row's margins or status.
     */
    @Override
    public void bind(EventAlerts object) {
        super.bind(object);
        if (assignedFlags.get(4)) {
            object.setMargins(margins);
        } else {
            object.resetMargins();
        }
        object.setEvent(eventId);
        object.setImage(thumbnail);
        object.setSchool2Logo(school2);
        object.setSchool1Logo(school1);
        object.setStatus(eventStatus);
        object.setListener(listener);
        // The title is resolved to a string with the view's Context here, each time the view is
        // bound.
        object.setTitle(titleAttribute.toString(object.getContext()));
        if (assignedFlags.get(7)) {
            object.setStatusText(statusAttribute.toString(object.getContext()));
        } else {
            object.clearStatus();
        }
    }

    /**
     * Lists every data field except the listener and then appends the base model's text.
     */
    @Override
    public String toString() {
        return "EpgCardRowModel_{"
                + "thumbnail_String=" + thumbnail
                + ", school1_String=" + school1
                + ", school2_String=" + school2
                + ", eventStatus_EventStatus=" + eventStatus
                + ", margins_Margins=" + margins
                + ", eventId_String=" + eventId
                + ", title_StringAttributeData=" + titleAttribute
                + ", status_StringAttributeData=" + statusAttribute
                + "}"
                + super.toString();
    }

    /**
     * This is the diffing bind. If the previous model has another class, it falls back to the full
     * bind; otherwise each attribute is re-applied only when it differs from the previous model's
     * value.
     */
    @Override
    public void bind(EventAlerts object, EpoxyModel previousModel) {
        if (!(previousModel instanceof EpgCardRowModel)) {
            bind(object);
            return;
        }

        EpgCardRowModel that = (EpgCardRowModel) previousModel;
        super.bind(object);
        // Margins cover three cases: set now but not before, they are applied; set in both, they
        // are applied only if unequal; set before but not now, the view is reset. For example, a
        // previous model with margins followed by one without calls resetMargins.
        if (assignedFlags.get(4)) {
            if (!that.assignedFlags.get(4)) {
                object.setMargins(margins);
            } else if (margins != null ? !margins.equals(that.margins) : that.margins != null) {
                object.setMargins(margins);
            }
        } else if (that.assignedFlags.get(4)) {
            object.resetMargins();
        }
        if (eventId != null ? !eventId.equals(that.eventId) : that.eventId != null) {
            object.setEvent(eventId);
        }
        if (thumbnail != null ? !thumbnail.equals(that.thumbnail) : that.thumbnail != null) {
            object.setImage(thumbnail);
        }
        if (school2 != null ? !school2.equals(that.school2) : that.school2 != null) {
            object.setSchool2Logo(school2);
        }
        if (school1 != null ? !school1.equals(that.school1) : that.school1 != null) {
            object.setSchool1Logo(school1);
        }
        if (eventStatus != null ? !eventStatus.equals(that.eventStatus) : that.eventStatus != null) {
            object.setStatus(eventStatus);
        }
        // Only a change between null and non-null re-applies the listener, so a new non-null
        // listener that replaces an old one is not pushed here.
        if ((listener == null) != (that.listener == null)) {
            object.setListener(listener);
        }
        if (titleAttribute != null ? !titleAttribute.equals(that.titleAttribute)
                : that.titleAttribute != null) {
            object.setTitle(titleAttribute.toString(object.getContext()));
        }
        // Status follows the same three cases as margins, using bit 7, with clearStatus for the
        // case where the status was set before but not now.
        if (assignedFlags.get(7)) {
            if (!that.assignedFlags.get(7)) {
                object.setStatusText(statusAttribute.toString(object.getContext()));
            } else if (statusAttribute != null ? !statusAttribute.equals(that.statusAttribute)
                    : that.statusAttribute != null) {
                object.setStatusText(statusAttribute.toString(object.getContext()));
            }
        } else if (that.assignedFlags.get(7)) {
            object.clearStatus();
        }
    }

    /**
     * Builds the view in code at full parent width and wrap-content height, using
     * MarginLayoutParams.
     */
    @Override
    public EventAlerts buildView(ViewGroup parent) {
        EventAlerts v = new EventAlerts(parent.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(layoutParams);
        return v;
    }


    /**
     * Takes every span, so in a grid of 3 spans the row gets all 3 and fills the whole width.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public void handlePostBind(EventAlerts object, int position) {
        throwChangedDuringBind(object, position);
    }

    /**
     * The validation runs before setClickListeners, so a model changed during bind throws before
     * any click listener is set up.
     */
    public void throwChangedDuringBind(EventAlerts object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.setClickListeners();
    }

    public void throwChangedBeforeBind(EpoxyViewHolder holder, EventAlerts object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public EpgCardRowModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Sets the Epoxy id from a CharSequence, which the base class hashes into its long id.
     */
    public EpgCardRowModel idString(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Equality drives Epoxy diffing. It needs equality in the base model plus equal data fields,
     * and listeners match on nullness only.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EpgCardRowModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EpgCardRowModel that = (EpgCardRowModel) o;
        if (thumbnail != null ? !thumbnail.equals(that.thumbnail) : that.thumbnail != null) {
            return false;
        }
        if (school1 != null ? !school1.equals(that.school1) : that.school1 != null) {
            return false;
        }
        if (school2 != null ? !school2.equals(that.school2) : that.school2 != null) {
            return false;
        }
        if (eventStatus != null ? !eventStatus.equals(that.eventStatus)
                : that.eventStatus != null) {
            return false;
        }
        if (margins != null ? !margins.equals(that.margins) : that.margins != null) {
            return false;
        }
        if (eventId != null ? !eventId.equals(that.eventId) : that.eventId != null) {
            return false;
        }
        if (titleAttribute != null ? !titleAttribute.equals(that.titleAttribute)
                : that.titleAttribute != null) {
            return false;
        }
        if (statusAttribute != null ? !statusAttribute.equals(that.statusAttribute)
                : that.statusAttribute != null) {
            return false;
        }
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Folds in the same fields as equals, each with factor 31, after the base hash is scaled by
     * 31^5; the listener adds only 1 or 0. For example, a base hash of 0 with every field null
     * except the listener gives 0 for each step, then 31*0+1 = 1.
     */
    @Override
    public int hashCode() {
        // 28629151 is 31^5
        int result = super.hashCode() * 28629151;
        result = result + (thumbnail != null ? thumbnail.hashCode() : 0);
        result = 31 * result + (school1 != null ? school1.hashCode() : 0);
        result = 31 * result + (school2 != null ? school2.hashCode() : 0);
        result = 31 * result + (eventStatus != null ? eventStatus.hashCode() : 0);
        result = 31 * result + (margins != null ? margins.hashCode() : 0);
        result = 31 * result + (eventId != null ? eventId.hashCode() : 0);
        result = 31 * result + (titleAttribute != null ? titleAttribute.hashCode() : 0);
        result = 31 * result + (statusAttribute != null ? statusAttribute.hashCode() : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }
}
