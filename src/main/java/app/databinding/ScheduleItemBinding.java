/*
 * Binds the eight views of a schedule item: image, title, subtitle, badge, status label, logo,
 * time and a content LinearLayout. Its layout is inflated straight into a required parent, and
 * bind then runs on that parent. As a result, the parent becomes the binding's root and all eight
 * IDs are searched for under it. bind checks the IDs one after another and throws, naming the
 * first that is not found, so a binding exists only when every view is present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.belvavo.android.core.widgets.StatusLabel;

import app.navigation.ActionIds;
import app.navigation.ItemLayouts;

public final class ScheduleItemBinding {
    private final View rootView;

    public final TextView subtitleView;

    public final TextView timeView;

    public final AppCompatImageView badgeView;

    public final ImageView imageView;

    public final ImageView logoView;

    public final TextView titleView;

    public final LinearLayout contentLayout;

    public final StatusLabel statusLabel;

    /**
     * Constructor parameters follow the order in which bind looks the views up, which differs from
     * the field declaration order. Each is assigned to its field by name.
     */
    private ScheduleItemBinding(View rootView, ImageView imageView, TextView titleView,
                                TextView subtitleView, AppCompatImageView badgeView, StatusLabel statusLabel,
                                ImageView logoView, TextView timeView, LinearLayout contentLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.badgeView = badgeView;
        this.statusLabel = statusLabel;
        this.logoView = logoView;
        this.timeView = timeView;
        this.contentLayout = contentLayout;
    }

    /**
     * The two-argument inflate attaches the inflated views to parent. That is why parent must not
     * be null, and why bind is given parent rather than the inflated view.
     */
    public static ScheduleItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(ItemLayouts.schedule_item, parent);
        return bind(parent);
    }

    public static ScheduleItemBinding bind(View rootView) {
        int id;
        // Each check stores the missing ID in id and breaks out of this labeled block. Only after
        // all eight lookups succeed does the return inside it run, so the code after the block is
        // the failure path.
        missingId: {
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.item_image);
            if (imageView == null) {
                id = ActionIds.item_image;
                break missingId;
            }

            TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.item_title);
            if (titleView == null) {
                id = ActionIds.item_title;
                break missingId;
            }

            TextView subtitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.item_subtitle);
            if (subtitleView == null) {
                id = ActionIds.item_subtitle;
                break missingId;
            }

            AppCompatImageView badgeView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.item_badge);
            if (badgeView == null) {
                id = ActionIds.item_badge;
                break missingId;
            }

            StatusLabel statusLabel = (StatusLabel) androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.status_label);
            if (statusLabel == null) {
                id = ActionIds.status_label;
                break missingId;
            }

            ImageView logoView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.logo_view);
            if (logoView == null) {
                id = ActionIds.logo_view;
                break missingId;
            }

            TextView timeView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.time_view);
            if (timeView == null) {
                id = ActionIds.time_view;
                break missingId;
            }

            LinearLayout contentLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.content_layout);
            if (contentLayout == null) {
                id = ActionIds.content_layout;
                break missingId;
            }

            return new ScheduleItemBinding(rootView, imageView, titleView, subtitleView, badgeView,
                    statusLabel, logoView, timeView, contentLayout);
        }
        // getResourceName turns the numeric ID into its full resource name, such as
        // package:id/entry, so the message names a layout ID rather than a number. The exception
        // type is NullPointerException even though no null was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
