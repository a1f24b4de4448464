/*
 * Binds a player controls layout with a ConstraintLayout root holding eighteen required children:
 * navigation and title, cast, picture-in-picture and caption buttons, caption, mute and live
 * toggles, a VOD control row with skip and play or pause buttons, a timeline with a scrubber and
 * its preview, and a control bar with previous and next buttons. inflate builds the tree from the
 * layout resource it names and calls bind, which looks up every child in a fixed order. bind
 * either returns a holder with all fields set or throws a NullPointerException naming the first
 * missing resource, so all eighteen ids must be present under the bound root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.belvavo.android.videoplayer.ui.customtimebar.YouTubeTimeBar;
import com.belvavo.android.videoplayer.ui.customtimebar.YouTubeTimeBarPreview;
import com.norvotix.android_player.R;

public final class VideoPlayerControlsBinding {
    /**
     * bind casts the supplied root to ConstraintLayout, so binding a tree with another root type
     * throws ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final ImageButton backButton;

    public final TextView titleText;

    public final ImageButton castButton;

    public final ImageButton pipButton;

    public final ImageButton closedCaptionsButton;

    /**
     * captionsToggle is a ToggleButton with its own id, separate from closedCaptionsButton, and
     * both must exist for binding to succeed.
     */
    public final ToggleButton captionsToggle;

    public final ToggleButton muteToggle;

    public final ToggleButton liveToggle;

    /**
     * Row that holds the skip and play or pause buttons; it is looked up before its children, so
     * its own absence is reported first.
     */
    public final LinearLayout vodControls;

    public final ImageButton skipBackButton;

    public final ImageButton playPauseButton;

    public final ImageButton skipForwardButton;

    /**
     * Row holding the scrubber and its preview; both are resolved as their own custom time bar
     * types.
     */
    public final LinearLayout vodTimeline;

    public final YouTubeTimeBarPreview scrubberPreview;

    public final YouTubeTimeBar scrubber;

    public final LinearLayout controlBar;

    public final ImageButton previous;

    public final ImageButton next;

    private VideoPlayerControlsBinding(ConstraintLayout rootView, ImageButton backButton, TextView titleText, ImageButton castButton, ImageButton pipButton, ImageButton closedCaptionsButton, ToggleButton captionsToggle, ToggleButton muteToggle, ToggleButton liveToggle, LinearLayout vodControls, ImageButton skipBackButton, ImageButton playPauseButton, ImageButton skipForwardButton, LinearLayout vodTimeline, YouTubeTimeBarPreview scrubberPreview, YouTubeTimeBar scrubber, LinearLayout controlBar, ImageButton previous, ImageButton next) {
        // Assignment order differs from parameter order, but each field takes its same-named
        // argument, so the order has no effect.
        this.rootView = rootView;
        this.next = next;
        this.previous = previous;
        this.controlBar = controlBar;
        this.backButton = backButton;
        this.titleText = titleText;
        this.castButton = castButton;
        this.pipButton = pipButton;
        this.closedCaptionsButton = closedCaptionsButton;
        this.captionsToggle = captionsToggle;
        this.muteToggle = muteToggle;
        this.liveToggle = liveToggle;
        this.vodControls = vodControls;
        this.skipBackButton = skipBackButton;
        this.playPauseButton = playPauseButton;
        this.skipForwardButton = skipForwardButton;
        this.vodTimeline = vodTimeline;
        this.scrubberPreview = scrubberPreview;
        this.scrubber = scrubber;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static VideoPlayerControlsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VideoPlayerControlsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The tree comes from the layout resource named on this line, so bind succeeds only if
        // that layout contains every control id looked up below; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VideoPlayerControlsBinding bind(View rootView) {
        int id;
        // id is written before each lookup, so a break leaves it naming the failing control; if
        // backButton exists but titleText does not, the message ends with id/titleText.
        missingId: {
            id = R.id.backButton;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.castButton;
            ImageButton castButton = ViewBindings.findChildViewById(rootView, id);
            if (castButton == null) {
                break missingId;
            }

            id = R.id.pipButton;
            ImageButton pipButton = ViewBindings.findChildViewById(rootView, id);
            if (pipButton == null) {
                break missingId;
            }

            id = R.id.closedCaptionsButton;
            ImageButton closedCaptionsButton = ViewBindings.findChildViewById(rootView, id);
            if (closedCaptionsButton == null) {
                break missingId;
            }

            // The three toggles are checked in sequence, caption, mute and then live, so when
            // several are missing only the first in that order is reported.
            id = R.id.captionsToggle;
            ToggleButton captionsToggle = ViewBindings.findChildViewById(rootView, id);
            if (captionsToggle == null) {
                break missingId;
            }

            id = R.id.muteToggle;
            ToggleButton muteToggle = ViewBindings.findChildViewById(rootView, id);
            if (muteToggle == null) {
                break missingId;
            }

            id = R.id.liveToggle;
            ToggleButton liveToggle = ViewBindings.findChildViewById(rootView, id);
            if (liveToggle == null) {
                break missingId;
            }

            id = R.id.vodControls;
            LinearLayout vodControls = ViewBindings.findChildViewById(rootView, id);
            if (vodControls == null) {
                break missingId;
            }

            // The VOD buttons are looked up after their vodControls row, so a missing row is
            // reported ahead of any missing button.
            id = R.id.skipBackButton;
            ImageButton skipBackButton = ViewBindings.findChildViewById(rootView, id);
            if (skipBackButton == null) {
                break missingId;
            }

            id = R.id.playPauseButton;
            ImageButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
            if (playPauseButton == null) {
                break missingId;
            }

            id = R.id.skipForwardButton;
            ImageButton skipForwardButton = ViewBindings.findChildViewById(rootView, id);
            if (skipForwardButton == null) {
                break missingId;
            }

            id = R.id.vodTimeline;
            LinearLayout vodTimeline = ViewBindings.findChildViewById(rootView, id);
            if (vodTimeline == null) {
                break missingId;
            }

            // The preview is checked before the scrubber itself; with both absent, the exception
            // names scrubberPreview.
            id = R.id.scrubberPreview;
            YouTubeTimeBarPreview scrubberPreview = ViewBindings.findChildViewById(rootView, id);
            if (scrubberPreview == null) {
                break missingId;
            }

            id = R.id.scrubber;
            YouTubeTimeBar scrubber = ViewBindings.findChildViewById(rootView, id);
            if (scrubber == null) {
                break missingId;
            }

            id = R.id.controlBar;
            LinearLayout controlBar = ViewBindings.findChildViewById(rootView, id);
            if (controlBar == null) {
                break missingId;
            }

            // previous and next are the last two lookups, so they are named only after every
            // earlier control was found.
            id = R.id.previous;
            ImageButton previous = ViewBindings.findChildViewById(rootView, id);
            if (previous == null) {
                break missingId;
            }

            id = R.id.next;
            ImageButton next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            // Every one of the eighteen lookups succeeded by this point, so no field of the holder
            // is null.
            return new VideoPlayerControlsBinding((ConstraintLayout) rootView, backButton, titleText, castButton, pipButton, closedCaptionsButton, captionsToggle, muteToggle, liveToggle, vodControls, skipBackButton, playPauseButton, skipForwardButton, vodTimeline, scrubberPreview, scrubber, controlBar, previous, next);
        }
        // Only the break path reaches here; getResourceName formats the failing id as
        // package:id/name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
