/*
 * Epoxy model that feeds an EpgItemView built in code: a thumbnail URL, an event status, two text
 * attributes, two visibility flags and two callbacks. Setters record values and call onMutation;
 * only the thumbnail and event status setters reject null and mark bits 0 and 3, and addTo throws
 * unless both were set. bindView pushes all eight values, while bindDiff pushes only those that
 * differ from the previous EpgInfoModel, comparing callbacks only by whether they are null.
 * Unbinding clears both callbacks on the view.
 */
package com.belvavo.android.core.epoxymodels;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import kotlin.jvm.functions.Function0;
import eventstatus.GameState;

import java.util.BitSet;

/**
 * Epoxy model for an EPG entry with thumbnail, event status and an alert button.
 */
public class EpgInfoModel extends EpoxyModel implements GeneratedModel, EpoxyModelBuilder {
    // Bits: 0 thumbnail, 3 eventStatus
    private final BitSet changedProperties = new BitSet(8);
    /**
     * URL handed to setThumbnailUrl; stored by setSubtitle, which marks bit 0 because addTo
     * requires it.
     */
    private String thumbnail;
    /**
     * Drives setLiveIndicatorVisible; stored by setExpanded and false by default.
     */
    private boolean showHowToGet;
    /**
     * Drives setAlertButtonVisible; stored by setLoading and false by default.
     */
    private boolean showAlertButtonIcon;
    /**
     * Passed to setEventStatus; stored by setImage, which marks bit 3 because addTo requires it.
     */
    private GameState eventStatus;
    /**
     * Rendered through setSubtitleText, while sportName below is rendered through setTitleText.
     */
    private StringAttributeData title;
    private StringAttributeData sportName;
    /**
     * Stored by setOnRetry and handed to setEpgThumbnailListener; setAlertListener below is stored
     * by setOnClick.
     */
    private Function0 epgThumbnailListener;
    private Function0 setAlertListener;

    /**
     * Both text attributes start as StringAttributeData built with null, and both callbacks start
     * null.
     */
    public EpgInfoModel() {
        this.showHowToGet = false;
        this.showAlertButtonIcon = false;
        this.title = new StringAttributeData(null);
        this.sportName = new StringAttributeData(null);
        this.epgThumbnailListener = null;
        this.setAlertListener = null;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public EpgInfoModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Sets the Epoxy model id from the given CharSequence; the title field is not changed.
     */
    @Override
    public EpgInfoModel setTitle(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public EpgInfoModel setOnClick(Function0 listener) {
        onMutation();
        this.setAlertListener = listener;
        return this;
    }

    @Override
    public EpgInfoModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpgInfoModel setLoading(boolean loading) {
        onMutation();
        this.showAlertButtonIcon = loading;
        return this;
    }

    @Override
    public EpgInfoModel setExpanded(boolean expanded) {
        onMutation();
        this.showHowToGet = expanded;
        return this;
    }

    /**
     * Full bind writes all eight values with no bits consulted, so every field, even a null
     * callback, replaces what a recycled view held.
     */
    public void bindView(EpgItemView view) {
        super.bind(view);
        view.setLiveIndicatorVisible(showHowToGet);
        view.setThumbnailUrl(thumbnail);
        view.setEpgThumbnailListener(epgThumbnailListener);
        view.setEventStatus(eventStatus);
        // Each text attribute is resolved to a string with the view's context before being shown.
        view.setTitleText(sportName.toString(view.getContext()));
        view.setSetAlertListener(setAlertListener);
        view.setSubtitleText(title.toString(view.getContext()));
        view.setAlertButtonVisible(showAlertButtonIcon);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object obj, int position) {
        warnChangedBeforeBind(holder, (EpgItemView) obj, position);
    }

    /**
     * Thumbnail is checked before event status, so a model missing both reports the thumbnail.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!changedProperties.get(0)) {
            throw new IllegalStateException("A value is required for thumbnail");
        }
        if (!changedProperties.get(3)) {
            throw new IllegalStateException("A value is required for eventStatus");
        }
    }

    /**
     * Epoxy uses the two-argument bind when a previous model exists, routing to bindDiff.
     */
    @Override
    public void bind(Object obj) {
        bindView((EpgItemView) obj);
    }

    @Override
    public void bind(Object obj, EpoxyModel previousModel) {
        bindDiff((EpgItemView) obj, previousModel);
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
        if (!(obj instanceof EpgInfoModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        EpgInfoModel epoxyEpgInfoModel_ = (EpgInfoModel) obj;
        String str = thumbnail;
        if (str == null ? epoxyEpgInfoModel_.thumbnail != null : !str.equals(epoxyEpgInfoModel_.thumbnail)) {
            return false;
        }
        if (showHowToGet != epoxyEpgInfoModel_.showHowToGet) {
            return false;
        }
        if (showAlertButtonIcon != epoxyEpgInfoModel_.showAlertButtonIcon) {
            return false;
        }
        GameState eventStatus2 = eventStatus;
        if (eventStatus2 == null ? epoxyEpgInfoModel_.eventStatus != null : !eventStatus2.equals(epoxyEpgInfoModel_.eventStatus)) {
            return false;
        }
        StringAttributeData titleData = title;
        if (titleData == null ? epoxyEpgInfoModel_.title != null : !titleData.equals(epoxyEpgInfoModel_.title)) {
            return false;
        }
        StringAttributeData sportNameData = sportName;
        if (sportNameData == null ? epoxyEpgInfoModel_.sportName != null : !sportNameData.equals(epoxyEpgInfoModel_.sportName)) {
            return false;
        }
        // Callbacks are compared only by nullness, so two models with different non-null callbacks
        // are equal.
        if ((epgThumbnailListener == null) != (epoxyEpgInfoModel_.epgThumbnailListener == null)) {
            return false;
        }
        return (setAlertListener == null) == (epoxyEpgInfoModel_.setAlertListener == null);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each callback adds 1 or 0, and each boolean adds 1 or 0.
        return (((((((((((((((super.hashCode() * 28629151) + (thumbnail != null ? thumbnail.hashCode() : 0)) * 31) + (showHowToGet ? 1 : 0)) * 31) + (showAlertButtonIcon ? 1 : 0)) * 31) + (eventStatus != null ? eventStatus.hashCode() : 0)) * 31) + (title != null ? title.hashCode() : 0)) * 31) + (sportName != null ? sportName.hashCode() : 0)) * 31) + (epgThumbnailListener != null ? 1 : 0)) * 31) + (setAlertListener != null ? 1 : 0);
    }

    @Override
    public void handlePostBind(Object obj, int position) {
        warnChangedDuringBind((EpgItemView) obj, position);
    }

    @Override
    public void unbind(Object obj) {
        unbindView((EpgItemView) obj);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Clears both callbacks so a recycled view no longer calls this model's listeners.
     */
    public void unbindView(EpgItemView view) {
        super.unbind(view);
        view.setEpgThumbnailListener(null);
        view.setSetAlertListener(null);
    }

    @Override
    public EpgItemView buildView(ViewGroup parent) {
        EpgItemView view = new EpgItemView(parent.getContext());
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public EpgInfoModel setOnRetry(Function0 listener) {
        onMutation();
        this.epgThumbnailListener = listener;
        return this;
    }

    /**
     * Null throws with a message naming eventStatus, the field this value is stored in.
     */
    @Override
    public EpgInfoModel setImage(GameState image) {
        if (image == null) {
            throw new IllegalArgumentException("eventStatus cannot be null");
        }
        changedProperties.set(3);
        onMutation();
        this.eventStatus = image;
        return this;
    }

    /**
     * Null throws with a message naming thumbnail, the field this value is stored in.
     */
    @Override
    public EpgInfoModel setSubtitle(String subtitle) {
        if (subtitle == null) {
            throw new IllegalArgumentException("thumbnail cannot be null");
        }
        changedProperties.set(0);
        onMutation();
        this.thumbnail = subtitle;
        return this;
    }

    @Override
    public String toString() {
        // Neither callback appears in the string.
        return "EpgInfoModel_{thumbnail_String=" + thumbnail + ", showHowToGet_Boolean=" + showHowToGet + ", showAlertButtonIcon_Boolean=" + showAlertButtonIcon + ", eventStatus_EventStatus=" + eventStatus + ", title_StringAttributeData=" + title + ", sportName_StringAttributeData=" + sportName + "}" + super.toString();
    }

    /**
     * Falls back to bindView for a previous model of another class; otherwise each value is
     * compared and written only when it differs, with no bit-based resets since every field is
     * always written on a full bind.
     */
    public void bindDiff(EpgItemView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof EpgInfoModel)) {
            bindView(view);
            return;
        }
        EpgInfoModel epoxyEpgInfoModel_ = (EpgInfoModel) previousModel;
        super.bind(view);
        boolean showHowToGet2 = showHowToGet;
        // Example: previous false and current true calls setLiveIndicatorVisible(true); equal
        // flags write nothing.
        if (showHowToGet2 != epoxyEpgInfoModel_.showHowToGet) {
            view.setLiveIndicatorVisible(showHowToGet2);
        }
        String str = thumbnail;
        if (str == null ? epoxyEpgInfoModel_.thumbnail != null : !str.equals(epoxyEpgInfoModel_.thumbnail)) {
            view.setThumbnailUrl(thumbnail);
        }
        Function0 thumbnailListener = this.epgThumbnailListener;
        // A callback is re-set only when it switches between null and non-null.
        if ((thumbnailListener == null) != (epoxyEpgInfoModel_.epgThumbnailListener == null)) {
            view.setEpgThumbnailListener(thumbnailListener);
        }
        GameState eventStatus2 = eventStatus;
        if (eventStatus2 == null ? epoxyEpgInfoModel_.eventStatus != null : !eventStatus2.equals(epoxyEpgInfoModel_.eventStatus)) {
            view.setEventStatus(eventStatus);
        }
        StringAttributeData sportNameData = sportName;
        if (sportNameData == null ? epoxyEpgInfoModel_.sportName != null : !sportNameData.equals(epoxyEpgInfoModel_.sportName)) {
            view.setTitleText(sportName.toString(view.getContext()));
        }
        Function0 alertListener = this.setAlertListener;
        if ((alertListener == null) != (epoxyEpgInfoModel_.setAlertListener == null)) {
            view.setSetAlertListener(alertListener);
        }
        StringAttributeData titleData = title;
        if (titleData == null ? epoxyEpgInfoModel_.title != null : !titleData.equals(epoxyEpgInfoModel_.title)) {
            view.setSubtitleText(title.toString(view.getContext()));
        }
        boolean alertButtonVisible = showAlertButtonIcon;
        if (alertButtonVisible != epoxyEpgInfoModel_.showAlertButtonIcon) {
            view.setAlertButtonVisible(alertButtonVisible);
        }
    }

    /**
     * Checks that the model was not changed by the bind call itself.
     */
    public void warnChangedDuringBind(EpgItemView view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    public void warnChangedBeforeBind(EpoxyViewHolder holder, EpgItemView view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }
}
