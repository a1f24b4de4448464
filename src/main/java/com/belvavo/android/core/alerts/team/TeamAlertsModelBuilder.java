/*
 * Chainable setters for a team alerts Epoxy model, each returning the builder; an implementing
 * model such as TeamAlertsModel needs setTeam and setTeamAlerts called before it is added to a
 * controller, while the rest are optional.
 */
package com.belvavo.android.core.alerts.team;

import com.airbnb.epoxy.EpoxyModel;
import com.belvavo.android.core.alerts.team.ui.TeamAlertsListener;
import com.belvavo.android.core.util.Margins;
import com.belvavo.android.core.util.Team;
import com.belvavo.android.core_data.db.alerts.TeamAlertType;

import java.util.List;

public interface TeamAlertsModelBuilder {
    TeamAlertsModelBuilder setId(CharSequence id);

    TeamAlertsModelBuilder setMargins(Margins margins);

    TeamAlertsModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TeamAlertsModelBuilder setTeam(Team team);

    TeamAlertsModelBuilder setTeamAlerts(List teamAlerts);

    TeamAlertsModelBuilder setDisabledAlertTypes(TeamAlertType[] teamAlertTypes);

    TeamAlertsModelBuilder setAlertChangeListener(TeamAlertsListener alertChangeListener);
}
