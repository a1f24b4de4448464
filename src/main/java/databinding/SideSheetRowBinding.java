/*
 * Binds the side_sheet_row layout: an icon image and a title text inside a LinearLayout root.
 * inflate creates the row and bind resolves both children in order, producing a holder only when
 * both exist; otherwise it throws a NullPointerException that names the first missing resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.norvotix.android_player.R;

public final class SideSheetRowBinding {
    private final LinearLayout rootView;

    public final ImageView sideSheetRowIcon;

    public final TextView sideSheetRowTitle;

    private SideSheetRowBinding(LinearLayout rootView, ImageView sideSheetRowIcon, TextView sideSheetRowTitle) {
        this.rootView = rootView;
        this.sideSheetRowIcon = sideSheetRowIcon;
        this.sideSheetRowTitle = sideSheetRowTitle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SideSheetRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SideSheetRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the row can be returned detached or added explicitly
        // below; attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.side_sheet_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SideSheetRowBinding bind(View rootView) {
        int id;
        // The icon is checked before the title, so if both are absent the exception names
        // sideSheetRowIcon; id always carries the id of the failed lookup.
        missingId: {
            id = R.id.sideSheetRowIcon;
            ImageView sideSheetRowIcon = ViewBindings.findChildViewById(rootView, id);
            if (sideSheetRowIcon == null) {
                break missingId;
            }

            id = R.id.sideSheetRowTitle;
            TextView sideSheetRowTitle = ViewBindings.findChildViewById(rootView, id);
            if (sideSheetRowTitle == null) {
                break missingId;
            }

            // Both references were found by this point, so neither field of the holder is null.
            return new SideSheetRowBinding((LinearLayout) rootView, sideSheetRowIcon, sideSheetRowTitle);
        }
        // Only the break path reaches here; getResourceName formats the id as package:id/name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
