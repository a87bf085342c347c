/*
 * Binds a small layout that pairs a plain View named square with a highlight TextView under a
 * ConstraintLayout root. bind finds both children by id and builds the binding only when both
 * exist.
 */
package app.binding;

import com.calravex.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class SquareTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Held as a plain View, so the layout may use any view class for the square id.
     */
    @NonNull
    public final View square;

    @NonNull
    public final TextView textHighlight;

    private SquareTextBinding(@NonNull ConstraintLayout rootView, @NonNull View square,
                              @NonNull TextView textHighlight) {
        this.rootView = rootView;
        this.square = square;
        this.textHighlight = textHighlight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SquareTextBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId:
        {
            id = R.id.square;
            View square = ViewBindings.findChildViewById(rootView, id);
            if (square == null) {
                break missingId;
            }

            // This fully qualified reference names the same R class imported above, so it resolves
            // to the same id as R.id.text_highlight.
            id = com.calravex.R.id.text_highlight;
            TextView textHighlight = ViewBindings.findChildViewById(rootView, id);
            if (textHighlight == null) {
                break missingId;
            }

            // The root is cast after both lookups, so a root of another type fails with
            // ClassCastException.
            return new SquareTextBinding((ConstraintLayout) rootView, square, textHighlight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
