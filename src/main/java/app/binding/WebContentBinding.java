/*
 * Holds the body text, title text and HybridWebView of a web-content layout rooted at a
 * ConstraintLayout. Only bind exists, so the caller supplies the inflated tree. bind requires all
 * three children, throws naming the first missing one, and otherwise wraps them with the root in
 * an instance whose fields never change.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.HybridWebView;

public final class WebContentBinding implements ViewBinding {
    /**
     * Private, and handed out by getRoot as a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView body;

    @NonNull
    public final TextView title;

    @NonNull
    public final HybridWebView webView;

    private WebContentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
            @NonNull TextView title, @NonNull HybridWebView webView) {
        this.rootView = rootView;
        this.body = body;
        this.title = title;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebContentBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Lookups follow body, title, webView; with body present and both others missing, the
        // message names title.
        missingId: {
            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.webView;
            // The generic lookup casts to HybridWebView at this assignment, so a plain view under
            // the webView ID throws ClassCastException here instead of reaching the null check.
            HybridWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a ConstraintLayout.
            return new WebContentBinding((ConstraintLayout) rootView, body, title, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
