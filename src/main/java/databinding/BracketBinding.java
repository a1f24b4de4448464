/*
 * Binds the bracket layout: a tab strip over a recycler view, both required. inflate builds the
 * tree and delegates to bind, and bind either returns a fully populated holder or throws for the
 * first view it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.norvotix.android_player.R;

public final class BracketBinding {
    private final LinearLayout rootView;

    public final TabLayout tabs;

    public final EpoxyRecyclerView bracketsEvents;

    private BracketBinding(LinearLayout rootView, TabLayout tabs, EpoxyRecyclerView bracketsEvents) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.bracketsEvents = bracketsEvents;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static BracketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BracketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done by addView below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.bracket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BracketBinding bind(View rootView) {
        int id;
        // tabs is checked before bracketsEvents, so if both are absent the exception names tabs;
        // id always holds the id of the lookup that failed.
        missingId: {
            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.bracketsEvents;
            EpoxyRecyclerView bracketsEvents = ViewBindings.findChildViewById(rootView, id);
            if (bracketsEvents == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded, so neither field of the result is ever
            // null.
            return new BracketBinding((LinearLayout) rootView, tabs, bracketsEvents);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
