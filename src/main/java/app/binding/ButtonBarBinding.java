/*
 * Holds typed references to the two buttons of a bar whose root is a LinearLayout, built through
 * the static bind call on a view that is already inflated. bind looks up each button by resource
 * ID under the given root, stops at the first one absent with a NullPointerException naming that
 * ID, and otherwise casts the root and hands all views to the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class ButtonBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final Button notNowButton;

    private ButtonBarBinding(@NonNull LinearLayout rootView, @NonNull Button nextButton,
            @NonNull Button notNowButton) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.notNowButton = notNowButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonBarBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first child view that is missing.
        int id;
        missingId: {
            // Each ID is stored in id before its lookup, so after a break the code below the block
            // still knows which lookup failed.
            id = R.id.nextButton;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.notNowButton;
            Button notNowButton = ViewBindings.findChildViewById(rootView, id);
            if (notNowButton == null) {
                break missingId;
            }

            // The root is cast only once both buttons are found, so a root of another type throws
            // ClassCastException, not the missing-view error.
            return new ButtonBarBinding((LinearLayout) rootView, nextButton, notNowButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
