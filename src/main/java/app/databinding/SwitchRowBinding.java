/*
 * Binds the label and switch of a switch row layout. bind looks up switchLabel and then
 * switchToggle under the given view and throws with the missing id's resource name. inflate places
 * the layout into a required parent and binds against that parent.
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

public final class SwitchRowBinding {
    private final View rootView;

    public final AppCompatTextView labelText;

    public final SwitchCompat toggleSwitch;

    private SwitchRowBinding(View rootView, AppCompatTextView labelText, SwitchCompat toggleSwitch) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.toggleSwitch = toggleSwitch;
    }

    public static SwitchRowBinding bind(View rootView) {
        int id;
        // id holds the id of the lookup in progress, so a break leaves the failing id for the
        // message.
        missingId: {
            id = ActionIds.switchLabel;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = ActionIds.switchToggle;
            SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
            if (toggleSwitch == null) {
                break missingId;
            }

            return new SwitchRowBinding(rootView, labelText, toggleSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SwitchRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with parent as the root attaches the views to it, which is why bind receives
        // parent rather than a new root.
        inflater.inflate(ItemLayouts.switchRow, parent);
        return bind(parent);
    }
}
