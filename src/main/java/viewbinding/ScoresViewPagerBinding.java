/*
 * Holds typed references to the scores_view_pager layout's views. inflate builds the layout and
 * passes it to bind, which finds the four required children by id and wraps them with the root. If
 * any child is missing, bind throws and names the first missing id, so callers get a complete
 * binding or an exception.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.norvotix.android_player.R;

public final class ScoresViewPagerBinding {
    private final LinearLayout rootView;

    public final ComposeView filterBar;

    public final ComposeView datesCarousel;

    public final ViewPager2 viewPager;

    public final FrameLayout teamScheduleContainer;

    private ScoresViewPagerBinding(LinearLayout rootView, ComposeView filterBar, ComposeView datesCarousel, ViewPager2 viewPager, FrameLayout teamScheduleContainer) {
        this.rootView = rootView;
        this.filterBar = filterBar;
        this.datesCarousel = datesCarousel;
        this.viewPager = viewPager;
        this.teamScheduleContainer = teamScheduleContainer;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no container layout params and is not attached.
     */
    public static ScoresViewPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScoresViewPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens on the next line, so the
        // inflated root, not the parent, goes to bind. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.scores_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScoresViewPagerBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it at the first child not found. The
        // order checked is filterBar, datesCarousel, viewPager, teamScheduleContainer.
        missingId: {
            id = R.id.filterBar;
            ComposeView filterBar = ViewBindings.findChildViewById(rootView, id);
            if (filterBar == null) {
                break missingId;
            }

            id = R.id.datesCarousel;
            ComposeView datesCarousel = ViewBindings.findChildViewById(rootView, id);
            if (datesCarousel == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.teamScheduleContainer;
            FrameLayout teamScheduleContainer = ViewBindings.findChildViewById(rootView, id);
            if (teamScheduleContainer == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new ScoresViewPagerBinding((LinearLayout) rootView, filterBar, datesCarousel, viewPager, teamScheduleContainer);
        }
        // getResourceName gives the readable package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
