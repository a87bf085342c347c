/*
 * Holds typed references to the seven child views of a credit factor card layout whose root is a
 * MaterialCardView. bind looks up each child by id in a fixed order. Only when all seven are found
 * does it pass them, with the cast root, to the private constructor; otherwise it throws. Callers
 * read the public final fields and getRoot, and nothing changes after construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.card.MaterialCardView;

public final class CreditFactorCardBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final ImageView chevron;

    /**
     * Distinct from rootView: it is found among the root's descendants, and that lookup skips the
     * root view itself, so the layout needs a nested card carrying this id or bind throws.
     */
    @NonNull
    public final MaterialCardView creditFactorCard;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView letterGrade;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView titleText;

    private CreditFactorCardBinding(@NonNull MaterialCardView rootView,
            @NonNull LinearLayout actionsLayout, @NonNull ImageView chevron,
            @NonNull MaterialCardView creditFactorCard, @NonNull TextView description,
            @NonNull TextView letterGrade, @NonNull TextView subtitle,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.actionsLayout = actionsLayout;
        this.chevron = chevron;
        this.creditFactorCard = creditFactorCard;
        this.description = description;
        this.letterGrade = letterGrade;
        this.subtitle = subtitle;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CreditFactorCardBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // The labelled block lets each failed lookup jump past the return to the shared throw,
        // with id still set to the resource that was not found. Because the lookups run in this
        // order, a layout missing both chevron and description produces a message naming only
        // chevron.
        missingId:
        {
            id = R.id.actionsLayout;
            LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionsLayout == null) {
                break missingId;
            }

            id = R.id.chevron;
            ImageView chevron = ViewBindings.findChildViewById(rootView, id);
            if (chevron == null) {
                break missingId;
            }

            id = R.id.creditFactorCard;
            MaterialCardView creditFactorCard = ViewBindings.findChildViewById(rootView, id);
            if (creditFactorCard == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.letterGrade;
            TextView letterGrade = ViewBindings.findChildViewById(rootView, id);
            if (letterGrade == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // The title is found by R.id.title, so the layout must use that id for the
            // view bound to titleText.
            id = R.id.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root that is not a
            // MaterialCardView fails with ClassCastException rather than the missing-view error.
            return new CreditFactorCardBinding((MaterialCardView) rootView, actionsLayout, chevron,
                    creditFactorCard, description, letterGrade, subtitle,
                    titleText);
        }
        // getResourceName turns the int id into its full resource name, with package, type and
        // entry, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
