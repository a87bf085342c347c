/*
 * Binds a FrameLayout-rooted header layout to its single header TextView, failing with a
 * NullPointerException that names R.id.headerTv when that child is absent.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class HeaderBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView headerTv;

    private HeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView headerTv) {
        this.rootView = rootView;
        this.headerTv = headerTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        int id = R.id.headerTv;
        TextView headerTv = (TextView)ViewBindings.findChildViewById(rootView, id);
        if(headerTv != null) {
            // The root cast happens only after the text view is found, so a root that is not a
            // FrameLayout throws ClassCastException here.
            return new HeaderBinding((FrameLayout)rootView, headerTv);
        }

        throw new NullPointerException(("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))));
    }
}
