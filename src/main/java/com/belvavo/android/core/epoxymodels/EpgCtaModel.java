/*
 * Describes one full-width event row that Epoxy builds in code as an EpgEventView, filled through
 * the chained EpgRowModelBuilder setters. A BitSet records assignments: addTo throws unless
 * eventId and eventStatus were set, and bind uses the margins bit to choose between applying and
 * resetting margins. Each builder setter calls onMutation, and handlePreBind and handlePostBind
 * check that the model did not change after being added or during bind; the post-bind step also
 * calls bindListeners on the view. The two-argument bind compares against a previous model of the
 * same class and re-applies only the attributes that differ, using the fields that equals and
 * hashCode compare.
 */
package com.belvavo.android.core.epoxymodels;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.belvavo.android.core.util.Margins;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import eventstatus.GameState;

import java.util.BitSet;

public class EpgCtaModel extends EpoxyModel<EpgEventView> implements GeneratedModel<EpgEventView>, EpgRowModelBuilder {

    /**
     * Bits mark assigned attributes: 0 eventStatus, 2 margins and 3 eventId; no other index of the
     * ten is read in this class.
     */
    private final BitSet assignedFlags = new BitSet(10);
    private GameState eventStatus;
    /**
     * Stored by time() and shown through setStatusText; it may be null.
     */
    private String epgCtaButtonName = null;
    private Margins margins;
    private String eventId;
    /**
     * Stored by showStatusLabel and passed to setEditMode.
     */
    private boolean showAsAlertEdit = false;
    private boolean showAlertButton = false;
    /**
     * Stored by showDivider and passed to setCtaEnabled.
     */
    private boolean showEpgCtaButtonChipIcon = false;
    /**
     * These are raw function types. All three listeners are compared in equals, hashCode and the
     * diffing bind only by whether they are null.
     */
    private Function1 listener = null;
    private Function0 alertButtonListener = null;
    private Function0 detailsListener = null;

    /**
     * Registers with the controller first and then requires eventId (bit 3) and eventStatus (bit
     * 0), throwing IllegalStateException if either is missing.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedFlags.get(3)) {
            throw new IllegalStateException("A value is required for eventId");
        }
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for eventStatus");
        }
    }

    @Override
    protected int getDefaultLayout() {
        // The view comes from buildView, so asking for a layout resource throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public EpgCtaModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Required: null is rejected, and bit 0 is then marked for the check in addTo.
     */
    @Override
    public EpgCtaModel eventStatus(GameState eventStatus) {
        if (eventStatus == null) {
            throw new IllegalArgumentException("eventStatus cannot be null");
        }
        assignedFlags.set(0);
        onMutation();
        this.eventStatus = eventStatus;
        return this;
    }

    @Override
    public EpgCtaModel time(String epgCtaButtonName) {
        onMutation();
        this.epgCtaButtonName = epgCtaButtonName;
        return this;
    }

    /**
     * Rejects null and marks bit 2, so bind applies these margins instead of resetting them.
     */
    @Override
    public EpgCtaModel margins(Margins margins) {
        if (margins == null) {
            throw new IllegalArgumentException("margins cannot be null");
        }
        assignedFlags.set(2);
        onMutation();
        this.margins = margins;
        return this;
    }

    /**
     * Required: null is rejected, and bit 3 is marked for the check in addTo.
     */
    @Override
    public EpgCtaModel eventId(String eventId) {
        if (eventId == null) {
            throw new IllegalArgumentException("eventId cannot be null");
        }
        assignedFlags.set(3);
        onMutation();
        this.eventId = eventId;
        return this;
    }

    @Override
    public EpgCtaModel showStatusLabel(boolean showAsAlertEdit) {
        onMutation();
        this.showAsAlertEdit = showAsAlertEdit;
        return this;
    }

    @Override
    public EpgCtaModel showDivider(boolean showEpgCtaButtonChipIcon) {
        onMutation();
        this.showEpgCtaButtonChipIcon = showEpgCtaButtonChipIcon;
        return this;
    }

    @Override
    public EpgCtaModel listener(Function1 listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    /**
     * Stores the callback that bind passes to setAlertButtonListener.
     */
    @Override
    public EpgCtaModel watchListener(Function0 alertButtonListener) {
        onMutation();
        this.alertButtonListener = alertButtonListener;
        return this;
    }

    /**
     * Stores the callback that bind passes to setDetailsListener.
     */
    @Override
    public EpgCtaModel watchListenerSetter(Function0 detailsListener) {
        onMutation();
        this.detailsListener = detailsListener;
        return this;
    }

    /**
     * Sets all three view callbacks to null, so a recycled view stops calling callbacks this model
     * supplied.
     */
    public void unbindEpgCtaView(EpgEventView object) {
        super.unbind(object);
        object.setListener(null);
        object.setAlertButtonListener(null);
        object.setDetailsListener(null);
    }

    @Override
    public void unbind(EpgEventView object) {
        unbindEpgCtaView(object);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, EpgEventView object, int position) {
        throwChangedBeforeBind(holder, object, position);
    }

    /**
     * The full bind writes every attribute onto the view, either applying margins or resetting
     * them depending on bit 2.
     */
    @Override
    public void bind(EpgEventView object) {
        super.bind(object);
        if (assignedFlags.get(2)) {
            object.applyMargins(margins);
        } else {
            object.resetMargins();
        }
        object.setEventId(eventId);
        object.setCtaEnabled(showEpgCtaButtonChipIcon);
        object.setEventStatus(eventStatus);
        object.setStatusText(epgCtaButtonName);
        object.setEditMode(showAsAlertEdit);
        object.setListener(listener);
        object.setAlertVisible(showAlertButton);
        object.setAlertButtonListener(alertButtonListener);
        object.setDetailsListener(detailsListener);
    }

    @Override
    public String toString() {
        return "EpgCTAModelModel_{"
                + "eventStatus_EventStatus=" + eventStatus
                + ", epgCtaButtonName_String=" + epgCtaButtonName
                + ", margins_Margins=" + margins
                + ", eventId_String=" + eventId
                + ", showAsAlertEdit_Boolean=" + showAsAlertEdit
                + ", showAlertButton_Boolean=" + showAlertButton
                + ", showEpgCtaButtonChipIcon_Boolean=" + showEpgCtaButtonChipIcon
                + "}"
                + super.toString();
    }

    /**
     * This is the diffing bind. If the previous model has another class, it falls back to the full
     * bind; otherwise it pushes only the values that changed.
     */
    @Override
    public void bind(EpgEventView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof EpgCtaModel)) {
            bind(object);
            return;
        }

        EpgCtaModel that = (EpgCtaModel) previousModel;
        super.bind(object);
        // Margins are applied when newly set or when unequal to the previous ones, and reset when
        // set before but not now.
        if (assignedFlags.get(2)) {
            if (!that.assignedFlags.get(2)) {
                object.applyMargins(margins);
            } else if (margins != null ? !margins.equals(that.margins) : that.margins != null) {
                object.applyMargins(margins);
            }
        } else if (that.assignedFlags.get(2)) {
            object.resetMargins();
        }
        if (eventId != null ? !eventId.equals(that.eventId) : that.eventId != null) {
            object.setEventId(eventId);
        }
        if (showEpgCtaButtonChipIcon != that.showEpgCtaButtonChipIcon) {
            object.setCtaEnabled(showEpgCtaButtonChipIcon);
        }
        if (eventStatus != null ? !eventStatus.equals(that.eventStatus) : that.eventStatus != null) {
            object.setEventStatus(eventStatus);
        }
        if (epgCtaButtonName != null ? !epgCtaButtonName.equals(that.epgCtaButtonName)
                : that.epgCtaButtonName != null) {
            object.setStatusText(epgCtaButtonName);
        }
        if (showAsAlertEdit != that.showAsAlertEdit) {
            object.setEditMode(showAsAlertEdit);
        }
        // Each listener is re-applied only when it changes between null and non-null; swapping one
        // non-null callback for another is not pushed here.
        if ((listener == null) != (that.listener == null)) {
            object.setListener(listener);
        }
        if (showAlertButton != that.showAlertButton) {
            object.setAlertVisible(showAlertButton);
        }
        if ((alertButtonListener == null) != (that.alertButtonListener == null)) {
            object.setAlertButtonListener(alertButtonListener);
        }
        if ((detailsListener == null) != (that.detailsListener == null)) {
            object.setDetailsListener(detailsListener);
        }
    }

    /**
     * Builds the view in code at full parent width and wrap-content height, using
     * MarginLayoutParams.
     */
    @Override
    public EpgEventView buildView(ViewGroup parent) {
        EpgEventView v = new EpgEventView(parent.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(layoutParams);
        return v;
    }

    /**
     * Takes every span, so in a grid of 4 spans this row gets 4 and fills the width.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public void handlePostBind(EpgEventView object, int position) {
        throwChangedDuringBind(object, position);
    }

    /**
     * The validation runs before bindListeners, so a model changed during bind throws before the
     * view's listeners are set up.
     */
    public void throwChangedDuringBind(EpgEventView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.bindListeners();
    }

    public void throwChangedBeforeBind(EpoxyViewHolder holder, EpgEventView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public EpgCtaModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * It needs equality in the base model plus equal data and boolean fields, with the listeners
     * compared on nullness only.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EpgCtaModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EpgCtaModel that = (EpgCtaModel) o;
        if (eventStatus != null ? !eventStatus.equals(that.eventStatus)
                : that.eventStatus != null) {
            return false;
        }
        if (epgCtaButtonName != null ? !epgCtaButtonName.equals(that.epgCtaButtonName)
                : that.epgCtaButtonName != null) {
            return false;
        }
        if (margins != null ? !margins.equals(that.margins) : that.margins != null) {
            return false;
        }
        if (eventId != null ? !eventId.equals(that.eventId) : that.eventId != null) {
            return false;
        }
        if (showAsAlertEdit != that.showAsAlertEdit) {
            return false;
        }
        if (showAlertButton != that.showAlertButton) {
            return false;
        }
        if (showEpgCtaButtonChipIcon != that.showEpgCtaButtonChipIcon) {
            return false;
        }
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        if ((alertButtonListener == null) != (that.alertButtonListener == null)) {
            return false;
        }
        if ((detailsListener == null) != (that.detailsListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Folds in the same fields as equals, each with factor 31, after the base hash is scaled by
     * 31^5; booleans and listeners add 1 or 0. For example, a base hash of 0 with only
     * detailsListener set gives 1.
     */
    @Override
    public int hashCode() {
        // 28629151 is 31^5
        int result = super.hashCode() * 28629151;
        result = result + (eventStatus != null ? eventStatus.hashCode() : 0);
        result = 31 * result + (epgCtaButtonName != null ? epgCtaButtonName.hashCode() : 0);
        result = 31 * result + (margins != null ? margins.hashCode() : 0);
        result = 31 * result + (eventId != null ? eventId.hashCode() : 0);
        result = 31 * result + (showAsAlertEdit ? 1 : 0);
        result = 31 * result + (showAlertButton ? 1 : 0);
        result = 31 * result + (showEpgCtaButtonChipIcon ? 1 : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        result = 31 * result + (alertButtonListener != null ? 1 : 0);
        result = 31 * result + (detailsListener != null ? 1 : 0);
        return result;
    }

    /**
     * The title is used only as the Epoxy id; it is neither stored nor bound to the view.
     */
    @Override
    public EpgCtaModel title(CharSequence title) {
        super.id(title);
        return this;
    }
}
