/*
 * Holds the LinearLayout root of a loading layout and the ComposeView inside it, found by ID in
 * bind. bind throws a NullPointerException naming the ID when the ComposeView is missing.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class LoadingComposeBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Non-null in any instance, because bind throws before construction when the lookup fails.
     */
    public final ComposeView loadingComposeView;

    private LoadingComposeBinding(@NonNull LinearLayout rootView,
            @NonNull ComposeView loadingComposeView) {
        this.rootView = rootView;
        this.loadingComposeView = loadingComposeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingComposeBinding bind(@NonNull View view) {
        missingId: {
            ComposeView loadingComposeView = ViewBindings.findChildViewById(view, R.id.loadingComposeView);
            if (loadingComposeView == null) {
                break missingId;
            }

            // The root cast comes after the lookup, so a root that is not a LinearLayout but has
            // the child present throws ClassCastException.
            return new LoadingComposeBinding((LinearLayout) view, loadingComposeView);
        }
        // With a single lookup, the ID is repeated here rather than tracked in a variable.
        String missingId = view.getResources().getResourceName(com.calravex.R.id.loadingComposeView);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
