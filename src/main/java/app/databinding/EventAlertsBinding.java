/*
 * Binds a ConstraintLayout-rooted alerts layout that holds a message text, primary and secondary
 * buttons and an EventAlertsView. inflate creates the layout without attaching it, optionally adds
 * it to the parent, and passes the new root to bind. bind looks up the four children by ID and
 * throws, naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.belvavo.android.core.alerts.event.ui.EventAlertsView;

import app.navigation.ActionIds;
import app.navigation.ItemLayouts;

public final class EventAlertsBinding {
    private final ConstraintLayout rootView;

    public final EventAlertsView alertsView;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final AppCompatTextView messageView;

    /**
     * Parameters come in lookup order (primary, message, secondary, alerts view), not field order.
     * Each is stored in the field with the matching name.
     */
    private EventAlertsBinding(ConstraintLayout rootView, MaterialButton primaryButton,
                               AppCompatTextView messageView, MaterialButton secondaryButton, EventAlertsView alertsView) {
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
     * Inflating with attach set to false lets the parent supply layout parameters without adding
     * the view. addView then attaches it only when asked, and parent must be non-null in that
     * case.
     */
    public static EventAlertsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ItemLayouts.event_alerts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EventAlertsBinding bind(View rootView) {
        int id;
        // A null lookup sets id and breaks out of the block to the throw. Getting through all the
        // checks returns from inside the block.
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

            EventAlertsView alertsView = (EventAlertsView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.event_alerts_view);
            if (alertsView == null) {
                id = ActionIds.event_alerts_view;
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a view of another type fails here
            // with a ClassCastException even after all four children were found.
            return new EventAlertsBinding((ConstraintLayout) rootView, primaryButton, messageView, secondaryButton, alertsView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
