/*
 * Holds typed references to an action row layout's root LinearLayout and its button, icon,
 * subtitle and title views. The inflate overloads create the row from the layout resource and pass
 * the new root to bind. bind looks up each child by ID and either builds the binding or throws,
 * naming the first child it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.navigation.ActionIds;
import app.navigation.ItemLayouts;

public final class ActionRowBinding {
    private final LinearLayout rootView;

    public final MaterialButton actionButton;

    public final ImageView iconView;

    public final TextView subtitleView;

    public final TextView titleView;

    private ActionRowBinding(LinearLayout rootView, MaterialButton actionButton, ImageView iconView,
                             TextView subtitleView, TextView titleView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the row gets no parent layout parameters and is never
     * attached.
     */
    public static ActionRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attach set to false, so the parent only supplies layout
     * parameters. Attaching is done here by addView, which needs a non-null parent whenever
     * attachToParent is true.
     */
    public static ActionRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ItemLayouts.action_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActionRowBinding bind(View rootView) {
        int id;
        // Each failed lookup records its ID in id and breaks out of this labeled block to the
        // error path below. Passing every check returns from inside the block, so the code after
        // it runs only on failure.
        missingId: {
            MaterialButton actionButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.action_button);
            if (actionButton == null) {
                id = ActionIds.action_button;
                break missingId;
            }

            ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.icon_view);
            if (iconView == null) {
                id = ActionIds.icon_view;
                break missingId;
            }

            TextView subtitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.subtitle_view);
            if (subtitleView == null) {
                id = ActionIds.subtitle_view;
                break missingId;
            }

            TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.title_view);
            if (titleView == null) {
                id = ActionIds.title_view;
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast throws after all four children
            // were found.
            return new ActionRowBinding((LinearLayout) rootView, actionButton, iconView, subtitleView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
