/*
 * Wraps the side_sheet_message layout, exposing its required messageText under a LinearLayout
 * root. inflate builds the tree and bind resolves the text view, throwing a NullPointerException
 * that names the resource when it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.norvotix.android_player.R;

public final class SideSheetMessageBinding {
    private final LinearLayout rootView;

    public final TextView messageText;

    private SideSheetMessageBinding(LinearLayout rootView, TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SideSheetMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SideSheetMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only; the optional addView is the sole attach and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.side_sheet_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SideSheetMessageBinding bind(View rootView) {
        int id;
        // There is one lookup, so any exit from this block means messageText was not found and id
        // holds R.id.messageText.
        missingId: {
            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type fails here with
            // ClassCastException.
            return new SideSheetMessageBinding((LinearLayout) rootView, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
