/*
 * Binds a premium report banner layout, rooted at a RelativeLayout, to twenty-eight typed child
 * views. These cover a vertical banner, a horizontal banner, price text, three custom ring views
 * and their text. inflate creates the root without attaching it, optionally adds it to parent, and
 * passes it to bind. bind looks up each child by id in one fixed sequence, recording the current
 * id; the first lookup that returns null ends the sequence, and the method throws naming that id.
 * Only when every lookup succeeds is the root cast and every reference stored in one instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.SesamePotentialRingView;

/**
 * View binding for the view_premiumreport_pelriro_banner layout.
 */
public final class PremiumReportPelriroBannerBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is not found by id but taken from the view passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field is final and set once in the constructor, so a binding always refers to
     * the views of the one root it was built from.
     */
    @NonNull
    public final ImageView arrowImage;

    /**
     * Bound from R.id.brandLogoImageView.
     */
    @NonNull
    public final ImageView brandLogoImage;

    /**
     * Bound from R.id.creditRankTextView.
     */
    @NonNull
    public final TextView creditRankText;

    /**
     * One of three ring views of the same custom class, found at R.id.creditRingView. A view of
     * another class at this id raises ClassCastException in bind.
     */
    @NonNull
    public final SesamePotentialRingView creditRing;

    /**
     * Bound from R.id.csPremLogo. It is a LinearLayout, so the logo is a group of views rather
     * than one image.
     */
    @NonNull
    public final LinearLayout premiumLogo;

    /**
     * Bound from R.id.cta. It is a Button, unlike horizontalCtaText, which is a TextView.
     */
    @NonNull
    public final Button ctaButton;

    @NonNull
    public final RelativeLayout currentRingLayout;

    /**
     * Bound from R.id.currentScoreTextView.
     */
    @NonNull
    public final TextView currentScoreText;

    @NonNull
    public final RelativeLayout equifaxRingLayout;

    /**
     * Bound from R.id.equifaxRingView, the same ring view class as creditRing.
     */
    @NonNull
    public final SesamePotentialRingView equifaxRing;

    @NonNull
    public final RelativeLayout experianRingLayout;

    /**
     * Bound from R.id.experianRingView. Like the other two rings, it is typed as the custom class.
     */
    @NonNull
    public final SesamePotentialRingView experianRing;

    /**
     * A ConstraintLayout Guideline is found like any other view. Removing it from the layout makes
     * bind throw even though it draws nothing.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView headerText;

    /**
     * horizontalBanner and verticalBanner are both always bound. bind sets no visibility, so the
     * layout must contain both of them.
     */
    @NonNull
    public final ConstraintLayout horizontalBanner;

    /**
     * Bound from R.id.horizontalCta.
     */
    @NonNull
    public final TextView horizontalCtaText;

    @NonNull
    public final TextView horizontalDisabledText;

    @NonNull
    public final ImageView horizontalEdge;

    /**
     * Bound from R.id.horizontalHeader, separate from headerText at R.id.header.
     */
    @NonNull
    public final TextView horizontalHeaderText;

    /**
     * Bound from R.id.horizontalYellowLabelTextView. It is separate from yellowLabelText, which
     * uses R.id.yellowLabelTextView.
     */
    @NonNull
    public final TextView horizontalYellowLabelText;

    /**
     * Bound from R.id.newPrice; oldPriceText comes from R.id.oldPrice.
     */
    @NonNull
    public final TextView newPriceText;

    @NonNull
    public final TextView oldPriceText;

    @NonNull
    public final LinearLayout premBanner3DialsLayout;

    @NonNull
    public final LinearLayout priceLayout;

    /**
     * Bound from R.id.subheader.
     */
    @NonNull
    public final TextView subheaderText;

    /**
     * Bound from R.id.subscriptionBannerCSPremiumText.
     */
    @NonNull
    public final TextView subscriptionBannerText;

    @NonNull
    public final LinearLayout verticalBanner;

    @NonNull
    public final TextView yellowLabelText;

    /**
     * The parameter order matches the field order and the argument list in bind. Adding a view
     * means updating all three together, or references land in the wrong fields of matching type.
     */
    private PremiumReportPelriroBannerBinding(@NonNull RelativeLayout rootView,
                                               @NonNull ImageView arrowImage,
                                               @NonNull ImageView brandLogoImage,
                                               @NonNull TextView creditRankText,
                                               @NonNull SesamePotentialRingView creditRing,
                                               @NonNull LinearLayout premiumLogo,
                                               @NonNull Button ctaButton,
                                               @NonNull RelativeLayout currentRingLayout,
                                               @NonNull TextView currentScoreText,
                                               @NonNull RelativeLayout equifaxRingLayout,
                                               @NonNull SesamePotentialRingView equifaxRing,
                                               @NonNull RelativeLayout experianRingLayout,
                                               @NonNull SesamePotentialRingView experianRing,
                                               @NonNull Guideline guideline,
                                               @NonNull TextView headerText,
                                               @NonNull ConstraintLayout horizontalBanner,
                                               @NonNull TextView horizontalCtaText,
                                               @NonNull TextView horizontalDisabledText,
                                               @NonNull ImageView horizontalEdge,
                                               @NonNull TextView horizontalHeaderText,
                                               @NonNull TextView horizontalYellowLabelText,
                                               @NonNull TextView newPriceText,
                                               @NonNull TextView oldPriceText,
                                               @NonNull LinearLayout premBanner3DialsLayout,
                                               @NonNull LinearLayout priceLayout,
                                               @NonNull TextView subheaderText,
                                               @NonNull TextView subscriptionBannerText,
                                               @NonNull LinearLayout verticalBanner,
                                               @NonNull TextView yellowLabelText) {
        this.rootView = rootView;
        this.arrowImage = arrowImage;
        this.brandLogoImage = brandLogoImage;
        this.creditRankText = creditRankText;
        this.creditRing = creditRing;
        this.premiumLogo = premiumLogo;
        this.ctaButton = ctaButton;
        this.currentRingLayout = currentRingLayout;
        this.currentScoreText = currentScoreText;
        this.equifaxRingLayout = equifaxRingLayout;
        this.equifaxRing = equifaxRing;
        this.experianRingLayout = experianRingLayout;
        this.experianRing = experianRing;
        this.guideline = guideline;
        this.headerText = headerText;
        this.horizontalBanner = horizontalBanner;
        this.horizontalCtaText = horizontalCtaText;
        this.horizontalDisabledText = horizontalDisabledText;
        this.horizontalEdge = horizontalEdge;
        this.horizontalHeaderText = horizontalHeaderText;
        this.horizontalYellowLabelText = horizontalYellowLabelText;
        this.newPriceText = newPriceText;
        this.oldPriceText = oldPriceText;
        this.premBanner3DialsLayout = premBanner3DialsLayout;
        this.priceLayout = priceLayout;
        this.subheaderText = subheaderText;
        this.subscriptionBannerText = subscriptionBannerText;
        this.verticalBanner = verticalBanner;
        this.yellowLabelText = yellowLabelText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PremiumReportPelriroBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // attachToRoot false makes the inflater return the banner root instead of parent, while
        // still using parent for layout parameters. parent must be non-null when attachToParent is
        // true, because addView is called on it.
        View root = inflater.inflate(R.layout.view_premiumreport_pelriro_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumReportPelriroBannerBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it holds the id that failed. With header
        // and subheader both absent it holds R.id.header, because header is checked earlier.
        int id;
        missingElements:
        {
            // findChildViewById searches below rootView, and its generic result is cast to the
            // declared type here. A wrong class at an id therefore throws ClassCastException
            // instead of reaching the missing-view path.
            id = R.id.arrowImage;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingElements;
            }

            id = R.id.brandLogoImageView;
            ImageView brandLogoImage = ViewBindings.findChildViewById(rootView, id);
            if (brandLogoImage == null) {
                break missingElements;
            }

            id = R.id.creditRankTextView;
            TextView creditRankText = ViewBindings.findChildViewById(rootView, id);
            if (creditRankText == null) {
                break missingElements;
            }

            // The first of three ring lookups; the other two follow their own RelativeLayout
            // lookups.
            id = R.id.creditRingView;
            SesamePotentialRingView creditRing = ViewBindings.findChildViewById(rootView, id);
            if (creditRing == null) {
                break missingElements;
            }

            id = R.id.csPremLogo;
            LinearLayout premiumLogo = ViewBindings.findChildViewById(rootView, id);
            if (premiumLogo == null) {
                break missingElements;
            }

            // The Button is looked up at R.id.cta; a plain TextView at this id would fail the
            // cast.
            id = R.id.cta;
            Button ctaButton = ViewBindings.findChildViewById(rootView, id);
            if (ctaButton == null) {
                break missingElements;
            }

            id = R.id.currentRingLayout;
            RelativeLayout currentRingLayout = ViewBindings.findChildViewById(rootView, id);
            if (currentRingLayout == null) {
                break missingElements;
            }

            id = R.id.currentScoreTextView;
            TextView currentScoreText = ViewBindings.findChildViewById(rootView, id);
            if (currentScoreText == null) {
                break missingElements;
            }

            id = R.id.equifaxRingLayout;
            RelativeLayout equifaxRingLayout = ViewBindings.findChildViewById(rootView, id);
            if (equifaxRingLayout == null) {
                break missingElements;
            }

            id = R.id.equifaxRingView;
            SesamePotentialRingView equifaxRing = ViewBindings.findChildViewById(rootView, id);
            if (equifaxRing == null) {
                break missingElements;
            }

            id = R.id.experianRingLayout;
            RelativeLayout experianRingLayout = ViewBindings.findChildViewById(rootView, id);
            if (experianRingLayout == null) {
                break missingElements;
            }

            id = R.id.experianRingView;
            SesamePotentialRingView experianRing = ViewBindings.findChildViewById(rootView, id);
            if (experianRing == null) {
                break missingElements;
            }

            // Looked up like any child, so it must be present and have this id.
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingElements;
            }

            id = R.id.header;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingElements;
            }

            // Lookups search every descendant of the root, so the horizontal children found below
            // need not sit inside this container.
            id = R.id.horizontalBanner;
            ConstraintLayout horizontalBanner = ViewBindings.findChildViewById(rootView, id);
            if (horizontalBanner == null) {
                break missingElements;
            }

            id = R.id.horizontalCta;
            TextView horizontalCtaText = ViewBindings.findChildViewById(rootView, id);
            if (horizontalCtaText == null) {
                break missingElements;
            }

            id = R.id.horizontalDisabledText;
            TextView horizontalDisabledText = ViewBindings.findChildViewById(rootView, id);
            if (horizontalDisabledText == null) {
                break missingElements;
            }

            id = R.id.horizontalEdge;
            ImageView horizontalEdge = ViewBindings.findChildViewById(rootView, id);
            if (horizontalEdge == null) {
                break missingElements;
            }

            id = R.id.horizontalHeader;
            TextView horizontalHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (horizontalHeaderText == null) {
                break missingElements;
            }

            id = R.id.horizontalYellowLabelTextView;
            TextView horizontalYellowLabelText = ViewBindings.findChildViewById(rootView, id);
            if (horizontalYellowLabelText == null) {
                break missingElements;
            }

            id = R.id.newPrice;
            TextView newPriceText = ViewBindings.findChildViewById(rootView, id);
            if (newPriceText == null) {
                break missingElements;
            }

            id = R.id.oldPrice;
            TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
            if (oldPriceText == null) {
                break missingElements;
            }

            // Bound as a LinearLayout; the id ends in a digit and matches the field name exactly.
            id = R.id.premBanner3DialsLayout;
            LinearLayout premBanner3DialsLayout = ViewBindings.findChildViewById(rootView, id);
            if (premBanner3DialsLayout == null) {
                break missingElements;
            }

            id = R.id.priceLayout;
            LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingElements;
            }

            id = R.id.subheader;
            TextView subheaderText = ViewBindings.findChildViewById(rootView, id);
            if (subheaderText == null) {
                break missingElements;
            }

            id = R.id.subscriptionBannerCSPremiumText;
            TextView subscriptionBannerText = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionBannerText == null) {
                break missingElements;
            }

            id = R.id.verticalBanner;
            LinearLayout verticalBanner = ViewBindings.findChildViewById(rootView, id);
            if (verticalBanner == null) {
                break missingElements;
            }

            // The last lookup; only after it succeeds is the constructor reached.
            id = R.id.yellowLabelTextView;
            TextView yellowLabelText = ViewBindings.findChildViewById(rootView, id);
            if (yellowLabelText == null) {
                break missingElements;
            }

            // The RelativeLayout cast is unchecked and happens after all twenty-eight lookups, so
            // a root of another class fails only when every child is present.
            return new PremiumReportPelriroBannerBinding((RelativeLayout) rootView, arrowImage,
                    brandLogoImage, creditRankText, creditRing, premiumLogo, ctaButton,
                    currentRingLayout, currentScoreText, equifaxRingLayout, equifaxRing,
                    experianRingLayout, experianRing, guideline, headerText, horizontalBanner,
                    horizontalCtaText, horizontalDisabledText, horizontalEdge, horizontalHeaderText,
                    horizontalYellowLabelText, newPriceText, oldPriceText, premBanner3DialsLayout,
                    priceLayout, subheaderText, subscriptionBannerText, verticalBanner, yellowLabelText);
        }
        // Reached only through a break. getResourceName returns the id's full package:type/entry
        // name, which identifies the missing view.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
