/*
 * Binds a package card layout to typed references for its root and seven child views. inflate
 * creates the root without attaching it, optionally adds it to parent, then passes it to bind.
 * bind looks up the children by id in a fixed order and stops at the first one not found, throwing
 * with that id's resource name. The root serves as both the returned root and the cardView field,
 * so the layout's root must be a MaterialCardView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for the view_plus_landing_page_package_card layout.
 */
public final class BelteVelPackageCardBinding implements ViewBinding {

    /**
     * Same object as cardView; it is private and exposed through getRoot to satisfy ViewBinding.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Found under R.id.brandLogoPlusImage. Field names here do not always match their ids, so
     * check bind before renaming an id.
     */
    @NonNull
    public final ImageView brandLogoImage;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final LinearLayout featuresContainer;

    @NonNull
    public final TextView freeTrialText;

    @NonNull
    public final TextView greenPillText;

    @NonNull
    public final TextView oldPriceText;

    @NonNull
    public final TextView priceText;

    /**
     * Found under R.id.yellowLabelTag, and it is a TextView despite the tag id.
     */
    @NonNull
    public final TextView yellowLabelText;

    private BelteVelPackageCardBinding(@NonNull MaterialCardView rootView,
                                          @NonNull ImageView brandLogoImage,
                                          @NonNull MaterialCardView cardView,
                                          @NonNull LinearLayout featuresContainer,
                                          @NonNull TextView freeTrialText,
                                          @NonNull TextView greenPillText,
                                          @NonNull TextView oldPriceText,
                                          @NonNull TextView priceText,
                                          @NonNull TextView yellowLabelText) {
        this.rootView = rootView;
        this.brandLogoImage = brandLogoImage;
        this.cardView = cardView;
        this.featuresContainer = featuresContainer;
        this.freeTrialText = freeTrialText;
        this.greenPillText = greenPillText;
        this.oldPriceText = oldPriceText;
        this.priceText = priceText;
        this.yellowLabelText = yellowLabelText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static BelteVelPackageCardBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater uses parent only for the root's layout parameters
        // and returns the inflated root, which bind needs; with true it would return parent
        // instead. When attachToParent is true, parent must be non-null because addView is called
        // on it.
        View root = inflater.inflate(R.layout.view_plus_landing_page_package_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BelteVelPackageCardBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the first missing
        // view. For example, if the logo is found but the features container is not, it holds
        // R.id.featuresContainer.
        int id;
        missingElements:
        {
            id = R.id.brandLogoPlusImage;
            // findChildViewById searches the views below rootView, not rootView itself. A view
            // with the right id but the wrong class throws ClassCastException at this assignment,
            // not the NullPointerException below.
            ImageView brandLogoImage = ViewBindings.findChildViewById(rootView, id);
            if (brandLogoImage == null) {
                break missingElements;
            }

            // This cast is unchecked, so a root of any other class throws ClassCastException here,
            // after the logo lookup has already succeeded.
            MaterialCardView cardView = (MaterialCardView) rootView;

            id = R.id.featuresContainer;
            LinearLayout featuresContainer = ViewBindings.findChildViewById(rootView, id);
            if (featuresContainer == null) {
                break missingElements;
            }

            id = R.id.freeTrialText;
            TextView freeTrialText = ViewBindings.findChildViewById(rootView, id);
            if (freeTrialText == null) {
                break missingElements;
            }

            id = R.id.greenPillTextView;
            TextView greenPillText = ViewBindings.findChildViewById(rootView, id);
            if (greenPillText == null) {
                break missingElements;
            }

            // The id is spelled oldpriceText with a lowercase p, unlike the field.
            id = R.id.oldpriceText;
            TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
            if (oldPriceText == null) {
                break missingElements;
            }

            id = R.id.priceText;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingElements;
            }

            id = R.id.yellowLabelTag;
            TextView yellowLabelText = ViewBindings.findChildViewById(rootView, id);
            if (yellowLabelText == null) {
                break missingElements;
            }

            // cardView is passed twice, once as the root and once as the cardView field.
            return new BelteVelPackageCardBinding(cardView, brandLogoImage,
                    cardView, featuresContainer, freeTrialText, greenPillText,
                    oldPriceText, priceText, yellowLabelText);
        }
        // Reached only through a break. getResourceName gives the full package:type/entry name of
        // the missing id.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
