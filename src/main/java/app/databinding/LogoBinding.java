/*
 * Binds the single logo ImageView of a layout that is inflated directly into a required parent.
 * inflate attaches the layout's views to that parent and then binds against the parent, and bind
 * throws with the resource name if no view with the logo_image ID is found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.navigation.ActionIds;
import app.navigation.ItemLayouts;

public final class LogoBinding {
    private final View rootView;

    public final ImageView imageView;

    private LogoBinding(View rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * A null parent is rejected because the inflated views are attached to it and it becomes the
     * binding's root.
     */
    public static LogoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(ItemLayouts.logo, parent);
        return bind(parent);
    }

    public static LogoBinding bind(View rootView) {
        int id;
        missingId: {
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.logo_image);
            if (imageView == null) {
                id = ActionIds.logo_image;
                break missingId;
            }

            return new LogoBinding(rootView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
