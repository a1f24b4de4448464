/*
 * Wraps the fragment_epg layout, whose single required child is an Epoxy recycler view under a
 * FrameLayout root. inflate creates the tree and bind resolves the child, throwing a
 * NullPointerException with the resource name if it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.norvotix.android_player.R;

public final class FragmentEpgBinding {
    private final FrameLayout rootView;

    public final EpoxyRecyclerView recyclerView;

    private FragmentEpgBinding(FrameLayout rootView, EpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentEpgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentEpgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the optional addView below is the only attach step;
        // passing attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.fragment_epg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEpgBinding bind(View rootView) {
        int id;
        // The labeled block is left only by break, which skips the return; falling out of it
        // always means recyclerView was not found.
        missingId: {
            id = R.id.recyclerView;
            EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; another root type throws
            // ClassCastException.
            return new FragmentEpgBinding((FrameLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
