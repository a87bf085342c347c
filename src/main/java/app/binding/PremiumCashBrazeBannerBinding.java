/*
 * Gives typed access to the ten child views of one layout rooted in a RelativeLayout. inflate
 * creates the root detached, attaches it to parent on request, and calls bind. bind looks up each
 * child by id in a fixed order and stops at the first that is absent, throwing a
 * NullPointerException with that id's name. Otherwise it returns a binding in which every field is
 * set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class PremiumCashBrazeBannerBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view given to bind, cast to RelativeLayout only after all ten
     * lookups have succeeded.
     */
    private final RelativeLayout rootView;

    public final TextView bodyText;

    public final Button ctaButton;

    public final TextView headerText;

    public final ImageView image;

    public final CardView layoutCard;

    public final TextView termsConditionsText;

    public final ImageView thumbsDown;

    public final ImageView thumbsUp;

    public final TextView titleText;

    public final ConstraintLayout usefulLayout;

    /**
     * The argument order must follow bind's locals. TextView and ImageView parameters sit next to
     * each other, so a swap would compile but mis-wire the fields.
     */
    private PremiumCashBrazeBannerBinding(RelativeLayout rootView, TextView bodyText,
            Button ctaButton, TextView headerText, ImageView image, CardView layoutCard,
            TextView termsConditionsText, ImageView thumbsDown, ImageView thumbsUp,
            TextView titleText, ConstraintLayout usefulLayout) {
        this.rootView = rootView;
        this.bodyText = bodyText;
        this.ctaButton = ctaButton;
        this.headerText = headerText;
        this.image = image;
        this.layoutCard = layoutCard;
        this.termsConditionsText = termsConditionsText;
        this.thumbsDown = thumbsDown;
        this.thumbsUp = thumbsUp;
        this.titleText = titleText;
        this.usefulLayout = usefulLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passing false keeps parent's layout params on the root while addView does the attaching.
     * When attachToParent is true, parent must not be null.
     */
    public static PremiumCashBrazeBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_premiumcash_brazebanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ids are checked from body through usefulLayout. If two are absent, only the earlier one
     * in that order appears in the error.
     */
    public static PremiumCashBrazeBannerBinding bind(View rootView) {
        // A missing child breaks out with its id so the error below can name it.
        int id;
        missingId: {
            // The field names and the ids differ here. bodyText is found by the body id, and
            // ctaButton by the cta id on the next lookup.
            id = R.id.body;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.cta;
            Button ctaButton = ViewBindings.findChildViewById(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }

            id = R.id.header;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.layoutCard;
            // A CardView is expected under this id. A view of another type would fail at runtime
            // with a ClassCastException, not with the missing-view message.
            CardView layoutCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutCard == null) {
                break missingId;
            }

            id = R.id.termsConditionsText;
            TextView termsConditionsText = ViewBindings.findChildViewById(rootView, id);
            if (termsConditionsText == null) {
                break missingId;
            }

            id = R.id.thumbsDown;
            ImageView thumbsDown = ViewBindings.findChildViewById(rootView, id);
            if (thumbsDown == null) {
                break missingId;
            }

            id = R.id.thumbsUp;
            ImageView thumbsUp = ViewBindings.findChildViewById(rootView, id);
            if (thumbsUp == null) {
                break missingId;
            }

            // The same rule applies here with R.id.title and the title text view.
            id = R.id.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.usefulLayout;
            ConstraintLayout usefulLayout = ViewBindings.findChildViewById(rootView, id);
            if (usefulLayout == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with a ClassCastException, even
            // though every child was found.
            return new PremiumCashBrazeBannerBinding((RelativeLayout) rootView, bodyText, ctaButton,
                    headerText, image, layoutCard, termsConditionsText, thumbsDown, thumbsUp,
                    titleText, usefulLayout);
        }
        // Reached only by a break, with id holding the value of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
