/*
 * Binds the watch layout, a FrameLayout root holding one ComposeView. Both inflate overloads build
 * the view from R.layout.watch, may add it to a parent, and pass the root to bind. bind requires
 * the composeView child. When that child is absent, bind throws NullPointerException naming the
 * child's resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBindings;
import com.norvotix.android_player.R;

public final class WatchBinding {
    private final FrameLayout rootView;

    public final ComposeView composeView;

    private WatchBinding(FrameLayout rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static WatchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WatchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so bind receives the layout's own root and not the
        // parent. It is added to the parent explicitly, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.watch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WatchBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout.
            return new WatchBinding((FrameLayout) rootView, composeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
