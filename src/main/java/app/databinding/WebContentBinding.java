/*
 * Binds a ConstraintLayout-rooted layout holding one WebView. The inflate overloads create the
 * layout, optionally attach it, and pass its root to bind, which throws with the resource name if
 * the web_view ID is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.navigation.ActionIds;
import app.navigation.ItemLayouts;

public final class WebContentBinding {
    private final ConstraintLayout rootView;

    public final WebView webView;

    private WebContentBinding(ConstraintLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent and attachToParent false, the root gets no parent layout parameters and
     * addView is never reached.
     */
    public static WebContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ItemLayouts.web_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebContentBinding bind(View rootView) {
        int id;
        missingId: {
            WebView webView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, ActionIds.web_view);
            if (webView == null) {
                id = ActionIds.web_view;
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws once the WebView is found.
            return new WebContentBinding((ConstraintLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
