/*
 * Shows an optional header text in a full-width SideSheetMessageView row. A single flag records
 * whether text was ever given. If it was, bind shows the text with setMessage, even when it is
 * null; if not, the view's message is cleared. When the previous model is of the same class,
 * bindWithDiff compares flags and text and calls the view only on a difference. The pre- and
 * post-bind hooks only check that the model was not changed after being added to a controller.
 */
package com.belvavo.android.scores.sidesheet;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

public class SideSheetHeaderModel extends EpoxyModel implements GeneratedModel
 {

    /**
     * Only bit 0 is used, and only the text setter sets it. Bind reads it to choose between
     * setMessage and clearMessage.
     */
    private final BitSet assignedFlags = new BitSet(1);
    private String text = null;;

    @Override
    public SideSheetHeaderModel show(boolean show) {
        super.show(show);
        return this;

    }

    /**
     * Null is accepted and still sets the flag, so text(null) binds as setMessage(null) rather
     * than clearMessage.
     */
    public SideSheetHeaderModel text(String text) {
        assignedFlags.set(0);
        // onMutation lets Epoxy reject a change to a model that has already been added to a
        // controller.
        onMutation();
        this.text = text;
        return this;

    }

    public void unbind(SideSheetMessageView object) {
        super.unbind(object);

    }
    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        onModelChangedAfterAdd(holder, (SideSheetMessageView) object, position );
    }

    @Override
    public void addTo(EpoxyController e) {
        super.addTo(e);
        addWithDebugValidation(e);
    }
    @Override
    public void bind(Object object) {
        bindView((SideSheetMessageView) object);

    }

    @Override
    public void
    bind(Object oldObject, EpoxyModel previousModel) {
        bindWithDiff((SideSheetMessageView) oldObject, previousModel);
    }
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
                // Takes every column, so the header spans the full row in a grid.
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
        if (!(o instanceof SideSheetHeaderModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SideSheetHeaderModel that = (SideSheetHeaderModel) o;
                // Only the text value is compared, not the flag. A model whose text was set to
                // null therefore equals one that was never given text, even though the two bind
                // differently.
                if (text!= null? !text.equals(that.text): that.text!= null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // 923521 is 31 to the fourth power. The text hash is then folded in with the multiplier of
        // 31.
        int result = super.hashCode() * 923521;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    @Override
    public void handlePostBind(Object object, int position) {
        onModelChangedDuringBind((SideSheetMessageView) object, position );
    }
    @Override
    public void unbind(Object object) {
            unbind((SideSheetMessageView) object);
    }
    public void bindView(SideSheetMessageView object ) {
        super.bind(object);
                // The flag, not the text value, decides the branch, so text(null) reaches
                // setMessage(null).
                if (assignedFlags.get(0)) {
            object.setMessage(text);
        } else {
            object.clearMessage();
        }
    }

    @Override
    public String toString() {
        return "ScoresSideSheetHeaderModel_{" +
                "text_String=" + text +
                "}" + super.toString();
    }

    public void bindWithDiff(SideSheetMessageView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof SideSheetHeaderModel)) {
            bindView(object);
            return;
        }
        SideSheetHeaderModel that = (SideSheetHeaderModel) previousModel;

super.bind(object);
                // Example: the previous model never got text and this one has "Live", so
                // setMessage runs. If both are flagged with equal text, the view is left alone. If
                // the previous model was flagged and this one is not, clearMessage runs.
                if (assignedFlags.get(0)) {
            if (!that.assignedFlags.get(0)) {
                object.setMessage(text);
            }
            else if (text!= null? !text.equals(that.text): that.text!= null) {
                object.setMessage(text);
            }
        }
        else if (that.assignedFlags.get(0)) {
            object.clearMessage();
        }
    }

    @Override
    public SideSheetMessageView buildView(ViewGroup parent) {
        SideSheetMessageView v = new SideSheetMessageView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    public void onModelChangedDuringBind(SideSheetMessageView view, int position) {
        // Unlike the other row models, nothing is done to the view after bind; only the mutation
        // check runs.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
            }

    public void onModelChangedAfterAdd(EpoxyViewHolder holder, SideSheetMessageView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SideSheetHeaderModel id(long id) {
        super.id(id);
        return this;
    }
    public SideSheetHeaderModel id(CharSequence id) {
            super.id(id);
        return this;
    }


}
