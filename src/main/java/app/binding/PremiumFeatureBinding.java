/*
 * Binds the premium landing-page feature layout, whose ConstraintLayout root holds header texts,
 * price and promo blocks, images and a call-to-action button. inflate builds the tree and calls
 * bind. bind looks up the children by id in alphabetical field order, stops at the first absent
 * one and throws with its resource name. When all are found, it passes them to the private
 * constructor. The returned object only holds references; it sets no text, visibility or listeners
 * itself, so every change to these views is made on the live views in the tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.ButtonWithIconView;

/**
 * All fields are final and non-null, because the only constructor is private and reached only from
 * bind after every lookup has succeeded.
 */
public final class PremiumFeatureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView availableUponSubscriptionText;

    @NonNull
    public final LinearLayout checkmarkLayout;

    @NonNull
    public final TextView consentText;

    /**
     * ButtonWithIconView is a custom view class; the layout must declare ctaButton as that class
     * or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ButtonWithIconView ctaButton;

    @NonNull
    public final TextView fullPriceTextView;

    @NonNull
    public final TextView headerTextView;

    @NonNull
    public final ImageView mainImage;

    @NonNull
    public final TextView noObligationsText;

    /**
     * offerButtonLayout is typed CardView, not a layout class. Changing its XML element type
     * requires changing this field, the constructor parameter and the lookup in bind together.
     */
    @NonNull
    public final CardView offerButtonLayout;

    @NonNull
    public final TextView percentOffText;

    @NonNull
    public final ImageView promoImage;

    /**
     * promoLayout and yourOfferXOffLayout are RelativeLayout, and this type is tied to the XML
     * element in the same way as offerButtonLayout.
     */
    @NonNull
    public final RelativeLayout promoLayout;

    @NonNull
    public final TextView promoPrice;

    @NonNull
    public final LinearLayout promoPriceLayout;

    @NonNull
    public final TextView promoTerms;

    @NonNull
    public final TextView promoTextView;

    @NonNull
    public final TextView regularPriceText;

    @NonNull
    public final TextView subHeaderTv;

    @NonNull
    public final TextView subOfferText;

    @NonNull
    public final ImageView threeBureausLogosImage;

    @NonNull
    public final TextView yellowLabelTextView;

    @NonNull
    public final RelativeLayout yourOfferXOffLayout;

    /**
     * Parameters follow alphabetical field order, which is also the lookup order in bind. Most of
     * them are TextView, so a transposed argument compiles and puts one text in another's place
     * without any error.
     */
    private PremiumFeatureBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView availableUponSubscriptionText, @NonNull LinearLayout checkmarkLayout,
        @NonNull TextView consentText, @NonNull ButtonWithIconView ctaButton,
        @NonNull TextView fullPriceTextView, @NonNull TextView headerTextView,
        @NonNull ImageView mainImage, @NonNull TextView noObligationsText,
        @NonNull CardView offerButtonLayout, @NonNull TextView percentOffText,
        @NonNull ImageView promoImage, @NonNull RelativeLayout promoLayout,
        @NonNull TextView promoPrice, @NonNull LinearLayout promoPriceLayout,
        @NonNull TextView promoTerms, @NonNull TextView promoTextView,
        @NonNull TextView regularPriceText, @NonNull TextView subHeaderTv,
        @NonNull TextView subOfferText, @NonNull ImageView threeBureausLogosImage,
        @NonNull TextView yellowLabelTextView, @NonNull RelativeLayout yourOfferXOffLayout) {
        this.rootView = rootView;
        this.availableUponSubscriptionText = availableUponSubscriptionText;
        this.checkmarkLayout = checkmarkLayout;
        this.consentText = consentText;
        this.ctaButton = ctaButton;
        this.fullPriceTextView = fullPriceTextView;
        this.headerTextView = headerTextView;
        this.mainImage = mainImage;
        this.noObligationsText = noObligationsText;
        this.offerButtonLayout = offerButtonLayout;
        this.percentOffText = percentOffText;
        this.promoImage = promoImage;
        this.promoLayout = promoLayout;
        this.promoPrice = promoPrice;
        this.promoPriceLayout = promoPriceLayout;
        this.promoTerms = promoTerms;
        this.promoTextView = promoTextView;
        this.regularPriceText = regularPriceText;
        this.subHeaderTv = subHeaderTv;
        this.subOfferText = subOfferText;
        this.threeBureausLogosImage = threeBureausLogosImage;
        this.yellowLabelTextView = yellowLabelTextView;
        this.yourOfferXOffLayout = yourOfferXOffLayout;
    }

    /**
     * Returns the root given to bind; after inflate, this is the newly inflated view, attached
     * only if attachToParent was true.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PremiumFeatureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root without attaching it. With attachToParent
        // true and a null parent, the next line throws a NullPointerException.
        View root = inflater.inflate(R.layout.view_premiumlandingpage_feature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumFeatureBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking out jumps straight to the throw. For example, if promoTerms is absent, lookups
        // through promoPriceLayout succeed, id is left at R.id.promoTerms, and later views such as
        // promoTextView are never searched. So a single call reports one missing id even when
        // several are missing.
        missingId: {
            id = R.id.availableUponSubscriptionText;
            TextView availableUponSubscriptionText = ViewBindings.findChildViewById(rootView, id);
            if (availableUponSubscriptionText == null) {
                break missingId;
            }

            id = R.id.checkmarkLayout;
            LinearLayout checkmarkLayout = ViewBindings.findChildViewById(rootView, id);
            if (checkmarkLayout == null) {
                break missingId;
            }

            id = R.id.consentText;
            TextView consentText = ViewBindings.findChildViewById(rootView, id);
            if (consentText == null) {
                break missingId;
            }

            id = R.id.ctaButton;
            // The generic return is checked against the custom button class only here, so a
            // mismatched element type surfaces as ClassCastException at this line.
            ButtonWithIconView ctaButton = ViewBindings.findChildViewById(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }

            id = R.id.fullPriceTextView;
            TextView fullPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (fullPriceTextView == null) {
                break missingId;
            }

            id = R.id.headerTextView;
            TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
            if (headerTextView == null) {
                break missingId;
            }

            id = R.id.mainImage;
            ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
            if (mainImage == null) {
                break missingId;
            }

            id = R.id.noObligationsText;
            TextView noObligationsText = ViewBindings.findChildViewById(rootView, id);
            if (noObligationsText == null) {
                break missingId;
            }

            id = R.id.offerButtonLayout;
            // Same type coupling for the CardView: a different element with this id fails here
            // with ClassCastException.
            CardView offerButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (offerButtonLayout == null) {
                break missingId;
            }

            id = R.id.percentOffText;
            TextView percentOffText = ViewBindings.findChildViewById(rootView, id);
            if (percentOffText == null) {
                break missingId;
            }

            id = R.id.promoImage;
            ImageView promoImage = ViewBindings.findChildViewById(rootView, id);
            if (promoImage == null) {
                break missingId;
            }

            id = R.id.promoLayout;
            RelativeLayout promoLayout = ViewBindings.findChildViewById(rootView, id);
            if (promoLayout == null) {
                break missingId;
            }

            id = R.id.promoPrice;
            TextView promoPrice = ViewBindings.findChildViewById(rootView, id);
            if (promoPrice == null) {
                break missingId;
            }

            id = R.id.promoPriceLayout;
            LinearLayout promoPriceLayout = ViewBindings.findChildViewById(rootView, id);
            if (promoPriceLayout == null) {
                break missingId;
            }

            id = R.id.promoTerms;
            TextView promoTerms = ViewBindings.findChildViewById(rootView, id);
            if (promoTerms == null) {
                break missingId;
            }

            id = R.id.promoTextView;
            TextView promoTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoTextView == null) {
                break missingId;
            }

            id = R.id.regularPriceText;
            TextView regularPriceText = ViewBindings.findChildViewById(rootView, id);
            if (regularPriceText == null) {
                break missingId;
            }

            id = R.id.subHeaderTv;
            TextView subHeaderTv = ViewBindings.findChildViewById(rootView, id);
            if (subHeaderTv == null) {
                break missingId;
            }

            id = R.id.subOfferText;
            TextView subOfferText = ViewBindings.findChildViewById(rootView, id);
            if (subOfferText == null) {
                break missingId;
            }

            id = R.id.threeBureausLogosImage;
            ImageView threeBureausLogosImage = ViewBindings.findChildViewById(rootView, id);
            if (threeBureausLogosImage == null) {
                break missingId;
            }

            id = R.id.yellowLabelTextView;
            TextView yellowLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (yellowLabelTextView == null) {
                break missingId;
            }

            id = R.id.yourOfferXOffLayout;
            RelativeLayout yourOfferXOffLayout = ViewBindings.findChildViewById(rootView, id);
            if (yourOfferXOffLayout == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after every child was found, so a wrong root
            // type fails with ClassCastException, not the missing-view message.
            return new PremiumFeatureBinding((ConstraintLayout) rootView, availableUponSubscriptionText, checkmarkLayout, consentText, ctaButton, fullPriceTextView, headerTextView, mainImage, noObligationsText, offerButtonLayout, percentOffText, promoImage, promoLayout, promoPrice, promoPriceLayout, promoTerms, promoTextView, regularPriceText, subHeaderTv, subOfferText, threeBureausLogosImage, yellowLabelTextView, yourOfferXOffLayout);
        }
        // The message uses the XML id name, which here matches the field names; if the layout or
        // this class renames one side, the two can drift apart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
