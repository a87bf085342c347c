/*
 * Binds an inflated layout whose root is a FrameLayout and exposes its single
 * HighlightableTextView child, found by the ID errorMsgTv. bind throws a NullPointerException
 * naming that ID when the child is absent, and getRoot returns the root view passed to bind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.HighlightableTextView;

/**
 * Binding class that provides a direct reference to views in the layout.
 */
public final class ErrorMessageBinding implements ViewBinding {
    private final FrameLayout root;

    public final HighlightableTextView errorMessageView;

    private ErrorMessageBinding(FrameLayout root, HighlightableTextView errorMessageView) {
        this.root = root;
        this.errorMessageView = errorMessageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ErrorMessageBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.errorMsgTv;
            HighlightableTextView errorMessageView = ViewBindings.findChildViewById(view, id);
            if (errorMessageView == null) {
                break missingId;
            }

            return new ErrorMessageBinding((FrameLayout) view, errorMessageView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
