/*
 * Looks up the fixed set of child views of a card layout and keeps them as public final fields, so
 * callers skip repeated id lookups. bind walks the children in a set order, casts the root to
 * MaterialCardView, and fails fast with the resource name of the first id it cannot find. inflate
 * creates the layout first and then hands its root to bind. The card root serves both as the
 * private root and as contentCard.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.navigation.ActionIds;
import app.navigation.ItemLayouts;

import com.google.android.material.card.MaterialCardView;

public final class CardBinding {
    /**
     * Same object as contentCard; kept separately as the binding's root.
     */
    private final MaterialCardView rootView;

    /**
     * Looked up under ActionIds.startIcon.
     */
    public final AppCompatImageView actionIcon;

    public final MaterialCardView contentCard;

    public final AppCompatImageView badgeIcon;

    public final TextView countText;

    public final AppCompatImageView firstIcon;

    /**
     * Looked up under ActionIds.endIcon.
     */
    public final AppCompatImageView fourthIcon;

    public final AppCompatImageView secondIcon;

    public final AppCompatTextView subtitleText;

    public final AppCompatImageView thirdIcon;

    public final AppCompatTextView titleText;

    public final ImageView vodCardRowVodImage;

    public final ImageView trendingRank;

    public final ImageView school1;

    public final ImageView school2;

    private CardBinding(MaterialCardView rootView, AppCompatImageView actionIcon,
            AppCompatImageView badgeIcon, TextView countText, AppCompatImageView firstIcon,
            AppCompatImageView fourthIcon, MaterialCardView contentCard,
            AppCompatImageView secondIcon, AppCompatTextView subtitleText,
            AppCompatImageView thirdIcon, AppCompatTextView titleText, ImageView vodCardRowVodImage, ImageView trendingRank, ImageView school1, ImageView school2) {
        this.rootView = rootView;
        this.actionIcon = actionIcon;
        this.badgeIcon = badgeIcon;
        this.countText = countText;
        this.firstIcon = firstIcon;
        this.fourthIcon = fourthIcon;
        this.contentCard = contentCard;
        this.secondIcon = secondIcon;
        this.subtitleText = subtitleText;
        this.thirdIcon = thirdIcon;
        this.titleText = titleText;
        this.vodCardRowVodImage = vodCardRowVodImage;
        this.trendingRank = trendingRank;
        this.school1 = school1;
        this.school2 = school2;
    }

    /**
     * Each lookup first stores its id in id and, on null, jumps out of the labeled block, so the
     * code after the block knows which id failed. For example, if titleText is absent, id still
     * holds ActionIds.titleText and the message names that resource. Only a full pass reaches the
     * return.
     */
    public static CardBinding bind(View rootView) {
        int id;
        missingId: {
            id = ActionIds.startIcon;
            AppCompatImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }

            id = ActionIds.firstIcon;
            AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = ActionIds.secondIcon;
            AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = ActionIds.endIcon;
            AppCompatImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
            if (fourthIcon == null) {
                break missingId;
            }

            // The root is cast here rather than searched for, because findChildViewById only looks
            // below the root. A root that is not a MaterialCardView throws ClassCastException
            // before the remaining lookups run.
            MaterialCardView contentCard = (MaterialCardView) rootView;

            id = ActionIds.thirdIcon;
            AppCompatImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
            if (thirdIcon == null) {
                break missingId;
            }

            id = ActionIds.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ActionIds.subtitleText;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ActionIds.badgeIcon;
            AppCompatImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (badgeIcon == null) {
                break missingId;
            }

            id = ActionIds.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            // From here on, id is assigned only after a miss, which leaves the same failing id for
            // the message as the earlier pattern.
            ImageView vodCardRowVodImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.vodCardRowVodImage);
            if (vodCardRowVodImage == null) {
                id = ActionIds.vodCardRowVodImage;
                break missingId;
            }

            ImageView trendingRank = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.trendingRank);
            if (trendingRank == null) {
                id = ActionIds.trendingRank;
                break missingId;
            }

            ImageView school1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.school1);
            if (school1 == null) {
                id = ActionIds.school1;
                break missingId;
            }

            ImageView school2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.school2);
            if (school2 == null) {
                id = ActionIds.school2;
                break missingId;
            }

            // contentCard is passed twice: once as the root and once as the public card field.
            return new CardBinding(contentCard, actionIcon, badgeIcon, countText,
                    firstIcon, fourthIcon, contentCard, secondIcon, subtitleText, thirdIcon,
                    titleText, vodCardRowVodImage, trendingRank, school1, school2);
        }
        // getResourceName turns the numeric id into its package:type/name form so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with attachToParent false so the returned view is the layout's own root, then adds
     * it to parent only when asked; bind then checks that new root.
     */
    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ItemLayouts.card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
