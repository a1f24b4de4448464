/*
 * Binds the video player fragment layout: a ConstraintLayout root holding the player container,
 * player view, loading animation, title, cast route button, close button, temporary-pass overlay,
 * autoplay container and view, and a content container. inflate builds the tree and hands its root
 * to bind, which looks up all ten children in a fixed order and returns a holder only when every
 * one exists. Otherwise it throws a NullPointerException naming the first missing view's resource,
 * so a layout change that drops or renames any of these ids breaks binding at run time.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.belvavo.android.videoplayer.autoplay.AutoplayView;
import com.belvavo.android.videoplayer.common.temppass.TempPassOverlayView;
import com.belvavo.championsplayer.ui.ChampionsPlayerView;
import com.norvotix.android_player.R;

public final class FragmentVideoPlayerBinding {
    /**
     * Root of the bound tree, cast from the View given to bind; bind fails with ClassCastException
     * if that root is not a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout playerContainer;

    public final ChampionsPlayerView videoPlayerView;

    public final LottieAnimationView loadingAnimation;

    public final TextView titleText;

    public final MediaRouteButton mediaRouteButton;

    public final ImageButton daiCloseButton;

    public final TempPassOverlayView tempPassOverlay;

    public final FrameLayout autoplayContainer;

    public final AutoplayView autoplay;

    public final FrameLayout contentContainer;

    private FragmentVideoPlayerBinding(ConstraintLayout rootView, ConstraintLayout playerContainer, ChampionsPlayerView videoPlayerView, LottieAnimationView loadingAnimation, TextView titleText, MediaRouteButton mediaRouteButton, ImageButton daiCloseButton, TempPassOverlayView tempPassOverlay, FrameLayout autoplayContainer, AutoplayView autoplay, FrameLayout contentContainer) {
        // The assignments run in a different order from the parameters, but each field takes its
        // same-named argument, so the order has no effect.
        this.rootView = rootView;
        this.autoplay = autoplay;
        this.contentContainer = contentContainer;
        this.autoplayContainer = autoplayContainer;
        this.playerContainer = playerContainer;
        this.videoPlayerView = videoPlayerView;
        this.loadingAnimation = loadingAnimation;
        this.titleText = titleText;
        this.mediaRouteButton = mediaRouteButton;
        this.daiCloseButton = daiCloseButton;
        this.tempPassOverlay = tempPassOverlay;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentVideoPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentVideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflation never attaches; the parent is used for layout params
        // and the explicit addView attaches, requiring a non-null parent.
        View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentVideoPlayerBinding bind(View rootView) {
        int id;
        // Lookups run from playerContainer to contentContainer, and each writes id first; if both
        // loadingAnimation and titleText are missing, the exception names loadingAnimation because
        // it is checked earlier.
        missingId: {
            id = R.id.playerContainer;
            ConstraintLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
            if (playerContainer == null) {
                break missingId;
            }

            id = R.id.videoPlayerView;
            ChampionsPlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayerView == null) {
                break missingId;
            }

            id = R.id.loadingAnimation;
            LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.mediaRouteButton;
            MediaRouteButton mediaRouteButton = ViewBindings.findChildViewById(rootView, id);
            if (mediaRouteButton == null) {
                break missingId;
            }

            // daiCloseButton is required like every other child here; a layout without it cannot
            // be bound at all.
            id = R.id.daiCloseButton;
            ImageButton daiCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (daiCloseButton == null) {
                break missingId;
            }

            // tempPassOverlay is resolved as its own custom view type, so the lookup returns that
            // view directly rather than a plain container.
            id = R.id.tempPassOverlay;
            TempPassOverlayView tempPassOverlay = ViewBindings.findChildViewById(rootView, id);
            if (tempPassOverlay == null) {
                break missingId;
            }

            id = R.id.autoplayContainer;
            FrameLayout autoplayContainer = ViewBindings.findChildViewById(rootView, id);
            if (autoplayContainer == null) {
                break missingId;
            }

            id = R.id.autoplay;
            AutoplayView autoplay = ViewBindings.findChildViewById(rootView, id);
            if (autoplay == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed, so every public field of the result is
            // non-null.
            return new FragmentVideoPlayerBinding((ConstraintLayout) rootView, playerContainer, videoPlayerView, loadingAnimation, titleText, mediaRouteButton, daiCloseButton, tempPassOverlay, autoplayContainer, autoplay, contentContainer);
        }
        // Runs only through a break; getResourceName converts the failing numeric id into its
        // package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
