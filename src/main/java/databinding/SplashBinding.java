/*
 * Binds the splash layout: a logo image, a text view and a progress bar inside a LinearLayout
 * root. inflate builds the tree and hands it to bind, which resolves the three children in order
 * and returns a holder only when all are present. A missing child throws a NullPointerException
 * naming its resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.norvotix.android_player.R;

public final class SplashBinding {
    private final LinearLayout rootView;

    /**
     * Required image view; bind fails if the layout lacks R.id.adLogo.
     */
    public final ImageView adLogo;

    public final TextView adText;

    /**
     * Required progress bar; it is looked up last, so it is named in the exception only when
     * adLogo and adText were both found.
     */
    public final ProgressBar loadingIndicator;

    private SplashBinding(LinearLayout rootView, ImageView adLogo, TextView adText, ProgressBar loadingIndicator) {
        this.rootView = rootView;
        this.adLogo = adLogo;
        this.adText = adText;
        this.loadingIndicator = loadingIndicator;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; attaching happens through addView when requested
        // and then needs a non-null parent.
        View root = inflater.inflate(R.layout.splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SplashBinding bind(View rootView) {
        int id;
        // Each step sets id before searching, so a break leaves id at the failing view; with
        // adLogo present and adText missing, the message ends with id/adText.
        missingId: {
            id = R.id.adLogo;
            ImageView adLogo = ViewBindings.findChildViewById(rootView, id);
            if (adLogo == null) {
                break missingId;
            }

            id = R.id.adText;
            TextView adText = ViewBindings.findChildViewById(rootView, id);
            if (adText == null) {
                break missingId;
            }

            id = R.id.loadingIndicator;
            ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            // The cast demands a LinearLayout root; another root type throws ClassCastException
            // rather than the missing-view exception.
            return new SplashBinding((LinearLayout) rootView, adLogo, adText, loadingIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
