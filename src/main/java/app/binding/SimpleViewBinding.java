/*
 * Wraps any view as a ViewBinding with no child lookups.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SimpleViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private SimpleViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static SimpleViewBinding bind(@NonNull View root) {
        // @NonNull is not checked at run time, so this explicit test makes a null root fail with a
        // NullPointerException whose message is "rootView".
        if (root == null) {
            throw new NullPointerException("rootView");
        } else {
            return new SimpleViewBinding((View) root);
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
