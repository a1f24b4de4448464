/*
 * Wraps the fragment_team_schedule layout, exposing its single required recycler view, innerRv,
 * beneath a FrameLayout root. inflate builds the tree and bind resolves innerRv once; a missing
 * innerRv makes bind throw rather than return a holder with a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.norvotix.android_player.R;

public final class FragmentTeamScheduleBinding {
    private final FrameLayout rootView;

    public final EpoxyRecyclerView innerRv;

    private FragmentTeamScheduleBinding(FrameLayout rootView, EpoxyRecyclerView innerRv) {
        this.rootView = rootView;
        this.innerRv = innerRv;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentTeamScheduleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTeamScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the root is attached afterwards through addView
        // when attachToParent is true, which then needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_team_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTeamScheduleBinding bind(View rootView) {
        int id;
        // On a missing innerRv, id still holds R.id.innerRv, and getResourceName turns it into the
        // package:id/innerRv form used in the message.
        missingId: {
            id = R.id.innerRv;
            EpoxyRecyclerView innerRv = ViewBindings.findChildViewById(rootView, id);
            if (innerRv == null) {
                break missingId;
            }

            // Constructed only after innerRv was found, so callers may use the field without a
            // null check.
            return new FragmentTeamScheduleBinding((FrameLayout) rootView, innerRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
