/*
 * Wraps an existing view that must be a LinearLayout; it has no children to look up, so getRoot is
 * all it exposes.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SimpleLinearBinding implements ViewBinding {
    @NonNull
    private final LinearLayout linearLayout;

    private SimpleLinearBinding(@NonNull LinearLayout linearLayout) {
        this.linearLayout = linearLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return linearLayout;
    }

    @NonNull
    public static SimpleLinearBinding inflate(@NonNull View rootView) {
        // inflate creates no views. It rejects null with an exception naming the argument, then
        // casts, so a view of another type throws ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SimpleLinearBinding((LinearLayout) rootView);
    }
}
