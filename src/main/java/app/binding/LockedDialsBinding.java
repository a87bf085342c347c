/*
 * Binds a locked-dials layout to an arrow image, a text view, a dials image and its root
 * ConstraintLayout. The root is exposed twice, through getRoot and as container. inflate produces
 * the unattached root and may add it to parent before calling bind. bind resolves the three
 * children in order and throws naming the first id it does not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * View binding for the view_locked_3bdials layout.
 */
public final class LockedDialsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final TextView convertText;

    @NonNull
    public final ImageView lockedDialsImage;

    /**
     * Not found by an id lookup: it is the same instance as rootView, so changes made through
     * either reference affect one view.
     */
    @NonNull
    public final ConstraintLayout container;

    private LockedDialsBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ImageView arrowImage,
                               @NonNull TextView convertText,
                               @NonNull ImageView lockedDialsImage,
                               @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.arrowImage = arrowImage;
        this.convertText = convertText;
        this.lockedDialsImage = lockedDialsImage;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LockedDialsBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated root rather than parent. Passing true for
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.view_locked_3bdials, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LockedDialsBinding bind(@NonNull View rootView) {
        // Records the id being looked up, so the exception names whichever lookup failed first.
        int id;
        missingElements:
        {
            // The lookup order is arrowImage, convertText, then lockedDials, and it decides which
            // id the exception reports when more than one is missing.
            id = R.id.arrowImage;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingElements;
            }

            id = R.id.convertText;
            TextView convertText = ViewBindings.findChildViewById(rootView, id);
            if (convertText == null) {
                break missingElements;
            }

            // The id is lockedDials while the field is lockedDialsImage.
            id = R.id.lockedDials;
            ImageView lockedDialsImage = ViewBindings.findChildViewById(rootView, id);
            if (lockedDialsImage == null) {
                break missingElements;
            }

            // The root layout is also exposed as the container
            return new LockedDialsBinding((ConstraintLayout) rootView, arrowImage, convertText,
                    lockedDialsImage, (ConstraintLayout) rootView);
        }
        // Reached only through a break, with id still set to the failed lookup.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
