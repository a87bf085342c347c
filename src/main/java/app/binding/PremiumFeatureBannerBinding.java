/*
 * Finds the views of the premium feature banner layout by id and holds them in public fields.
 * These include three ring views with their layouts, score and rank texts, a card, header texts
 * and a call-to-action button. inflate builds the layout and then calls bind. bind checks each
 * required child in turn and stops at the first one missing, throwing a NullPointerException that
 * names it. The class keeps no state beyond these view references.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.SesamePotentialRingView;

/** Binding for premium_feature_banner.xml layout **/
public final class PremiumFeatureBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final ImageView brandLogoView;

    @NonNull
    public final TextView creditRankText;

    @NonNull
    public final SesamePotentialRingView creditRingView;

    @NonNull
    public final LinearLayout csPremLogoLayout;

    @NonNull
    public final RelativeLayout currentRingLayout;

    @NonNull
    public final TextView currentScoreText;

    @NonNull
    public final RelativeLayout equifaxRingLayout;

    @NonNull
    public final SesamePotentialRingView equifaxRingView;

    @NonNull
    public final RelativeLayout experianRingLayout;

    @NonNull
    public final SesamePotentialRingView experianRingView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final CardView layoutCard;

    @NonNull
    public final TextView newPillText;

    @NonNull
    public final TextView noObligationsText;

    /**
     * The same LinearLayout as the root, exposed under a second name, because bind passes the cast
     * root for both.
     */
    @NonNull
    public final LinearLayout rootLayoutAlias;

    @NonNull
    public final LinearLayout premBanner3DialsLayout;

    @NonNull
    public final Button premBannerCtaButton;

    @NonNull
    public final TextView subHeaderText;

    @NonNull
    public final TextView subscriptionBannerText;

    private PremiumFeatureBannerBinding(@NonNull LinearLayout rootLayout,
                                        @NonNull LinearLayout bodyLayout, @NonNull ImageView brandLogoView,
                                        @NonNull TextView creditRankText,
                                        @NonNull SesamePotentialRingView creditRingView,
                                        @NonNull LinearLayout csPremLogoLayout,
                                        @NonNull RelativeLayout currentRingLayout, @NonNull TextView currentScoreText,
                                        @NonNull RelativeLayout equifaxRingLayout,
                                        @NonNull SesamePotentialRingView equifaxRingView,
                                        @NonNull RelativeLayout experianRingLayout,
                                        @NonNull SesamePotentialRingView experianRingView,
                                        @NonNull TextView headerText,
                                        @NonNull CardView layoutCard,
                                        @NonNull TextView newPillText,
                                        @NonNull TextView noObligationsText,
                                        @NonNull LinearLayout rootLayoutAlias,
                                        @NonNull LinearLayout premBanner3DialsLayout,
                                        @NonNull Button premBannerCtaButton,
                                        @NonNull TextView subHeaderText,
                                        @NonNull TextView subscriptionBannerText) {
        this.rootLayout = rootLayout;
        this.bodyLayout = bodyLayout;
        this.brandLogoView = brandLogoView;
        this.creditRankText = creditRankText;
        this.creditRingView = creditRingView;
        this.csPremLogoLayout = csPremLogoLayout;
        this.currentRingLayout = currentRingLayout;
        this.currentScoreText = currentScoreText;
        this.equifaxRingLayout = equifaxRingLayout;
        this.equifaxRingView = equifaxRingView;
        this.experianRingLayout = experianRingLayout;
        this.experianRingView = experianRingView;
        this.headerText = headerText;
        this.layoutCard = layoutCard;
        this.newPillText = newPillText;
        this.noObligationsText = noObligationsText;
        this.rootLayoutAlias = rootLayoutAlias;
        this.premBanner3DialsLayout = premBanner3DialsLayout;
        this.premBannerCtaButton = premBannerCtaButton;
        this.subHeaderText = subHeaderText;
        this.subscriptionBannerText = subscriptionBannerText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the banner's LinearLayout root: either the view that inflate created or the one
        // given to bind.
        return rootLayout;
    }

    @NonNull
    public static PremiumFeatureBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // The layout is inflated without attaching, so the returned view is the banner's own root
        // rather than the parent; that root is what bind expects.
        View rootView = inflater.inflate(R.layout.premium_feature_banner, root, false);
        // Attaching is done here by hand. When attachToRoot is true, root must not be null,
        // because addView is called on it.
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static PremiumFeatureBannerBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id is set to the view it seeks, so a break out of this labelled
        // block leaves id naming the missing view. For example, if creditRingView is absent, the
        // first three lookups succeed, the fourth breaks, and the message below names
        // R.id.creditRingView.
        missingId: {
            id = R.id.bodyLinearLayout;
            // A lookup searches below the root, never the root itself, and yields null for a root
            // that is not a ViewGroup.
            LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }

            id = R.id.brandLogoImageView;
            ImageView brandLogoView = ViewBindings.findChildViewById(rootView, id);
            if (brandLogoView == null) {
                break missingId;
            }

            id = R.id.creditRankTextView;
            TextView creditRankText = ViewBindings.findChildViewById(rootView, id);
            if (creditRankText == null) {
                break missingId;
            }

            id = R.id.creditRingView;
            SesamePotentialRingView creditRingView = ViewBindings.findChildViewById(rootView, id);
            if (creditRingView == null) {
                break missingId;
            }

            id = R.id.csPremLogo;
            LinearLayout csPremLogoLayout = ViewBindings.findChildViewById(rootView, id);
            if (csPremLogoLayout == null) {
                break missingId;
            }

            id = R.id.currentRingLayout;
            RelativeLayout currentRingLayout = ViewBindings.findChildViewById(rootView, id);
            if (currentRingLayout == null) {
                break missingId;
            }

            id = R.id.currentScoreTextView;
            TextView currentScoreText = ViewBindings.findChildViewById(rootView, id);
            if (currentScoreText == null) {
                break missingId;
            }

            id = R.id.equifaxRingLayout;
            RelativeLayout equifaxRingLayout = ViewBindings.findChildViewById(rootView, id);
            if (equifaxRingLayout == null) {
                break missingId;
            }

            id = R.id.equifaxRingView;
            SesamePotentialRingView equifaxRingView = ViewBindings.findChildViewById(rootView, id);
            if (equifaxRingView == null) {
                break missingId;
            }

            id = R.id.experianRingLayout;
            RelativeLayout experianRingLayout = ViewBindings.findChildViewById(rootView, id);
            if (experianRingLayout == null) {
                break missingId;
            }

            id = R.id.experianRingView;
            SesamePotentialRingView experianRingView = ViewBindings.findChildViewById(rootView, id);
            if (experianRingView == null) {
                break missingId;
            }

            id = R.id.headerTxt;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.layoutCard;
            CardView layoutCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutCard == null) {
                break missingId;
            }

            id = R.id.newPillTxt;
            TextView newPillText = ViewBindings.findChildViewById(rootView, id);
            if (newPillText == null) {
                break missingId;
            }

            id = R.id.noObligationsTxt;
            TextView noObligationsText = ViewBindings.findChildViewById(rootView, id);
            if (noObligationsText == null) {
                break missingId;
            }

            // The root is cast here, after the first fifteen lookups have passed. A root that is
            // not a LinearLayout throws ClassCastException at this point instead of reporting a
            // missing id.
            LinearLayout premTab = (LinearLayout) rootView;

            // The remaining four lookups run only after that cast has succeeded.
            id = R.id.premBanner3DialsLayout;
            LinearLayout premBanner3DialsLayout = ViewBindings.findChildViewById(rootView, id);
            if (premBanner3DialsLayout == null) {
                break missingId;
            }

            id = R.id.premBannerCTA;
            Button premBannerCtaButton = ViewBindings.findChildViewById(rootView, id);
            if (premBannerCtaButton == null) {
                break missingId;
            }

            id = R.id.subHeaderTxt;
            TextView subHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (subHeaderText == null) {
                break missingId;
            }

            id = R.id.subscriptionBannerCSPremiumText;
            TextView subscriptionBannerText = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionBannerText == null) {
                break missingId;
            }

            // The cast root goes in twice, as rootLayout and as premTab, so both fields point at
            // the same view.
            return new PremiumFeatureBannerBinding((LinearLayout) rootView, bodyLayout, brandLogoView,
                creditRankText, creditRingView, csPremLogoLayout, currentRingLayout, currentScoreText,
                equifaxRingLayout, equifaxRingView, experianRingLayout, experianRingView, headerText,
                layoutCard, newPillText, noObligationsText, premTab, premBanner3DialsLayout,
                premBannerCtaButton, subHeaderText, subscriptionBannerText);
        }
        // getResourceName returns the full package:type/entry form of the id, which is appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
