/*
 * Binds a label and a SwitchCompat for the toggle row layout, using the toggleLabel and
 * toggleSwitch ids. bind throws with the resource name of the first missing id. inflate fills a
 * required parent with the layout and binds against that parent, so rootView is the parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import app.navigation.ActionIds;
import app.navigation.ItemLayouts;

public final class ToggleRowBinding {
    private final View rootView;

    public final AppCompatTextView labelText;

    public final SwitchCompat toggleSwitch;

    private ToggleRowBinding(View rootView, AppCompatTextView labelText, SwitchCompat toggleSwitch) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.toggleSwitch = toggleSwitch;
    }

    public static ToggleRowBinding bind(View rootView) {
        int id;
        // Order matters only for the message: when both views are missing, the label's id is the
        // one reported.
        missingId: {
            id = ActionIds.toggleLabel;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = ActionIds.toggleSwitch;
            SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
            if (toggleSwitch == null) {
                break missingId;
            }

            return new ToggleRowBinding(rootView, labelText, toggleSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ToggleRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, the inflater attaches the views to parent, so they are found by
        // searching parent.
        inflater.inflate(ItemLayouts.toggleRow, parent);
        return bind(parent);
    }
}
