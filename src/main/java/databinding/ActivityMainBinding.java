/*
 * Holds typed references to the toolbar, floating action button and bottom navigation view of the
 * activity_main layout, so callers reach them without repeated id lookups. The inflate overloads
 * build the view tree and pass its root to bind, which resolves each required child once and
 * builds the holder. getRoot returns the view to install as content. A missing child stops binding
 * with a NullPointerException that names that view's resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvotix.android_player.R;

public final class ActivityMainBinding {
    /**
     * Root of the bound tree; bind casts it to LinearLayout, so a root of any other type fails
     * with ClassCastException.
     */
    private final LinearLayout rootView;

    public final Toolbar toolbar;

    public final FloatingActionButton fab;

    public final BottomNavigationView bottomNav;

    private ActivityMainBinding(LinearLayout rootView, Toolbar toolbar, FloatingActionButton fab, BottomNavigationView bottomNav) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.fab = fab;
        this.bottomNav = bottomNav;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes get no parent-derived layout params and
        // the view stays detached.
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the parent only supplies layout params
        // here and addView does the attach; attachToParent true with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break leaves id naming the first
        // missing view; with toolbar and fab present but bottomNav absent, the message ends with
        // id/bottomNav.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.bottomNav;
            BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav == null) {
                break missingId;
            }

            return new ActivityMainBinding((LinearLayout) rootView, toolbar, fab, bottomNav);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
