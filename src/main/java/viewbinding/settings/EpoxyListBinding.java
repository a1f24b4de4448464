/*
 * Binds a settings layout holding an Epoxy recycler view, a LinearLayout of buttons and three
 * MaterialButtons, with a ConstraintLayout root exposed through getRoot. bind checks each child in
 * turn and throws at the first missing one with that id's resource name. The two inflate overloads
 * create the layout from SettingsViewIds2.settingsFooterView and optionally attach it to a parent
 * before binding.
 */
package viewbinding.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.belvavo.android.settings.SettingsViewIds;
import com.belvavo.android.settings.SettingsViewIds2;

public final class EpoxyListBinding {
    public final LinearLayout buttonContainer;

    public final EpoxyRecyclerView recyclerView;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final MaterialButton tertiaryButton;

    private final ConstraintLayout rootView;

    private EpoxyListBinding(ConstraintLayout rootView, EpoxyRecyclerView recyclerView,
            LinearLayout buttonContainer, MaterialButton primaryButton,
            MaterialButton secondaryButton, MaterialButton tertiaryButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.buttonContainer = buttonContainer;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
    }

    /**
     * Unlike the labeled-block bindings, each lookup throws on the spot; id is reused, so each
     * message uses the id just looked up. For example, a layout lacking secondaryButton passes the
     * first three checks and fails with that button's resource name.
     */
    public static EpoxyListBinding bind(View rootView) {
        int id = SettingsViewIds.recyclerView;
        EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = SettingsViewIds.buttonContainer;
        LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
        if (buttonContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = SettingsViewIds.primaryButton;
        MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
        if (primaryButton == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = SettingsViewIds.secondaryButton;
        MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
        if (secondaryButton == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = SettingsViewIds.tertiaryButton;
        MaterialButton tertiaryButton = ViewBindings.findChildViewById(rootView, id);
        if (tertiaryButton == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast comes last, so a missing child is reported before a root of the wrong type
        // can cause ClassCastException.
        return new EpoxyListBinding((ConstraintLayout) rootView, recyclerView, buttonContainer,
                primaryButton, secondaryButton, tertiaryButton);
    }

    /**
     * Inflates with no parent and without attaching, then binds the new root.
     */
    public static EpoxyListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EpoxyListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here and handled by addView below, so inflate returns
        // the layout root and bind sees that root, not the parent.
        View root = inflater.inflate(SettingsViewIds2.settingsFooterView, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
