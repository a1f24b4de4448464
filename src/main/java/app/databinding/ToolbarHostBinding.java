/*
 * Binds a layout inflated straight into a required parent, exposing its content_include view
 * wrapped in an AnimationBinding and a ConstraintLayout container. bind runs on the parent and
 * throws, naming the first of the two IDs it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.navigation.ActionIds;
import app.navigation.ItemLayouts;

public final class ToolbarHostBinding {
    private final View rootView;

    public final AnimationBinding contentInclude;

    public final ConstraintLayout layoutContainer;

    private ToolbarHostBinding(View rootView, AnimationBinding contentInclude,
                               ConstraintLayout layoutContainer) {
        this.rootView = rootView;
        this.contentInclude = contentInclude;
        this.layoutContainer = layoutContainer;
    }

    public static ToolbarHostBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(ItemLayouts.toolbar_host, parent);
        // bind gets parent because the two-argument inflate attached the layout's views to it
        // rather than returning a separate root.
        return bind(parent);
    }

    public static ToolbarHostBinding bind(View rootView) {
        int id;
        missingId: {
            // The included view is found as a plain View and handed to AnimationBinding.bind
            // before the container is looked up. The container lookup therefore runs only once
            // that call has returned.
            View contentInclude = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.content_include);
            if (contentInclude == null) {
                id = ActionIds.content_include;
                break missingId;
            }
            AnimationBinding binding_contentInclude = AnimationBinding.bind(contentInclude);

            ConstraintLayout layoutContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.layout_container);
            if (layoutContainer == null) {
                id = ActionIds.layout_container;
                break missingId;
            }

            return new ToolbarHostBinding(rootView, binding_contentInclude, layoutContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
