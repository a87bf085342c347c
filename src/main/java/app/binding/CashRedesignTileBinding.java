/*
 * Binds a tile layout rooted at a ConstraintLayout to its image and text children. inflate builds
 * the root unattached and optionally adds it to parent. bind then resolves the two children by id
 * and throws with the name of the first id that is missing.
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
 * View binding for the view_cash_redesign_tile layout.
 */
public final class CashRedesignTileBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    private CashRedesignTileBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView imageView,
                                    @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CashRedesignTileBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated tile, not parent, is returned for bind.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_cash_redesign_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CashRedesignTileBinding bind(@NonNull View rootView) {
        int id;
        missingElements:
        {
            // Looked up first, so if both children are missing the message names R.id.image.
            id = R.id.image;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingElements;
            }

            // This id is text, and it is checked only after the image is found.
            id = R.id.text;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingElements;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, and it
            // runs only after both children are found.
            return new CashRedesignTileBinding((ConstraintLayout) rootView, imageView, textView);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
