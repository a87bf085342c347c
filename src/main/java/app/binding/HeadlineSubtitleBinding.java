/*
 * Wraps a layout rooted at a LinearLayout and exposes its headline and subtitle TextViews. bind
 * checks headlineText and then subtitleText under the root and builds the binding only when both
 * exist. Otherwise it throws a NullPointerException whose message carries the missing view's full
 * resource name.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class HeadlineSubtitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView headlineText;

    @NonNull
    public final TextView subtitleText;

    private HeadlineSubtitleBinding(@NonNull LinearLayout rootView, @NonNull TextView headlineText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.headlineText = headlineText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadlineSubtitleBinding bind(@NonNull View rootView) {
        // Resolve each required child view; the first missing one is reported by its resource name.
        int id;
        // If both views are missing, id was last set to headlineText, so the message names only
        // that one; fixing it then reveals the next.
        missingId: {
            id = R.id.headlineText;
            TextView headlineText = ViewBindings.findChildViewById(rootView, id);
            if (headlineText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; any other root class throws ClassCastException
            // even though both children were found.
            return new HeadlineSubtitleBinding((LinearLayout) rootView, headlineText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
