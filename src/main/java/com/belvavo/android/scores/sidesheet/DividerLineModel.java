/*
 * Provides a full-width DividerView row with no properties of its own. Because it holds no fields,
 * equality and hash depend only on the state kept by the Epoxy base class, and bind does nothing
 * beyond the base bind. The divider's look comes from two places: buildView makes it match the
 * parent's width, and the post-bind step sets a hairline height after checking that the model was
 * not changed since being added.
 */
package com.belvavo.android.scores.sidesheet;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class DividerLineModel extends EpoxyModel implements GeneratedModel
 {

    @Override
    public DividerLineModel show(boolean show) {
        super.show(show);
        return this;

    }

    public void unbind(DividerView object) {
        super.unbind(object);

    }
    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        onModelChangedAfterAdd(holder, (DividerView) object, position );
    }

    @Override
    public void addTo(EpoxyController e) {
        super.addTo(e);
        addWithDebugValidation(e);
    }
    @Override
    public void bind(Object object) {
        bindView((DividerView) object);

    }

    @Override
    public void
    bind(Object oldObject, EpoxyModel previousModel) {
        bindWithDiff((DividerView) oldObject, previousModel);
    }
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
                // Takes every column, so the divider runs across the whole row in a grid.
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
        if (!(o instanceof DividerLineModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DividerLineModel that = (DividerLineModel) o;

        // With no fields to compare, two instances are equal whenever the base class says they
        // are.
        return true;
    }

    @Override
    public int hashCode() {
        // 923521 is 31 to the fourth power. No fields follow, so the result is just the scaled
        // base hash.
        int result = super.hashCode() * 923521;
        return result;
    }

    @Override
    public void handlePostBind(Object object, int position) {
        onModelChangedDuringBind((DividerView) object, position );
    }
    @Override
    public void unbind(Object object) {
            unbind((DividerView) object);
    }
    public void bindView(DividerView object ) {
        super.bind(object);
            }

    @Override
    public String toString() {
        return "EpoxyDividerLineModel_{" +
                "}" + super.toString();
    }

    public void bindWithDiff(DividerView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof DividerLineModel)) {
            bindView(object);
            return;
        }
        DividerLineModel that = (DividerLineModel) previousModel;

// There are no properties to compare, so a rebind from another divider model runs only the base
// bind.
super.bind(object);
            }

    @Override
    public DividerView buildView(ViewGroup parent) {
        DividerView v = new DividerView(parent.getContext());
        // The divider fills the parent's width. Its height is set by setHairlineHeight in the
        // post-bind step.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    public void onModelChangedDuringBind(DividerView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
                // handlePostBind calls this after every bind, so the hairline height is reapplied
                // each time the view is bound.
                view.setHairlineHeight();

    }

    public void onModelChangedAfterAdd(EpoxyViewHolder holder, DividerView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public DividerLineModel id(long id) {
        super.id(id);
        return this;
    }
    public DividerLineModel id(CharSequence id) {
            super.id(id);
        return this;
    }


}
