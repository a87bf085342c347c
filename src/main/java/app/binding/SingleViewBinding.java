/*
 * Wraps a single view and exposes it twice, as the root and as contentView. No lookup or cast is
 * done, so any view type is accepted.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SingleViewBinding implements ViewBinding {
    private final View rootView;

    public final View contentView;

    private SingleViewBinding(@NonNull View rootView, @NonNull View contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleViewBinding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // contentView is the same object as the root, not a child found by ID.
        View contentView = view;

        return new SingleViewBinding(view, contentView);
    }
}
