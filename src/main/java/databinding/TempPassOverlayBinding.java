/*
 * Binds the temp_pass_overlay layout, which holds two LinearLayout panels under a FrameLayout
 * root. One panel groups a remaining-time text, two buttons and a feedback text; the other holds
 * its own pair of buttons. inflate builds the tree and bind looks up all eight children in order,
 * so both panels must exist in the layout even if only one is shown at a time. A missing child
 * makes bind throw a NullPointerException naming its resource instead of returning a partial
 * holder.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.norvotix.android_player.R;

public final class TempPassOverlayBinding {
    private final FrameLayout rootView;

    /**
     * Container for the countdown-state views; it is the first lookup in bind, so a layout missing
     * it is reported before any other child.
     */
    public final LinearLayout tempPassStateCountdownOverlay;

    public final TextView remainingTimeText;

    public final Button moreInfoButton;

    public final Button signInButton;

    /**
     * Required text view; bind fails if the layout lacks R.id.feedbackText even when nothing is
     * ever written to it.
     */
    public final TextView feedbackText;

    /**
     * Container for the expired-state views; both state containers are bound together, and
     * switching between them is left to whoever holds this binding.
     */
    public final LinearLayout tempPassStateExpiredOverlay;

    /**
     * These two buttons have their own ids, separate from moreInfoButton and signInButton, so each
     * panel's buttons take separate listeners.
     */
    public final Button expiredMoreInfoButton;

    public final Button expiredSignInButton;

    private TempPassOverlayBinding(FrameLayout rootView, LinearLayout tempPassStateCountdownOverlay, TextView remainingTimeText, Button moreInfoButton, Button signInButton, TextView feedbackText, LinearLayout tempPassStateExpiredOverlay, Button expiredMoreInfoButton, Button expiredSignInButton) {
        this.rootView = rootView;
        this.tempPassStateCountdownOverlay = tempPassStateCountdownOverlay;
        this.remainingTimeText = remainingTimeText;
        this.moreInfoButton = moreInfoButton;
        this.signInButton = signInButton;
        this.feedbackText = feedbackText;
        this.tempPassStateExpiredOverlay = tempPassStateExpiredOverlay;
        this.expiredMoreInfoButton = expiredMoreInfoButton;
        this.expiredSignInButton = expiredSignInButton;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static TempPassOverlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TempPassOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params; the explicit addView
        // attaches and requires a non-null parent.
        View root = inflater.inflate(R.layout.temp_pass_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TempPassOverlayBinding bind(View rootView) {
        int id;
        // Lookups run from the countdown panel through to expiredSignInButton, and id is set
        // before each one, so the exception names the first missing view in that order.
        missingId: {
            id = R.id.tempPassStateCountdownOverlay;
            LinearLayout tempPassStateCountdownOverlay = ViewBindings.findChildViewById(rootView, id);
            if (tempPassStateCountdownOverlay == null) {
                break missingId;
            }

            id = R.id.remainingTimeText;
            TextView remainingTimeText = ViewBindings.findChildViewById(rootView, id);
            if (remainingTimeText == null) {
                break missingId;
            }

            id = R.id.moreInfoButton;
            Button moreInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (moreInfoButton == null) {
                break missingId;
            }

            id = R.id.signInButton;
            Button signInButton = ViewBindings.findChildViewById(rootView, id);
            if (signInButton == null) {
                break missingId;
            }

            id = R.id.feedbackText;
            TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
            if (feedbackText == null) {
                break missingId;
            }

            // Only reached once every countdown-panel view was found; a missing expired panel is
            // therefore reported only after those succeed.
            id = R.id.tempPassStateExpiredOverlay;
            LinearLayout tempPassStateExpiredOverlay = ViewBindings.findChildViewById(rootView, id);
            if (tempPassStateExpiredOverlay == null) {
                break missingId;
            }

            id = R.id.expiredMoreInfoButton;
            Button expiredMoreInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (expiredMoreInfoButton == null) {
                break missingId;
            }

            id = R.id.expiredSignInButton;
            Button expiredSignInButton = ViewBindings.findChildViewById(rootView, id);
            if (expiredSignInButton == null) {
                break missingId;
            }

            // Every field is non-null here; the cast requires the root to be a FrameLayout,
            // otherwise ClassCastException is thrown.
            return new TempPassOverlayBinding((FrameLayout) rootView, tempPassStateCountdownOverlay, remainingTimeText, moreInfoButton, signInButton, feedbackText, tempPassStateExpiredOverlay, expiredMoreInfoButton, expiredSignInButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
