/*
 * Binds a layout whose LinearLayout root holds the digits4SSNEditText input. bind requires only
 * that edit text and then reuses the root as the container field. As a result, rootView and
 * container always refer to the same LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.textfield.TextInputEditText;

public final class Ssn4InputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child that is looked up; its absence is the only path to the missing-view
     * exception.
     */
    @NonNull
    public final TextInputEditText digits4SSNEditText;

    @NonNull
    public final LinearLayout container;

    private Ssn4InputBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditText digits4SSNEditText, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.digits4SSNEditText = digits4SSNEditText;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Ssn4InputBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId:
        {
            id = R.id.digits4SSNEditText;
            TextInputEditText digits4SSNEditText = ViewBindings.findChildViewById(rootView, id);
            if (digits4SSNEditText == null) {
                break missingId;
            }

            // No lookup happens here: container is the root cast to LinearLayout. A root of
            // another type throws ClassCastException at this point, after the edit text was
            // already found.
            LinearLayout container = (LinearLayout) rootView;

            return new Ssn4InputBinding((LinearLayout) rootView, digits4SSNEditText, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
