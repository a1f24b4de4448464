/*
 * Binds the autoplay layout's views to typed fields: the thumbnail image, the title and countdown
 * texts, and the play and cancel buttons. Both inflate overloads build the view from
 * R.layout.view_autoplay and may add it to a parent. They then hand the root to bind. bind looks
 * up each child id in turn and throws on the first one it cannot find. The binding only holds
 * these references and keeps no other state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.norvotix.android_player.R;

public final class ViewAutoplayBinding {
    private final LinearLayout rootView;

    public final ImageView autoplayThumbnail;

    public final TextView autoplayTitle;

    public final TextView autoplayCountdown;

    public final Button autoplayPlay;

    public final Button autoplayCancel;

    private ViewAutoplayBinding(LinearLayout rootView, ImageView autoplayThumbnail, TextView autoplayTitle, TextView autoplayCountdown, Button autoplayPlay, Button autoplayCancel) {
        this.rootView = rootView;
        this.autoplayThumbnail = autoplayThumbnail;
        this.autoplayTitle = autoplayTitle;
        this.autoplayCountdown = autoplayCountdown;
        this.autoplayPlay = autoplayPlay;
        this.autoplayCancel = autoplayCancel;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewAutoplayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewAutoplayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, even when it will be attached. When attaching,
        // LayoutInflater returns the parent rather than the new view, and bind needs the layout's
        // own root. The parent is still passed so its layout params apply.
        View root = inflater.inflate(R.layout.view_autoplay, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null. The one-argument inflate
            // passes false, so it can take a null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewAutoplayBinding bind(View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break leaves id set to the first
        // missing view. The code after the block turns that id into the message. The order of the
        // lookups decides which id is reported when several views are missing.
        missingId: {
            id = R.id.autoplayThumbnail;
            ImageView autoplayThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (autoplayThumbnail == null) {
                break missingId;
            }

            id = R.id.autoplayTitle;
            TextView autoplayTitle = ViewBindings.findChildViewById(rootView, id);
            if (autoplayTitle == null) {
                break missingId;
            }

            id = R.id.autoplayCountdown;
            TextView autoplayCountdown = ViewBindings.findChildViewById(rootView, id);
            if (autoplayCountdown == null) {
                break missingId;
            }

            id = R.id.autoplayPlay;
            Button autoplayPlay = ViewBindings.findChildViewById(rootView, id);
            if (autoplayPlay == null) {
                break missingId;
            }

            id = R.id.autoplayCancel;
            Button autoplayCancel = ViewBindings.findChildViewById(rootView, id);
            if (autoplayCancel == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout. Any other root throws
            // ClassCastException here, after all five children were found.
            return new ViewAutoplayBinding((LinearLayout) rootView, autoplayThumbnail, autoplayTitle, autoplayCountdown, autoplayPlay, autoplayCancel);
        }
        // This line is reached only through a break. getResourceName gives the full resource name
        // of the missing id, which is more useful in the message than the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
