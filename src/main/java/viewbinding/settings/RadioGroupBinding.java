/*
 * Binds a settings layout with three radio buttons and a description text under a ConstraintLayout
 * root. bind finds the radios in the order one, two, three and then the text, throwing at the
 * first missing view with its resource name. inflate builds the layout from
 * SettingsViewIds2.settingsListView, optionally adds it to a parent, and binds the new root, which
 * getRoot returns.
 */
package viewbinding.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.belvavo.android.settings.SettingsViewIds;
import com.belvavo.android.settings.SettingsViewIds2;

public final class RadioGroupBinding {
    public final AppCompatTextView descriptionText;

    public final RadioButton radioOne;

    public final RadioButton radioThree;

    public final RadioButton radioTwo;

    private final ConstraintLayout rootView;

    /**
     * Parameter order is radioOne, radioTwo, radioThree, descriptionText, matching the order in
     * which bind finds them.
     */
    private RadioGroupBinding(ConstraintLayout rootView, RadioButton radioOne, RadioButton radioTwo,
            RadioButton radioThree, AppCompatTextView descriptionText) {
        this.rootView = rootView;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.descriptionText = descriptionText;
    }

    /**
     * Each check throws right away, so at most one missing view is reported; with radioTwo and
     * descriptionText both absent, the message names radioTwo.
     */
    public static RadioGroupBinding bind(View rootView) {
        int id = SettingsViewIds.radioOne;
        RadioButton radioOne = ViewBindings.findChildViewById(rootView, id);
        if (radioOne == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = SettingsViewIds.radioTwo;
        RadioButton radioTwo = ViewBindings.findChildViewById(rootView, id);
        if (radioTwo == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = SettingsViewIds.radioThree;
        RadioButton radioThree = ViewBindings.findChildViewById(rootView, id);
        if (radioThree == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = SettingsViewIds.descriptionText;
        AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
        if (descriptionText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast only after all four children are found, so a wrong root type shows up
        // as ClassCastException only when the children exist.
        return new RadioGroupBinding((ConstraintLayout) rootView, radioOne, radioTwo, radioThree,
                descriptionText);
    }

    public static RadioGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated unattached so the return value is the layout root; when attachToParent
     * is true, it is added to parent before bind runs.
     */
    public static RadioGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(SettingsViewIds2.settingsListView, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
