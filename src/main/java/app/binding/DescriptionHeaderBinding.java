/*
 * Binds an already inflated linear layout to its description and header text views. There is no
 * inflate method, so callers supply a view that holds the layout. Each lookup that finds nothing
 * throws at once with the missing view's resource name, and descriptionTv is checked before
 * headerTv.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * A view binding class for a layout with a description and a header.
 */
public final class DescriptionHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView header;

    private DescriptionHeaderBinding(
            @NonNull LinearLayout root,
            @NonNull TextView description,
            @NonNull TextView header
    ) {
        this.root = root;
        this.description = description;
        this.header = header;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The view must be a LinearLayout, or the cast at the end throws ClassCastException. If both
     * ids are absent, only descriptionTv is reported, because the first check throws before the
     * second runs.
     */
    @NonNull
    public static DescriptionHeaderBinding bind(@NonNull View view) {
        TextView description = ViewBindings.findChildViewById(view, R.id.descriptionTv);
        if (description == null) {
            String missingId = view.getResources().getResourceName(R.id.descriptionTv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView header = ViewBindings.findChildViewById(view, R.id.headerTv);
        if (header == null) {
            String missingId = view.getResources().getResourceName(R.id.headerTv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new DescriptionHeaderBinding(
                (LinearLayout) view,
                description,
                header
        );
    }

}
