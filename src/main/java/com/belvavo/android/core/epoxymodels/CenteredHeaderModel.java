/*
 * Epoxy model that configures a CtaButtonView built in code: required text, an optional text
 * style, all-caps, fill color, wrap-height and click callback. Setters call onMutation, and
 * allCaps and textAttribute also set bits in changedProperties; addTo fails unless the text bit is
 * set. bindView applies each bit-tracked property or resets the view's default when its bit is
 * clear, then applies the text style and resolves the text with the view's context. bindDiff
 * repeats this only for values that differ from the previous model.
 */
package com.belvavo.android.core.epoxymodels;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import kotlin.jvm.functions.Function0;

import java.util.BitSet;

/**
 * A centered header that shows text and optionally a background color.
 */
public class CenteredHeaderModel extends EpoxyModel implements GeneratedModel {
    // Bits: 0 backgroundColor, 2 isAllCaps, 3 wrapHeight, 4 text, 5 clickListener
    private final BitSet changedProperties = new BitSet(6);
    /**
     * Applied with setFillColor only when bit 0 is set; otherwise bind calls clearBackground.
     */
    private int backgroundColor;
    /**
     * Untracked by any bit; defaults to 0 and is passed to setTextAppearance on every full bind.
     */
    private int textStyle;
    private boolean isAllCaps;
    /**
     * Bit 3 chooses between setWrapHeight and resetHeight.
     */
    private boolean wrapHeight;
    /**
     * Created once in the constructor and updated in place by textAttribute, then resolved to a
     * string with the view's context at bind time.
     */
    private StringAttributeData text;
    /**
     * Counted in equals and hashCode only by nullness; bit 5 decides between setOnClick and
     * clearOnClick.
     */
    private Function0 clickListener;

    public CenteredHeaderModel() {
        this.textStyle = 0;
        this.text = new StringAttributeData();
        this.clickListener = null;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Bit 2 makes bind call setAllCaps instead of resetAllCaps.
     */
    public CenteredHeaderModel allCaps(boolean allCaps) {
        changedProperties.set(2);
        onMutation();
        this.isAllCaps = allCaps;
        return this;
    }

    @Override
    public CenteredHeaderModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Required by addTo; a null text throws IllegalArgumentException and leaves the stored text
     * unchanged.
     */
    public CenteredHeaderModel textAttribute(CharSequence text) {
        onMutation();
        changedProperties.set(4);
        if (text == null) {
            throw new IllegalArgumentException("text cannot be null");
        }
        this.text.setValue(text);
        return this;
    }

    /**
     * No bit is set, so the style is optional and the default 0 is applied when it is never set.
     */
    public CenteredHeaderModel textStyle(int textStyle) {
        onMutation();
        this.textStyle = textStyle;
        return this;
    }

    /**
     * Drops the click callback so a recycled view does not invoke this model's listener.
     */
    public void unbindView(CtaButtonView view) {
        super.unbind(view);
        view.setOnClick(null);
    }

    public void bindView(CtaButtonView view) {
        super.bind(view);
        if (changedProperties.get(0)) {
            view.setFillColor(backgroundColor);
        } else {
            view.clearBackground();
        }
        if (changedProperties.get(2)) {
            view.setAllCaps(isAllCaps);
        } else {
            view.resetAllCaps();
        }
        if (changedProperties.get(3)) {
            view.setWrapHeight(wrapHeight);
        } else {
            view.resetHeight();
        }
        // When bit 5 is clear the click is cleared, so a recycled view loses a listener from a
        // previous item.
        if (changedProperties.get(5)) {
            view.setOnClick(clickListener);
        } else {
            view.clearOnClick();
        }
        // Text style and text have no bits and are always written on a full bind.
        view.setTextAppearance(textStyle);
        view.setText(text.toString(view.getContext()));
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object obj, int position) {
        warnChangedBeforeBind(holder, (CtaButtonView) obj, position);
    }

    /**
     * Only text is required; other properties fall back to view defaults.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!changedProperties.get(4)) {
            throw new IllegalStateException("A value is required for text");
        }
    }

    @Override
    public void bind(Object obj) {
        bindView((CtaButtonView) obj);
    }

    @Override
    public void bind(Object obj, EpoxyModel previousModel) {
        bindDiff((CtaButtonView) obj, previousModel);
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CenteredHeaderModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        CenteredHeaderModel epoxyCenteredHeaderModel_ = (CenteredHeaderModel) obj;
        if (backgroundColor != epoxyCenteredHeaderModel_.backgroundColor) {
            return false;
        }
        if (textStyle != epoxyCenteredHeaderModel_.textStyle) {
            return false;
        }
        if (isAllCaps != epoxyCenteredHeaderModel_.isAllCaps) {
            return false;
        }
        if (wrapHeight != epoxyCenteredHeaderModel_.wrapHeight) {
            return false;
        }
        StringAttributeData textData = text;
        if (textData == null ? epoxyCenteredHeaderModel_.text != null : !textData.equals(epoxyCenteredHeaderModel_.text)) {
            return false;
        }
        // Two non-null click listeners count as equal.
        return (clickListener == null) == (epoxyCenteredHeaderModel_.clickListener == null);
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field, with the click listener adding only 1 or 0.
        return ((((((((((super.hashCode() * 28629151) + backgroundColor) * 31) + textStyle) * 31) + (isAllCaps ? 1 : 0)) * 31) + (wrapHeight ? 1 : 0)) * 31) + (text != null ? text.hashCode() : 0)) * 31 + (clickListener != null ? 1 : 0);
    }

    @Override
    public void handlePostBind(Object obj, int position) {
        warnChangedDuringBind((CtaButtonView) obj, position);
    }

    @Override
    public void unbind(Object obj) {
        unbindView((CtaButtonView) obj);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public CtaButtonView buildView(ViewGroup parent) {
        CtaButtonView view = new CtaButtonView(parent.getContext());
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public String toString() {
        // The click listener is left out of the string.
        return "CenteredHeaderModel_{backgroundColor_Int=" + backgroundColor + ", textStyle_Int=" + textStyle + ", isAllCaps_Boolean=" + isAllCaps + ", wrapHeight_Boolean=" + wrapHeight + ", text_StringAttributeData=" + text + "}" + super.toString();
    }

    /**
     * Falls back to a full bindView for a previous model of another class; otherwise each property
     * is written only when it differs.
     */
    public void bindDiff(CtaButtonView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof CenteredHeaderModel)) {
            bindView(view);
            return;
        }
        CenteredHeaderModel epoxyCenteredHeaderModel_ = (CenteredHeaderModel) previousModel;
        super.bind(view);
        // Example: if only the previous model had bit 0 set, the background is cleared; if both
        // had it and the colors are equal, nothing is written.
        if (changedProperties.get(0)) {
            int color = backgroundColor;
            if (color != epoxyCenteredHeaderModel_.backgroundColor) {
                view.setFillColor(color);
            }
        } else if (epoxyCenteredHeaderModel_.changedProperties.get(0)) {
            view.clearBackground();
        }
        if (changedProperties.get(2)) {
            boolean allCaps = isAllCaps;
            if (allCaps != epoxyCenteredHeaderModel_.isAllCaps) {
                view.setAllCaps(allCaps);
            }
        } else if (epoxyCenteredHeaderModel_.changedProperties.get(2)) {
            view.resetAllCaps();
        }
        if (changedProperties.get(3)) {
            boolean wrap = wrapHeight;
            if (wrap != epoxyCenteredHeaderModel_.wrapHeight) {
                view.setWrapHeight(wrap);
            }
        } else if (epoxyCenteredHeaderModel_.changedProperties.get(3)) {
            view.resetHeight();
        }
        if (changedProperties.get(5)) {
            // The listener is written when the previous model never set one or when nullness
            // changed; two non-null listeners are treated as the same.
            if (!epoxyCenteredHeaderModel_.changedProperties.get(5) || (clickListener == null) != (epoxyCenteredHeaderModel_.clickListener == null)) {
                view.setOnClick(clickListener);
            }
        } else if (epoxyCenteredHeaderModel_.changedProperties.get(5)) {
            view.clearOnClick();
        }
        // Text style has no bit, so it is compared directly.
        int style = textStyle;
        if (style != epoxyCenteredHeaderModel_.textStyle) {
            view.setTextAppearance(style);
        }
        StringAttributeData textData = text;
        // Text is resolved again only when the stored text attribute differs.
        if (textData == null ? epoxyCenteredHeaderModel_.text != null : !textData.equals(epoxyCenteredHeaderModel_.text)) {
            view.setText(text.toString(view.getContext()));
        }
    }

    /**
     * Only validates; unlike the team alerts model it applies no layout parameters afterwards.
     */
    public void warnChangedDuringBind(CtaButtonView view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    public void warnChangedBeforeBind(EpoxyViewHolder holder, CtaButtonView view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public CenteredHeaderModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Sets the Epoxy id from a char sequence and returns this model for chaining.
     */
    public CenteredHeaderModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }
}
