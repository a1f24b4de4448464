/*
 * Binds a ConstraintLayout-rooted team alerts layout: a message text, primary and secondary
 * buttons and a TeamAlertsView. inflate builds the layout detached, attaches it to the parent only
 * on request, and hands the new root to bind. bind resolves the four children by ID and throws,
 * naming the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.belvavo.android.core.alerts.team.ui.TeamAlertsView;

import app.navigation.ActionIds;
import app.navigation.ItemLayouts;

public final class TeamAlertsBinding {
    private final ConstraintLayout rootView;

    public final TeamAlertsView alertsView;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final AppCompatTextView messageView;

    /**
     * Arguments arrive in the order bind finds the views, which is not the order in which the
     * fields are declared.
     */
    private TeamAlertsBinding(ConstraintLayout rootView, MaterialButton primaryButton,
                              AppCompatTextView messageView, MaterialButton secondaryButton, TeamAlertsView alertsView) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.messageView = messageView;
        this.secondaryButton = secondaryButton;
        this.alertsView = alertsView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater receives parent only for layout parameters, since attach is always false here.
     * addView then performs the attach, so attachToParent true with a null parent fails at that
     * call.
     */
    public static TeamAlertsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ItemLayouts.team_alerts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TeamAlertsBinding bind(View rootView) {
        int id;
        // Checks run in the order primary_button, message_view, secondary_button,
        // team_alerts_view. When one is null, its ID is saved and the break skips the rest,
        // reaching the throw below.
        missingId: {
            MaterialButton primaryButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.primary_button);
            if (primaryButton == null) {
                id = ActionIds.primary_button;
                break missingId;
            }

            AppCompatTextView messageView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.message_view);
            if (messageView == null) {
                id = ActionIds.message_view;
                break missingId;
            }

            MaterialButton secondaryButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.secondary_button);
            if (secondaryButton == null) {
                id = ActionIds.secondary_button;
                break missingId;
            }

            TeamAlertsView alertsView = (TeamAlertsView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.team_alerts_view);
            if (alertsView == null) {
                id = ActionIds.team_alerts_view;
                break missingId;
            }

            // Casting the root to ConstraintLayout means bind accepts only such a root. Any other
            // view type fails here after its children were found.
            return new TeamAlertsBinding((ConstraintLayout) rootView, primaryButton, messageView, secondaryButton,
                    alertsView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
