/*
 * Epoxy model that feeds a TeamAlertView created in code with a team, its alert list, disabled
 * alert types, margins, a fill-height flag and a change listener. Builder setters store each value
 * after onMutation, and the margins, team and team-alert setters also mark bits in
 * changedProperties. addTo rejects the model unless the team and alert bits are set. A first bind
 * pushes every value through bindView, while bindDiff compares against the previous model and
 * touches only what differs. Listeners count in equals, hashCode and diffing only by whether they
 * are null.
 */
package com.belvavo.android.core.alerts.team;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.belvavo.android.core.alerts.team.ui.TeamAlertsListener;
import com.belvavo.android.core.util.Margins;
import com.belvavo.android.core.util.Team;
import com.belvavo.android.core_data.db.alerts.TeamAlertType;

import java.util.Arrays;
import java.util.BitSet;
import java.util.List;

/**
 * Epoxy model that binds a team and its alert settings to a {@link TeamAlertView}.
 */
public class TeamAlertsModel extends EpoxyModel implements GeneratedModel, TeamAlertsModelBuilder {
    // Bits: 0 matchParentSize, 1 margins, 2 team, 3 teamAlerts
    private final BitSet changedProperties = new BitSet(6);
    private boolean matchParentSize;
    private Margins margins;
    private Team team;
    /**
     * Raw list of the team's alerts; required, and compared with List.equals, so diffing relies on
     * the elements' own equals.
     */
    private List teamAlerts;
    /**
     * Compared element by element with Arrays.equals and hashed with Arrays.hashCode, so a null
     * array and an empty array count as different.
     */
    private TeamAlertType[] disabledAlertTypes;
    /**
     * Only its nullness takes part in equals, hashCode and bindDiff.
     */
    private TeamAlertsListener alertChangeListener;

    public TeamAlertsModel() {
        this.margins = null;
        this.disabledAlertTypes = null;
        this.alertChangeListener = null;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public TeamAlertsModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TeamAlertsModel setId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * Bit 1 makes bindView call setMargins instead of clearMargins, even when the margins passed
     * here are null.
     */
    @Override
    public TeamAlertsModel setMargins(Margins margins) {
        changedProperties.set(1);
        // onMutation lets Epoxy's debug validation flag a change made after the model was added to
        // a controller.
        onMutation();
        this.margins = margins;
        return this;
    }

    @Override
    public TeamAlertsModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TeamAlertsModel setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public TeamAlertsModel setTeam(Team team) {
        // Null is rejected here, so addTo only has to check bit 2 to know a team is present.
        if (team == null) {
            throw new IllegalArgumentException("team cannot be null");
        }
        changedProperties.set(2);
        onMutation();
        this.team = team;
        return this;
    }

    @Override
    public TeamAlertsModel setTeamAlerts(List teamAlerts) {
        // Same rule as setTeam: a null list throws, and bit 3 marks the required value as present.
        if (teamAlerts == null) {
            throw new IllegalArgumentException("teamAlerts cannot be null");
        }
        changedProperties.set(3);
        onMutation();
        this.teamAlerts = teamAlerts;
        return this;
    }

    /**
     * Clears the view's listener so a recycled view stops reporting alert changes to this model's
     * listener.
     */
    public void unbindView(TeamAlertView view) {
        super.unbind(view);
        view.setAlertChangeListener(null);
    }

    /**
     * Full bind: for margins and fill height, a clear bit resets the view to its default rather
     * than leaving values from a previous item; the other properties are always pushed, null or
     * not.
     */
    public void bindView(TeamAlertView view) {
        super.bind(view);
        if (changedProperties.get(1)) {
            view.setMargins(margins);
        } else {
            view.clearMargins();
        }
        view.setDisabledAlertTypes(disabledAlertTypes);
        view.bindAlerts(teamAlerts);
        if (changedProperties.get(0)) {
            view.setFillHeight(matchParentSize);
        } else {
            view.resetFillHeight();
        }
        view.bindTeam(team);
        view.setAlertChangeListener(alertChangeListener);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object obj, int position) {
        warnChangedBeforeBind(holder, (TeamAlertView) obj, position);
    }

    /**
     * Registers the model, then enforces the required values; teamAlerts is checked first, so a
     * model missing both reports teamAlerts.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!changedProperties.get(3)) {
            throw new IllegalStateException("A value is required for teamAlerts");
        }
        if (!changedProperties.get(2)) {
            throw new IllegalStateException("A value is required for team");
        }
    }

    @Override
    public void bind(Object obj) {
        bindView((TeamAlertView) obj);
    }

    /**
     * Epoxy calls this form when a previous model is available, letting bindDiff skip unchanged
     * properties.
     */
    @Override
    public void bind(Object obj, EpoxyModel previousModel) {
        bindDiff((TeamAlertView) obj, previousModel);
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
        if (!(obj instanceof TeamAlertsModel)) {
            return false;
        }
        // The base class compares shared Epoxy state such as the model id before the fields below
        // are checked.
        if (!super.equals(obj)) {
            return false;
        }
        TeamAlertsModel epoxyTeamAlertsModel_ = (TeamAlertsModel) obj;
        if (matchParentSize != epoxyTeamAlertsModel_.matchParentSize) {
            return false;
        }
        Margins margins2 = margins;
        if (margins2 == null ? epoxyTeamAlertsModel_.margins != null : !margins2.equals(epoxyTeamAlertsModel_.margins)) {
            return false;
        }
        Team team2 = team;
        if (team2 == null ? epoxyTeamAlertsModel_.team != null : !team2.equals(epoxyTeamAlertsModel_.team)) {
            return false;
        }
        List list = teamAlerts;
        if (list == null ? epoxyTeamAlertsModel_.teamAlerts != null : !list.equals(epoxyTeamAlertsModel_.teamAlerts)) {
            return false;
        }
        if (!Arrays.equals(disabledAlertTypes, epoxyTeamAlertsModel_.disabledAlertTypes)) {
            return false;
        }
        // Any two non-null listeners count as equal, matching hashCode, which adds 1 for a
        // listener and 0 for none.
        return (alertChangeListener == null) == (epoxyTeamAlertsModel_.alertChangeListener == null);
    }

    @Override
    public int hashCode() {
        return (((((((((((super.hashCode() * 28629151) + (matchParentSize ? 1 : 0)) * 31) + (margins != null ? margins.hashCode() : 0)) * 31) + (team != null ? team.hashCode() : 0)) * 31) + (teamAlerts != null ? teamAlerts.hashCode() : 0)) * 31) + Arrays.hashCode(disabledAlertTypes)) * 31) + (alertChangeListener != null ? 1 : 0);
    }

    @Override
    public void handlePostBind(Object obj, int position) {
        warnChangedDuringBind((TeamAlertView) obj, position);
    }

    @Override
    public void unbind(Object obj) {
        unbindView((TeamAlertView) obj);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public TeamAlertView buildView(ViewGroup parent) {
        TeamAlertView view = new TeamAlertView(parent.getContext());
        // Width and height are both -1, MATCH_PARENT, so the view fills its parent in both
        // directions.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -1));
        return view;
    }

    /**
     * Not tracked in changedProperties, so it is optional and bindView passes it on even when
     * null.
     */
    @Override
    public TeamAlertsModel setDisabledAlertTypes(TeamAlertType[] shownAlertTypes) {
        onMutation();
        this.disabledAlertTypes = shownAlertTypes;
        return this;
    }

    /**
     * Also untracked; bindView always hands it to the view, and unbindView clears it again.
     */
    @Override
    public TeamAlertsModel setAlertChangeListener(TeamAlertsListener clickListener) {
        onMutation();
        this.alertChangeListener = clickListener;
        return this;
    }

    @Override
    public String toString() {
        return "EpoxyTeamAlertsModel_{matchParentSize_Boolean=" + matchParentSize + ", margins_Margins=" + margins + ", team_Team=" + team + ", teamAlerts_List=" + teamAlerts + ", disabledAlertTypes_TeamAlertTypeArray=" + disabledAlertTypes + ", alertChangeListener_TeamAlertAnalyticsViewChangeListener=" + alertChangeListener + "}" + super.toString();
    }

    /**
     * Falls back to a full bindView when the previous model is another class; otherwise each
     * property is pushed only when it differs from the previous model.
     */
    public void bindDiff(TeamAlertView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof TeamAlertsModel)) {
            bindView(view);
            return;
        }
        TeamAlertsModel epoxyTeamAlertsModel_ = (TeamAlertsModel) previousModel;
        super.bind(view);
        // Margins follow four cases: both models set and values differ, set them; only this one
        // set, set them; only the previous one set, clear them; neither set, leave the view alone.
        if (changedProperties.get(1)) {
            if (epoxyTeamAlertsModel_.changedProperties.get(1)) {
                Margins margins2 = margins;
                if (margins2 == null ? epoxyTeamAlertsModel_.margins != null : !margins2.equals(epoxyTeamAlertsModel_.margins)) {
                    view.setMargins(margins);
                }
            } else {
                view.setMargins(margins);
            }
        } else if (epoxyTeamAlertsModel_.changedProperties.get(1)) {
            view.clearMargins();
        }
        // Example: previous disabled types {A} and current {A} compare equal by content, so the
        // view is not touched even if the arrays are distinct objects.
        if (!Arrays.equals(disabledAlertTypes, epoxyTeamAlertsModel_.disabledAlertTypes)) {
            view.setDisabledAlertTypes(disabledAlertTypes);
        }
        List list = teamAlerts;
        if (list == null ? epoxyTeamAlertsModel_.teamAlerts != null : !list.equals(epoxyTeamAlertsModel_.teamAlerts)) {
            view.bindAlerts(teamAlerts);
        }
        // Fill height follows the same pattern as margins, keyed on bit 0.
        if (changedProperties.get(0)) {
            if (matchParentSize != epoxyTeamAlertsModel_.matchParentSize) {
                view.setFillHeight(matchParentSize);
            }
        } else if (epoxyTeamAlertsModel_.changedProperties.get(0)) {
            view.resetFillHeight();
        }
        Team team2 = team;
        if (team2 == null ? epoxyTeamAlertsModel_.team != null : !team2.equals(epoxyTeamAlertsModel_.team)) {
            view.bindTeam(team);
        }
        TeamAlertsListener alertAlertsListener = this.alertChangeListener;
        // Only a switch between null and non-null re-sets the listener, matching how equals treats
        // listeners.
        if ((alertAlertsListener == null) != (epoxyTeamAlertsModel_.alertChangeListener == null)) {
            view.setAlertChangeListener(alertChangeListener);
        }
    }

    /**
     * After validating, also calls the view's applyLayoutParams, which this model's full and diff
     * binds do not call themselves.
     */
    public void warnChangedDuringBind(TeamAlertView view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
        view.applyLayoutParams();
    }

    public void warnChangedBeforeBind(EpoxyViewHolder holder, TeamAlertView view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }
}
