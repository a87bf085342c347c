/*
 * Binds the transition screen, a ConstraintLayout with a single content text view. inflate creates
 * fragment_transition without attaching, adds it to the parent on request and calls bind. bind
 * finds the text by ID or throws naming the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * Binding to generated layout class
 */
@SuppressWarnings({
        "unused",
        "unchecked",
        "rawtypes"
})
public final class TransitionFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView contentText;

    private TransitionFragmentBinding(@NonNull final ConstraintLayout root, @NonNull final TextView contentText) {
        this.root = root;
        this.contentText = contentText;
    }

    @NonNull
    public static TransitionFragmentBinding bind(@NonNull final View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // With one child, the block has a single break. A missing contentText still leaves through
        // the same resource name lookup and exception as the longer bindings.
        missingId:
        {
            final TextView contentText = ViewBindings.findChildViewById(rootView, R.id.contentText);
            if (contentText == null) {
                id = R.id.contentText;
                break missingId;
            }

            // The ConstraintLayout cast is unchecked, so another root type throws
            // ClassCastException here.
            return new TransitionFragmentBinding((ConstraintLayout) rootView, contentText);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TransitionFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.fragment_transition, parent, false);
        // parent is Nullable, so attachToParent true with a null parent throws at addView. Pass
        // false when there is no parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return TransitionFragmentBinding.bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
