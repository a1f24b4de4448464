/*
 * Binds a settings layout whose ConstraintLayout root holds one header TextView. bind casts the
 * root, finds the text and throws with its resource name if it is missing. inflate builds the
 * layout from SettingsViewIds2.settingsSwitchView and binds it.
 */
package viewbinding.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.belvavo.android.settings.SettingsViewIds;
import com.belvavo.android.settings.SettingsViewIds2;

public final class SettingsHeaderBinding {
    public final ConstraintLayout rootLayout;

    public final TextView headerText;

    private final ConstraintLayout rootView;

    private SettingsHeaderBinding(ConstraintLayout rootView, ConstraintLayout rootLayout,
            TextView headerText) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.headerText = headerText;
    }

    public static SettingsHeaderBinding bind(View rootView) {
        // The cast comes first, so a root of the wrong type fails with ClassCastException before
        // the text lookup.
        ConstraintLayout root = (ConstraintLayout) rootView;

        int id = SettingsViewIds.headerText;
        TextView headerText = ViewBindings.findChildViewById(rootView, id);
        if (headerText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView and rootLayout are the same root view, cast twice.
        return new SettingsHeaderBinding((ConstraintLayout) rootView, root, headerText);
    }

    /**
     * Unattached inflation returns the layout root; parent receives it only when attachToParent is
     * true.
     */
    public static SettingsHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(SettingsViewIds2.settingsSwitchView, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
