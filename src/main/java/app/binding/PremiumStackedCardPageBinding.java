/*
 * Binds the stacked card page layout to its card list, header texts, images, a Group and four
 * custom page views, inflating the layout first when inflate is used. bind performs ten id lookups
 * in a fixed order, stops at the first that finds nothing, and reports that id by resource name.
 * It builds the binding only after all ten succeed. contentLayout is not looked up: it is the root
 * cast to ConstraintLayout, so contentLayout and getRoot return the same object.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.PremiumLPFeaturesRedesignView;
import com.calravex.ui.views.PremiumLPMultipleTermsView;
import com.calravex.ui.views.PremiumLPRedesignTemplateView;
import com.calravex.ui.views.PremiumLPRedesignThreeDialsView;

/**
 * A view binding class for the view <code>@layout/view_premiumstackedcardpage_feature</code>.
 */
public final class PremiumStackedCardPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RecyclerView cardsList;

    @NonNull
    public final ImageView compareFeaturesImage;

    @NonNull
    public final Group defaultStackedViews;

    @NonNull
    public final TextView pageHeaderTv;

    @NonNull
    public final TextView pageSubheaderTv;

    /**
     * The four custom view fields have shorter names than their ids; featuresView, for instance,
     * is found under premiumLPFeaturesRedesignView, so searching for the field name will not find
     * its id.
     */
    @NonNull
    public final PremiumLPFeaturesRedesignView featuresView;

    @NonNull
    public final PremiumLPMultipleTermsView multipleTermsView;

    @NonNull
    public final PremiumLPRedesignTemplateView redesignTemplateView;

    @NonNull
    public final PremiumLPRedesignThreeDialsView threeDialsView;

    /**
     * The same view as root, set in bind from rootView rather than found by id.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView threeBureausLogosImage;

    private PremiumStackedCardPageBinding(
            @NonNull ConstraintLayout root,
            @NonNull RecyclerView cardsList,
            @NonNull ImageView compareFeaturesImage,
            @NonNull Group defaultStackedViews,
            @NonNull TextView pageHeaderTv,
            @NonNull TextView pageSubheaderTv,
            @NonNull PremiumLPFeaturesRedesignView featuresView,
            @NonNull PremiumLPMultipleTermsView multipleTermsView,
            @NonNull PremiumLPRedesignTemplateView redesignTemplateView,
            @NonNull PremiumLPRedesignThreeDialsView threeDialsView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView threeBureausLogosImage
    ) {
        this.root = root;
        this.cardsList = cardsList;
        this.compareFeaturesImage = compareFeaturesImage;
        this.defaultStackedViews = defaultStackedViews;
        this.pageHeaderTv = pageHeaderTv;
        this.pageSubheaderTv = pageSubheaderTv;
        this.featuresView = featuresView;
        this.multipleTermsView = multipleTermsView;
        this.redesignTemplateView = redesignTemplateView;
        this.threeDialsView = threeDialsView;
        this.contentLayout = contentLayout;
        this.threeBureausLogosImage = threeBureausLogosImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * parent is used only for layout params during inflation. The root is attached with addView
     * when attachToParent is true, which then requires parent to be non-null.
     */
    @NonNull
    public static PremiumStackedCardPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_premiumstackedcardpage_feature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so on a break it names the first missing view. If cardsList is
     * found but compareFeaturesImage is not, the message names compareFeaturesImage and the other
     * eight ids are not searched.
     */
    @NonNull
    public static PremiumStackedCardPageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            RecyclerView cardsList;
            id = R.id.cardsList;
            cardsList = ViewBindings.findChildViewById(rootView, id);
            if (cardsList == null) {
                break missingId;
            }

            ImageView compareFeaturesImage;
            id = R.id.compareFeaturesImage;
            compareFeaturesImage = ViewBindings.findChildViewById(rootView, id);
            if (compareFeaturesImage == null) {
                break missingId;
            }

            Group defaultStackedViews;
            id = R.id.defaultStackedViews;
            defaultStackedViews = ViewBindings.findChildViewById(rootView, id);
            if (defaultStackedViews == null) {
                break missingId;
            }

            TextView pageHeaderTv;
            id = R.id.pageHeaderTv;
            pageHeaderTv = ViewBindings.findChildViewById(rootView, id);
            if (pageHeaderTv == null) {
                break missingId;
            }

            TextView pageSubheaderTv;
            id = R.id.pageSubheaderTv;
            pageSubheaderTv = ViewBindings.findChildViewById(rootView, id);
            if (pageSubheaderTv == null) {
                break missingId;
            }

            // The id here differs from the local and field name, so a missing-view message would
            // name premiumLPFeaturesRedesignView, not featuresView.
            PremiumLPFeaturesRedesignView featuresView;
            id = R.id.premiumLPFeaturesRedesignView;
            featuresView = ViewBindings.findChildViewById(rootView, id);
            if (featuresView == null) {
                break missingId;
            }

            PremiumLPMultipleTermsView multipleTermsView;
            id = R.id.premiumLPMultipleTermsView;
            multipleTermsView = ViewBindings.findChildViewById(rootView, id);
            if (multipleTermsView == null) {
                break missingId;
            }

            PremiumLPRedesignTemplateView redesignTemplateView;
            id = R.id.premiumLPRedesignTemplateView;
            redesignTemplateView = ViewBindings.findChildViewById(rootView, id);
            if (redesignTemplateView == null) {
                break missingId;
            }

            PremiumLPRedesignThreeDialsView threeDialsView;
            id = R.id.premiumLPRedesignThreeDialsView;
            threeDialsView = ViewBindings.findChildViewById(rootView, id);
            if (threeDialsView == null) {
                break missingId;
            }

            // This is not a lookup, so id keeps premiumLPRedesignThreeDialsView until the next
            // assignment. The cast throws ClassCastException for a root of another type, before
            // threeBureausLogosImage is searched.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            ImageView threeBureausLogosImage;
            id = R.id.threeBureausLogosImage;
            threeBureausLogosImage = ViewBindings.findChildViewById(rootView, id);
            if (threeBureausLogosImage == null) {
                break missingId;
            }

            // rootView is passed twice, once as root and once as contentLayout; all ten looked-up
            // views are non-null at this point.
            return new PremiumStackedCardPageBinding((ConstraintLayout) rootView, cardsList,
                    compareFeaturesImage, defaultStackedViews, pageHeaderTv, pageSubheaderTv,
                    featuresView, multipleTermsView, redesignTemplateView, threeDialsView,
                    contentLayout, threeBureausLogosImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
