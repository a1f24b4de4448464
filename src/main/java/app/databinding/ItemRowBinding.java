/*
 * Holds the child views of a list row layout: two side icons, a label, an arrow, a thumbnail and a
 * rank image. bind finds each by id in order and throws with the resource name of the first
 * missing id. inflate adds the layout straight into a given parent and binds against that parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.navigation.ActionIds;
import app.navigation.ItemLayouts;

public final class ItemRowBinding {
    /**
     * Whatever view bind was given; when created through inflate, this is the parent, not a layout
     * root.
     */
    private final View rootView;

    public final AppCompatImageView arrowIcon;

    public final AppCompatTextView labelText;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final ImageView vodThumbnailImage;

    public final ImageView trendingRank;

    private ItemRowBinding(View rootView, AppCompatImageView arrowIcon,
            AppCompatTextView labelText, AppCompatImageView leftIcon, AppCompatImageView rightIcon, ImageView vodThumbnailImage, ImageView trendingRank) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.labelText = labelText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.vodThumbnailImage = vodThumbnailImage;
        this.trendingRank = trendingRank;
    }

    public static ItemRowBinding bind(View rootView) {
        int id;
        missingId: {
            // leftIcon comes from startIcon, rightIcon from endIcon and labelText from
            // subtitleText; these are the same ActionIds constants the card binding uses.
            id = ActionIds.startIcon;
            AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = ActionIds.endIcon;
            AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = ActionIds.subtitleText;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = ActionIds.arrowIcon;
            AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            // For the last two lookups, id is set only after a miss, so the error message still
            // names the right view.
            ImageView vodThumbnailImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.vodThumbnailImage);
            if (vodThumbnailImage == null) {
                id = ActionIds.vodThumbnailImage;
                break missingId;
            }

            ImageView trendingRank = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.trendingRank);
            if (trendingRank == null) {
                id = ActionIds.trendingRank;
                break missingId;
            }

            return new ItemRowBinding(rootView, arrowIcon, labelText, leftIcon, rightIcon, vodThumbnailImage, trendingRank);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Passing parent as the root makes the inflater attach the inflated views to parent, so
        // bind searches parent's descendants for the ids instead of a separate layout root.
        inflater.inflate(ItemLayouts.itemRow, parent);
        return bind(parent);
    }
}
