/*
 * Binds a divider item whose ConstraintLayout root holds a plain divider View and a title
 * TextView. bind finds both children by id, divider first, and builds the binding only when both
 * exist; getRoot returns the cast root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class ItemDividerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so any view class carrying the divider id is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    private ItemDividerBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
                               @NonNull TextView titleText) {
        this.rootView = rootView;
        this.divider = divider;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDividerBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Lookups run divider first and then title, so when both are missing the exception names
        // only divider.
        missingId:
        {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The title is looked up by R.id.title, not by an id named titleText, so
            // the layout must use that id.
            id = R.id.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast after the lookups, so a root other than a ConstraintLayout fails
            // with ClassCastException.
            return new ItemDividerBinding((ConstraintLayout) rootView, divider, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
