/*
 * Gives typed access to the views of a copyable text item whose root is a TrackLinearLayout. Its
 * one factory, bind, takes a view that is already inflated and looks up four descendants by id. If
 * any of them is missing, bind throws an exception naming the first missing id. The root is stored
 * both as the private root and as the public container.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout;

public final class CopyTextItemBinding implements ViewBinding {
    /**
     * The same object as container, since bind passes the cast root in both positions.
     */
    @NonNull
    private final TrackLinearLayout rootView;

    @NonNull
    public final TextView bodyTv;

    @NonNull
    public final TrackLinearLayout container;

    @NonNull
    public final ImageView copyButton;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleTv;

    private CopyTextItemBinding(
            @NonNull TrackLinearLayout rootView,
            @NonNull TextView bodyTv,
            @NonNull TrackLinearLayout container,
            @NonNull ImageView copyButton,
            @NonNull View divider,
            @NonNull TextView titleTv
    ) {
        this.rootView = rootView;
        this.bodyTv = bodyTv;
        this.container = container;
        this.copyButton = copyButton;
        this.divider = divider;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public TrackLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CopyTextItemBinding bind(@NonNull View view) {
        // Each lookup first records its id in viewId, so the exception below can name the first
        // view that was not found.
        int viewId = R.id.bodyTv;
        TextView bodyTv = ViewBindings.findChildViewById(view, R.id.bodyTv);
        if (bodyTv != null) {
            // The root view itself is the container. This cast needs the layout's root to be a
            // TrackLinearLayout, and it runs after only bodyTv has been found.
            TrackLinearLayout container = (TrackLinearLayout) view;
            viewId = R.id.copyButton;
            ImageView copyButton = ViewBindings.findChildViewById(view, R.id.copyButton);
            if (copyButton != null) {
                viewId = R.id.divider;
                View divider = ViewBindings.findChildViewById(view, R.id.divider);
                if (divider != null) {
                    viewId = R.id.titleTv;
                    TextView titleTv = ViewBindings.findChildViewById(view, R.id.titleTv);
                    if (titleTv != null) {
                        return new CopyTextItemBinding(
                                container,
                                bodyTv,
                                container,
                                copyButton,
                                divider,
                                titleTv
                        );
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null. For example, a missing copyButton
        // leaves viewId at R.id.copyButton, and divider and titleTv are never searched.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId))
        );
    }
}
