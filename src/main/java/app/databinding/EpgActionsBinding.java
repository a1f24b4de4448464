/*
 * Binds the call-to-action button, chip and alert button of a layout that is inflated straight
 * into a caller-supplied parent. inflate adds the layout's views to the parent and then runs bind
 * on the parent itself, so the lookups search under the parent for the three IDs. bind throws,
 * naming the first ID it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.belvavo.android.core.alerts.view.SetAlertButton;
import com.belvavo.android.core.widgets.EpgCallToActionButton;

import app.navigation.ActionIds;
import app.navigation.ItemLayouts;

public final class EpgActionsBinding {
    private final View rootView;

    public final EpgCallToActionButton ctaButton;

    public final Chip chip;

    public final SetAlertButton alertButton;

    private EpgActionsBinding(View rootView, EpgCallToActionButton ctaButton, Chip chip,
                              SetAlertButton alertButton) {
        this.rootView = rootView;
        this.ctaButton = ctaButton;
        this.chip = chip;
        this.alertButton = alertButton;
    }

    /**
     * The parent is required because the two-argument inflate call attaches the inflated views to
     * it, and the parent then serves as the root for bind. A null parent is rejected up front.
     */
    public static EpgActionsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(ItemLayouts.epg_actions, parent);
        return bind(parent);
    }

    public static EpgActionsBinding bind(View rootView) {
        int id;
        // Lookups run in the order cta_button, chip, alert_button. The first null stops the
        // checks, and its ID goes into the error message.
        missingId: {
            EpgCallToActionButton ctaButton = (EpgCallToActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.cta_button);
            if (ctaButton == null) {
                id = ActionIds.cta_button;
                break missingId;
            }

            Chip chip = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.chip);
            if (chip == null) {
                id = ActionIds.chip;
                break missingId;
            }

            SetAlertButton alertButton = (SetAlertButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.alert_button);
            if (alertButton == null) {
                id = ActionIds.alert_button;
                break missingId;
            }

            return new EpgActionsBinding(rootView, ctaButton, chip, alertButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
