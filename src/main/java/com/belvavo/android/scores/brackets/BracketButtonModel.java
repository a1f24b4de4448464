/*
 * Builds one full-width GameActionButton row for an Epoxy list. Setters record a required style
 * type, optional margins and an optional click listener, and bind pushes them onto a view built in
 * code. The type is checked when the model is added to a controller, and margins fall back to the
 * view's defaults when they were never set. When the previous model is of this class, bindWithDiff
 * touches only the properties that differ. After each bind, handlePostBind checks that the model
 * was not changed and sets a fixed button height.
 */
package com.belvavo.android.scores.brackets;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.belvavo.android.core.util.Margins;

import kotlin.jvm.functions.Function0;

import java.util.BitSet;

public class BracketButtonModel extends EpoxyModel implements GeneratedModel
 {

    /**
     * Bit 0 records that type was set and bit 1 that margins were set. Bind reads bit 1 to choose
     * between the given margins and the defaults.
     */
    private final BitSet assignedFlags = new BitSet(3);
    private GameActionButton.ButtonType type;
    private Margins margins;
    /**
     * equals, hashCode and bindWithDiff compare only whether a listener is present, so replacing
     * one non-null listener with another does not count as a change.
     */
    private Function0 listener = null;;

    public BracketButtonModel listener(Function0 listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public BracketButtonModel margins(Margins margins) {
        // Null margins are rejected. To get default margins, leave this setter uncalled so that
        // bit 1 stays clear.
        if (margins == null) {
            throw new IllegalArgumentException("margins cannot be null");
        }
        assignedFlags.set(1);
        onMutation();
        this.margins = margins;
        return this;

    }
    @Override
    public BracketButtonModel show(boolean show) {
        super.show(show);
        return this;

    }

    public BracketButtonModel type(GameActionButton.ButtonType type) {
        if (type == null) {
            throw new IllegalArgumentException("type cannot be null");
        }
        assignedFlags.set(0);
        onMutation();
        this.type = type;
        return this;

    }

    public void unbind(GameActionButton object) {
        super.unbind(object);
        // Clearing the listener on unbind keeps a recycled view from calling the old model's
        // callback.
        object.setListener(null);

    }
    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        onModelChangedAfterAdd(holder, (GameActionButton) object, position );
    }

    @Override
    public void addTo(EpoxyController e) {
        super.addTo(e);
        addWithDebugValidation(e);
        // This check runs after the model has already been handed to the controller, so a missing
        // type surfaces as an exception from addTo rather than at bind.
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for type");
        }
    }
    @Override
    public void bind(Object object) {
        bindView((GameActionButton) object);

    }

    @Override
    public void
    bind(Object oldObject, EpoxyModel previousModel) {
        bindWithDiff((GameActionButton) oldObject, previousModel);
    }
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
                // Takes every column, so the button spans the full row in a grid.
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
        if (!(o instanceof BracketButtonModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BracketButtonModel that = (BracketButtonModel) o;
                if (type!= null? !type.equals(that.type): that.type!= null) {
            return false;
        }
        if (margins!= null? !margins.equals(that.margins): that.margins!= null) {
            return false;
        }
        if ((listener == null) != (that.listener == null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // 923521 is 31 to the fourth power. Each field below is then folded in with the usual
        // multiplier of 31.
        int result = super.hashCode() * 923521;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (margins != null ? margins.hashCode() : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public void handlePostBind(Object object, int position) {
        onModelChangedDuringBind((GameActionButton) object, position );
    }
    @Override
    public void unbind(Object object) {
            unbind((GameActionButton) object);
    }
    public void bindView(GameActionButton object ) {
        super.bind(object);
                // Bit 1, not a null check, decides between the given and default margins, since
                // the setter never stores null.
                if (assignedFlags.get(1)) {
            object.setMargins(margins);
        } else {
            object.applyDefaultMargins();
        }
        object.setListener(listener);
        object.applyStyle(type);
    }

    @Override
    public String toString() {
        return "BracketButtonModel_{" +
                "type_Type=" + type +
                ", margins_Margins=" + margins +
                "}" + super.toString();
    }

    public void bindWithDiff(GameActionButton object, EpoxyModel previousModel) {
        if (!(previousModel instanceof BracketButtonModel)) {
            bindView(object);
            return;
        }
        BracketButtonModel that = (BracketButtonModel) previousModel;

super.bind(object);
                // If the previous model had margins and this one does not, bit 1 is set on that
                // but clear here, so the view goes back to applyDefaultMargins. If both have
                // margins, setMargins runs only when they differ by equals.
                if (assignedFlags.get(1)) {
            if (!that.assignedFlags.get(1)) {
                object.setMargins(margins);
            }
            else if (margins!= null? !margins.equals(that.margins): that.margins!= null) {
                object.setMargins(margins);
            }
        }
        else if (that.assignedFlags.get(1)) {
            object.applyDefaultMargins();
        }

        // The view's listener is replaced only when one model has a listener and the other does
        // not. With two different non-null listeners, the view keeps the old one.
        if ((listener == null) != (that.listener == null)) {
                                                object.setListener(listener);
        }
        // Equal types skip applyStyle, so the button is restyled only when its type changes.
        if (type!= null? !type.equals(that.type): that.type!= null) {
            object.applyStyle(type);
        }
    }

    @Override
    public GameActionButton buildView(ViewGroup parent) {
        GameActionButton v = new GameActionButton(parent.getContext());
        // The view fills the parent's width with height wrapping its content. applyFixedHeight in
        // the post-bind step then sets the height.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    public void onModelChangedDuringBind(GameActionButton view, int position) {
        // handlePostBind calls this after every bind, including diffed ones, so the fixed height
        // is reapplied each time.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        view.applyFixedHeight();
    }

    public void onModelChangedAfterAdd(EpoxyViewHolder holder, GameActionButton view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public BracketButtonModel id(long id) {
        super.id(id);
        return this;
    }
    public BracketButtonModel setId(CharSequence id) {
            super.id(id);
        return this;
    }


}
