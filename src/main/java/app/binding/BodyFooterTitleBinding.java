/*
 * Binds a ConstraintLayout root to five required children (body and footer text views, an
 * indicator image, a RecyclerView and a title text view) and exposes them as final fields. The
 * constructor is private, so the static bind method is the only way to build one. bind looks up
 * each child by id under the root in a fixed order and fails on the first one that is absent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class BodyFooterTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ImageView indicatorImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    private BodyFooterTitleBinding(@NonNull ConstraintLayout root, @NonNull TextView bodyText,
            @NonNull TextView footerText, @NonNull ImageView indicatorImage,
            @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
        this.rootLayout = root;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.indicatorImage = indicatorImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BodyFooterTitleBinding bind(@NonNull View rootView) {
        // id always holds the id that was looked up last. When the labeled block is left through
        // break, the code after it therefore knows which child was missing and reports that one.
        int id;
        missingId: {
            id = R.id.bodyText;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.indicatorImage;
            ImageView indicatorImage = ViewBindings.findChildViewById(rootView, id);
            if (indicatorImage == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast happens only after every child was found. A root that is not a
            // ConstraintLayout then fails with ClassCastException instead of the missing-view
            // exception.
            return new BodyFooterTitleBinding((ConstraintLayout) rootView, bodyText, footerText,
                    indicatorImage, recyclerView, titleText);
        }
        // getResourceName turns the numeric id into its package:type/entry form. For a missing
        // footer, the message names the footerText entry rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
