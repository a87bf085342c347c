/*
 * Holds typed references to the views of the pricing card layout: a LinearLayout root containing
 * two MaterialCardView sections with their clickable areas and radio images, several price and
 * offer texts, and a ButtonWithIconView. bind is the only way to create an instance. It resolves
 * each child by ID and either returns a binding whose fields are all non-null or throws, naming
 * the first ID it failed to find. After construction the object only hands out the stored
 * references and keeps no other state.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.ButtonWithIconView;
import com.google.android.material.card.MaterialCardView;

public final class PricingCardBinding implements ViewBinding {
    /**
     * The root is private and reached only through getRoot, which narrows the return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every child field is final and set once. bind never passes null for any of them, because it
     * checks each lookup before the constructor call.
     */
    @NonNull
    public final TextView pelriRoPriceText;

    @NonNull
    public final ButtonWithIconView ctaButton;

    /**
     * freePelriRoCardView and premiumPlusCardView are the two card views, and each has a matching
     * clickable area and radio image among the fields below.
     */
    @NonNull
    public final MaterialCardView freePelriRoCardView;

    @NonNull
    public final ConstraintLayout freePelriRoClickableArea;

    @NonNull
    public final ImageView freePelriRoRadioImage;

    @NonNull
    public final TextView freeTrialTextView;

    @NonNull
    public final TextView joinPremiumSave;

    @NonNull
    public final TextView noObligationsText;

    @NonNull
    public final TextView oneTimePurchase;

    @NonNull
    public final TextView premiumOriginalPriceText;

    @NonNull
    public final MaterialCardView premiumPlusCardView;

    @NonNull
    public final LinearLayout premiumPlusCheckmarkLayout;

    @NonNull
    public final ConstraintLayout premiumPlusClickableArea;

    @NonNull
    public final ImageView premiumPlusRadioImage;

    @NonNull
    public final TextView premiumPriceText;

    @NonNull
    public final TextView specialOfferLabel;

    @NonNull
    public final ImageView threeBureausLogosImage;

    /**
     * The constructor is private, so bind is the only entry point. Its argument order must match
     * the call at the end of bind, because many parameters share the TextView or ImageView type
     * and a swapped pair would still compile.
     */
    private PricingCardBinding(@NonNull LinearLayout rootView,
            @NonNull TextView pelriRoPriceText, @NonNull ButtonWithIconView ctaButton,
            @NonNull MaterialCardView freePelriRoCardView,
            @NonNull ConstraintLayout freePelriRoClickableArea,
            @NonNull ImageView freePelriRoRadioImage, @NonNull TextView freeTrialTextView,
            @NonNull TextView joinPremiumSave, @NonNull TextView noObligationsText,
            @NonNull TextView oneTimePurchase, @NonNull TextView premiumOriginalPriceText,
            @NonNull MaterialCardView premiumPlusCardView,
            @NonNull LinearLayout premiumPlusCheckmarkLayout,
            @NonNull ConstraintLayout premiumPlusClickableArea,
            @NonNull ImageView premiumPlusRadioImage, @NonNull TextView premiumPriceText,
            @NonNull TextView specialOfferLabel, @NonNull ImageView threeBureausLogosImage) {
        this.rootView = rootView;
        this.pelriRoPriceText = pelriRoPriceText;
        this.ctaButton = ctaButton;
        this.freePelriRoCardView = freePelriRoCardView;
        this.freePelriRoClickableArea = freePelriRoClickableArea;
        this.freePelriRoRadioImage = freePelriRoRadioImage;
        this.freeTrialTextView = freeTrialTextView;
        this.joinPremiumSave = joinPremiumSave;
        this.noObligationsText = noObligationsText;
        this.oneTimePurchase = oneTimePurchase;
        this.premiumOriginalPriceText = premiumOriginalPriceText;
        this.premiumPlusCardView = premiumPlusCardView;
        this.premiumPlusCheckmarkLayout = premiumPlusCheckmarkLayout;
        this.premiumPlusClickableArea = premiumPlusClickableArea;
        this.premiumPlusRadioImage = premiumPlusRadioImage;
        this.premiumPriceText = premiumPriceText;
        this.specialOfferLabel = specialOfferLabel;
        this.threeBureausLogosImage = threeBureausLogosImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up all seventeen child views in declaration order and throws on the first one absent,
     * so only one missing ID is reported even when several are gone. The search covers views below
     * the root, not the root itself. A root that is not a ViewGroup finds nothing and fails on
     * pelriRoPriceText.
     */
    @NonNull
    public static PricingCardBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so that a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call to the error
        // path, with id still holding the ID that failed.
        missingId: {
            id = R.id.pelriRoPriceText;
            // The view is cast to the variable's declared type on assignment. A view that exists
            // under this ID but has a different class throws ClassCastException here instead of
            // reaching the missing-ID message.
            TextView pelriRoPriceText = ViewBindings.findChildViewById(rootView, id);
            if (pelriRoPriceText == null) {
                break missingId;
            }

            id = R.id.ctaButton;
            // ctaButton is a custom view class, so the layout must declare that exact class, or a
            // subclass of it, under this ID.
            ButtonWithIconView ctaButton = ViewBindings.findChildViewById(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }

            id = R.id.freePelriRoCardView;
            MaterialCardView freePelriRoCardView = ViewBindings.findChildViewById(rootView, id);
            if (freePelriRoCardView == null) {
                break missingId;
            }

            id = R.id.freePelriRoClickableArea;
            // Nesting depth does not matter for any lookup, because findChildViewById searches
            // each child's whole subtree.
            ConstraintLayout freePelriRoClickableArea =
                ViewBindings.findChildViewById(rootView, id);
            if (freePelriRoClickableArea == null) {
                break missingId;
            }

            id = R.id.freePelriRoRadioImage;
            ImageView freePelriRoRadioImage = ViewBindings.findChildViewById(rootView, id);
            if (freePelriRoRadioImage == null) {
                break missingId;
            }

            id = R.id.freeTrialTextView;
            TextView freeTrialTextView = ViewBindings.findChildViewById(rootView, id);
            if (freeTrialTextView == null) {
                break missingId;
            }

            id = R.id.joinPremiumSave;
            TextView joinPremiumSave = ViewBindings.findChildViewById(rootView, id);
            if (joinPremiumSave == null) {
                break missingId;
            }

            id = R.id.noObligationsText;
            TextView noObligationsText = ViewBindings.findChildViewById(rootView, id);
            if (noObligationsText == null) {
                break missingId;
            }

            id = R.id.oneTimePurchase;
            TextView oneTimePurchase = ViewBindings.findChildViewById(rootView, id);
            if (oneTimePurchase == null) {
                break missingId;
            }

            id = R.id.premiumOriginalPriceText;
            TextView premiumOriginalPriceText = ViewBindings.findChildViewById(rootView, id);
            if (premiumOriginalPriceText == null) {
                break missingId;
            }

            id = R.id.premiumPlusCardView;
            MaterialCardView premiumPlusCardView = ViewBindings.findChildViewById(rootView, id);
            if (premiumPlusCardView == null) {
                break missingId;
            }

            id = R.id.premiumPlusCheckmarkLayout;
            LinearLayout premiumPlusCheckmarkLayout = ViewBindings.findChildViewById(rootView, id);
            if (premiumPlusCheckmarkLayout == null) {
                break missingId;
            }

            id = R.id.premiumPlusClickableArea;
            ConstraintLayout premiumPlusClickableArea =
                ViewBindings.findChildViewById(rootView, id);
            if (premiumPlusClickableArea == null) {
                break missingId;
            }

            id = R.id.premiumPlusRadioImage;
            ImageView premiumPlusRadioImage = ViewBindings.findChildViewById(rootView, id);
            if (premiumPlusRadioImage == null) {
                break missingId;
            }

            id = R.id.premiumPriceText;
            TextView premiumPriceText = ViewBindings.findChildViewById(rootView, id);
            if (premiumPriceText == null) {
                break missingId;
            }

            id = R.id.specialOfferLabel;
            TextView specialOfferLabel = ViewBindings.findChildViewById(rootView, id);
            if (specialOfferLabel == null) {
                break missingId;
            }

            id = R.id.threeBureausLogosImage;
            ImageView threeBureausLogosImage = ViewBindings.findChildViewById(rootView, id);
            if (threeBureausLogosImage == null) {
                break missingId;
            }

            // The root itself is cast to LinearLayout without a lookup, so a different root class
            // fails here with ClassCastException, after all seventeen children have already been
            // found.
            return new PricingCardBinding((LinearLayout) rootView, pelriRoPriceText, ctaButton,
                freePelriRoCardView, freePelriRoClickableArea, freePelriRoRadioImage,
                freeTrialTextView, joinPremiumSave, noObligationsText, oneTimePurchase,
                premiumOriginalPriceText, premiumPlusCardView, premiumPlusCheckmarkLayout,
                premiumPlusClickableArea, premiumPlusRadioImage, premiumPriceText,
                specialOfferLabel, threeBureausLogosImage);
        }
        // This line is reached only through a break. getResourceName turns the numeric ID into its
        // resource name for the message, and it throws Resources.NotFoundException if the ID is
        // unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
