/*
 * Describes a full-width, full-height Epoxy row built in code as a TitleSubtitleView, holding two
 * int values that bind passes to setTitleText and setSubTitleText. The values come through the
 * TextStyleBuilder methods: color sets the title value, size sets the subtitle value, and text
 * only sets the Epoxy id. With no required attributes, addTo only registers the model, while the
 * pre- and post-bind hooks check that it was not mutated after being added. The diffing bind
 * re-applies only the int that changed relative to a previous model of the same class.
 */
package com.belvavo.android.core.epoxymodels;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class NoResultsFoundModel extends EpoxyModel<TitleSubtitleView> implements
        GeneratedModel<TitleSubtitleView>, TextStyleBuilder {

    /**
     * Both default to 0 and are passed to the view as plain ints; equals and hashCode compare them
     * directly.
     */
    private int titleText = 0;
    private int subTitleText = 0;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public NoResultsFoundModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Stores its argument as the subtitle value.
     */
    @Override
    public NoResultsFoundModel size(int text) {
        onMutation();
        this.subTitleText = text;
        return this;
    }

    /**
     * Stores its argument as the title value.
     */
    @Override
    public NoResultsFoundModel color(int text) {
        onMutation();
        this.titleText = text;
        return this;
    }

    /**
     * Nothing is bound beyond the two ints, so unbinding only calls the base model.
     */
    public void unbindNoResultsView(TitleSubtitleView object) {
        super.unbind(object);

    }

    @Override
    public void unbind(TitleSubtitleView object) {
        unbindNoResultsView(object);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, TitleSubtitleView object, int position) {
        throwChangedBeforeBind(holder, object, position);
    }

    @Override
    public void bind(TitleSubtitleView object) {
        super.bind(object);
        object.setTitleText(titleText);
        object.setSubTitleText(subTitleText);
    }

    @Override
    public String toString() {
        return "NoResultsFoundModel_{"
                + "titleText_Int=" + titleText
                + ", subTitleText_Int=" + subTitleText
                + "}"
                + super.toString();
    }

    /**
     * If the previous model has another class, it falls back to the full bind. For example, a
     * previous title of 5 with subtitle 7 and a current 5 with 8 calls only setSubTitleText(8).
     */
    @Override
    public void bind(TitleSubtitleView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof NoResultsFoundModel)) {
            bind(object);
            return;
        }

        NoResultsFoundModel that = (NoResultsFoundModel) previousModel;
        super.bind(object);
        if (titleText != that.titleText) {
            object.setTitleText(titleText);
        }
        if (subTitleText != that.subTitleText) {
            object.setSubTitleText(subTitleText);
        }
    }

    @Override
    public TitleSubtitleView buildView(ViewGroup parent) {
        TitleSubtitleView v = new TitleSubtitleView(parent.getContext());
        // Matches the parent in both width and height.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return v;
    }


    /**
     * Takes every span, so the row fills the full width of a grid.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public void handlePostBind(TitleSubtitleView object, int position) {
        throwChangedDuringBind(object, position);
    }

    /**
     * Fails with Epoxy's validation error if bind mutated the model.
     */
    public void throwChangedDuringBind(TitleSubtitleView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void throwChangedBeforeBind(EpoxyViewHolder holder, TitleSubtitleView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public NoResultsFoundModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoResultsFoundModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        NoResultsFoundModel that = (NoResultsFoundModel) o;
        if (titleText != that.titleText) {
            return false;
        }
        if (subTitleText != that.subTitleText) {
            return false;
        }
        return true;
    }

    /**
     * The base hash is scaled by 31^5 and each int is then folded in with factor 31. For example,
     * a base hash of 0 with title 2 and subtitle 3 gives 2, then 31*2+3 = 65.
     */
    @Override
    public int hashCode() {
        // 28629151 is 31^5
        int result = super.hashCode() * 28629151;
        result = result + titleText;
        result = 31 * result + subTitleText;
        return result;
    }

    /**
     * The text is used only as the Epoxy id; nothing is bound from it.
     */
    @Override
    public NoResultsFoundModel text(CharSequence text) {
        super.id(text);
        return this;
    }
}
