/*
 * Wraps an inflated insurance result card, a MaterialCardView containing a barrier, a bullet
 * container, a quote button, an image, four text views and a tooltip icon. bind is the single
 * entry point. It resolves nine children by ID in a fixed order, casts the root and builds the
 * binding through the private constructor, or throws a NullPointerException naming the first ID it
 * could not find.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings({
        "unused",
        "unchecked",
        "rawtypes"
})
public final class InsuranceResultBinding implements ViewBinding {
    // Holds the same MaterialCardView as card; both come from the one root cast in bind.
    @NonNull
    private final MaterialCardView root;

    // A ConstraintLayout helper that only positions sibling views and draws nothing itself.
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final LinearLayout bullets;

    @NonNull
    public final Button getQuoteButton;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView insuranceTitle;

    @NonNull
    public final TextView prefilledText;

    @NonNull
    public final TextView highlightsText;

    @NonNull
    public final TextView websiteText;

    @NonNull
    public final AppCompatImageView tooltipIcon;

    private InsuranceResultBinding(@NonNull final MaterialCardView root, @NonNull final Barrier barrier,
                                   @NonNull final LinearLayout bullets, @NonNull final Button getQuoteButton,
                                   @NonNull final MaterialCardView card, @NonNull final ImageView image,
                                   @NonNull final TextView insuranceTitle, @NonNull final TextView prefilledText,
                                   @NonNull final TextView highlightsText, @NonNull final TextView websiteText,
                                   @NonNull final AppCompatImageView tooltipIcon) {
        this.root = root;
        this.barrier = barrier;
        this.bullets = bullets;
        this.getQuoteButton = getQuoteButton;
        this.card = card;
        this.image = image;
        this.insuranceTitle = insuranceTitle;
        this.prefilledText = prefilledText;
        this.highlightsText = highlightsText;
        this.websiteText = websiteText;
        this.tooltipIcon = tooltipIcon;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }

    @NonNull
    public static InsuranceResultBinding bind(@NonNull final View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId:
        {
            // Each lookup returns the view cast to the declared type. A view with the right ID but
            // the wrong class fails with ClassCastException at the assignment, instead of reaching
            // the missing view path.
            final Barrier barrier = ViewBindings.findChildViewById(rootView, R.id.barrier3);
            if (barrier == null) {
                id = R.id.barrier3;
                break missingId;
            }
            final LinearLayout bullets = ViewBindings.findChildViewById(rootView, R.id.bullets);
            if (bullets == null) {
                id = R.id.bullets;
                break missingId;
            }
            final Button getQuoteButton = ViewBindings.findChildViewById(rootView, R.id.button_get_quote);
            if (getQuoteButton == null) {
                id = R.id.button_get_quote;
                break missingId;
            }
            // The root is cast between the button and image lookups. With a non-card root, the
            // error is a ClassCastException and fires only if the first three children exist.
            final MaterialCardView card = (MaterialCardView) rootView;
            final ImageView image = ViewBindings.findChildViewById(rootView, R.id.image_insurance_result);
            if (image == null) {
                id = R.id.image_insurance_result;
                break missingId;
            }
            final TextView insuranceTitle = ViewBindings.findChildViewById(rootView, R.id.insuranceTitleText);
            if (insuranceTitle == null) {
                id = R.id.insuranceTitleText;
                break missingId;
            }
            final TextView prefilledText = ViewBindings.findChildViewById(rootView, R.id.prefilledTextView);
            if (prefilledText == null) {
                id = R.id.prefilledTextView;
                break missingId;
            }
            final TextView highlightsText = ViewBindings.findChildViewById(rootView, R.id.text_highlights);
            if (highlightsText == null) {
                id = R.id.text_highlights;
                break missingId;
            }
            final TextView websiteText = ViewBindings.findChildViewById(rootView, R.id.text_website);
            if (websiteText == null) {
                id = R.id.text_website;
                break missingId;
            }
            final AppCompatImageView tooltipIcon = ViewBindings.findChildViewById(rootView, R.id.tooltipIconAppCompatImageView);
            if (tooltipIcon == null) {
                id = R.id.tooltipIconAppCompatImageView;
                break missingId;
            }

            // card fills both the root and card parameters, so getRoot() and the card field return
            // the same view. Argument order must follow the constructor, where several parameters
            // share the TextView type.
            return new InsuranceResultBinding(card, barrier, bullets, getQuoteButton, card, image, insuranceTitle, prefilledText,
                    highlightsText, websiteText, tooltipIcon);
        }
        // id is set only just before each break, so here it always holds the failed lookup. For
        // example, it holds text_website when every view up to the highlights text was found.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
