/*
 * Binds the text_overlay layout by inflating it straight into a given parent, so the parent itself
 * serves as the root and the single TextView is found inside it. bind throws a
 * NullPointerException naming the resource if that view is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.norvotix.android_player.R;

public final class TextOverlayBinding {
    /**
     * Typed as plain View because the root is whatever parent was passed to inflate, not a view
     * from this layout.
     */
    private final View rootView;

    public final TextView textView;

    private TextOverlayBinding(View rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Unlike the other bindings, there is no detached form: a parent is required, and null is
     * rejected before any inflation happens.
     */
    public static TextOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null parent attaches the inflated views to it
        // directly, so bind is then called on parent rather than on a returned child.
        inflater.inflate(R.layout.text_overlay, parent);
        return bind(parent);
    }

    public static TextOverlayBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // No cast is applied, so any View root is accepted as long as it contains
            // R.id.textView.
            return new TextOverlayBinding(rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
