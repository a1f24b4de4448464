/*
 * Fills a full-width SideSheetRowView row with an icon string, a title text and an optional click
 * callback. Flags record whether the icon (bit 0) and the text (bit 1) were set. Bind shows set
 * values and clears unset ones, while the listener is handed over as it is, null included. When
 * the previous model is of the same class, bindWithDiff updates each part only when its flag or
 * value changed, and updates the listener only when it appears or disappears. After every bind,
 * the post-bind step checks the model and calls attachClickListener on the view.
 */
package com.belvavo.android.scores.sidesheet;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.jvm.functions.Function0;

import java.util.BitSet;

public class SideSheetRowModel extends EpoxyModel implements GeneratedModel
 {

    /**
     * Bit 0 governs the icon and bit 1 the title. Bind chooses between set and clear from these
     * bits, not from null checks.
     */
    private final BitSet assignedFlags = new BitSet(3);
    private String icon = null;
    private String text = null;
    private Function0 clickListener = null;

    public SideSheetRowModel id(CharSequence id) {
            super.id(id);
        return this;
    }

    @Override
    public SideSheetRowModel show(boolean show) {
        super.show(show);
        return this;

    }

    /**
     * Null text is accepted and still sets bit 1, so bind calls setTitle(null) rather than
     * clearTitle.
     */
    public SideSheetRowModel text(String text) {
        assignedFlags.set(1);
        onMutation();
        this.text = text;
        return this;

    }

    public void unbind(SideSheetRowView object) {
        super.unbind(object);
        // Dropping the listener on unbind stops a recycled row from calling back into the old
        // model.
        object.setClickListener(null);

    }
    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        onModelChangedAfterAdd(holder, (SideSheetRowView) object, position );
    }

    @Override
    public void addTo(EpoxyController e) {
        super.addTo(e);
        addWithDebugValidation(e);
    }
    @Override
    public void bind(Object object) {
        bindView((SideSheetRowView) object);

    }

    @Override
    public void
    bind(Object oldObject, EpoxyModel previousModel) {
        bindWithDiff((SideSheetRowView) oldObject, previousModel);
    }
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
                // Takes every column, so the row spans the full width of a grid.
                return totalSpanCount;
    }
    @Override
    protected int getViewType() {
        return 0;
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SideSheetRowModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SideSheetRowModel that = (SideSheetRowModel) o;
                if (icon!= null? !icon.equals(that.icon): that.icon!= null) {
            return false;
        }
        if (text!= null? !text.equals(that.text): that.text!= null) {
            return false;
        }
        // Listeners are compared only by presence, so rows that differ only in which non-null
        // listener they carry are equal.
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // 923521 is 31 to the fourth power. Icon, text and listener presence are then folded in
        // with the multiplier of 31.
        int result = super.hashCode() * 923521;
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void handlePostBind(Object object, int position) {
        onModelChangedDuringBind((SideSheetRowView) object, position );
    }
    @Override
    public void unbind(Object object) {
            unbind((SideSheetRowView) object);
    }
    public void bindView(SideSheetRowView object ) {
        super.bind(object);
                // Set without a check, so a null listener here replaces whatever the view held.
                object.setClickListener(clickListener);
        if (assignedFlags.get(0)) {
            object.setIcon(icon);
        } else {
            object.clearIcon();
        }
        if (assignedFlags.get(1)) {
            object.setTitle(text);
        } else {
            object.clearTitle();
        }
    }

    @Override
    public String toString() {
        return "ScoresSideSheetRowModel_{" +
                "icon_String=" + icon +
                ", text_String=" + text +
                "}" + super.toString();
    }

    public void bindWithDiff(SideSheetRowView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof SideSheetRowModel)) {
            bindView(object);
            return;
        }
        SideSheetRowModel that = (SideSheetRowModel) previousModel;

super.bind(object);
                // Example: if the previous row had a listener and this one has null, the view's
                // listener is cleared. If both hold different non-null listeners, the view keeps
                // the earlier one.
                if ((clickListener == null) != (that.clickListener == null)) {
                                                object.setClickListener(clickListener);
        }
        // Icon and title follow the same pattern. A value that is newly set is applied, an equal
        // value leaves the view alone, and a value set before but not now is cleared.
        if (assignedFlags.get(0)) {
            if (!that.assignedFlags.get(0)) {
                object.setIcon(icon);
            }
            else if (icon!= null? !icon.equals(that.icon): that.icon!= null) {
                object.setIcon(icon);
            }
        }
        else if (that.assignedFlags.get(0)) {
            object.clearIcon();
        }
        if (assignedFlags.get(1)) {
            if (!that.assignedFlags.get(1)) {
                object.setTitle(text);
            }
            else if (text!= null? !text.equals(that.text): that.text!= null) {
                object.setTitle(text);
            }
        }
        else if (that.assignedFlags.get(1)) {
            object.clearTitle();
        }
    }

    @Override
    public SideSheetRowView buildView(ViewGroup parent) {
        SideSheetRowView v = new SideSheetRowView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }
    /**
     * Sets no flag, so bind passes the field through as it is, null when this setter was never
     * called.
     */
    public SideSheetRowModel clickListener(Function0 clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public void onModelChangedDuringBind(SideSheetRowView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // handlePostBind calls this after every bind, including diffed binds that skipped
        // setClickListener.
        view.attachClickListener();

    }

    public void onModelChangedAfterAdd(EpoxyViewHolder holder, SideSheetRowView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SideSheetRowModel id(long id) {
        super.id(id);
        return this;
    }


}
