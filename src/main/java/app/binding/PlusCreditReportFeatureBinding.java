/*
 * Binds the credit report feature constraint layout to eighteen children: text views, logo images,
 * dividers, a switch, a ConstraintLayout barrier and group, and an included selector that gets its
 * own nested binding. inflate creates the layout and calls bind. bind looks up each child by id in
 * one fixed order, stops at the first absent one and reports it by resource name. The selector is
 * the one child exposed as a BureauItemsBinding rather than a view: bind finds the included root
 * by id and hands it to BureauItemsBinding.bind before continuing with the remaining lookups.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * A view binding class for the view <code>@layout/view_plus_landing_page_package_credit_report_feature</code>.
 */
public final class PlusCreditReportFeatureBinding implements ViewBinding {
    /**
     * The root passed to bind; the cast to ConstraintLayout happens only after every lookup has
     * succeeded.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView creditGuaranteeBullet;

    /**
     * Kept as a plain View, so only View methods are available without a cast; middleDivider and
     * topDivider are declared the same way.
     */
    @NonNull
    public final View creditGuaranteeDivider;

    @NonNull
    public final ConstraintLayout creditGuaranteeLayout;

    @NonNull
    public final TextView creditGuaranteeTitle;

    @NonNull
    public final TextView creditReportsText;

    @NonNull
    public final ImageView equifaxLogo;

    @NonNull
    public final ImageView experianLogo;

    @NonNull
    public final ImageView featureCheckmark;

    @NonNull
    public final LinearLayout logosLayout;

    @NonNull
    public final View middleDivider;

    /**
     * Holds the nested binding, not the view, and the selector's children are reached through this
     * field. oneBureauThreeBureauSelectorContainer is a separate view looked up by its own id.
     */
    @NonNull
    public final BureauItemsBinding oneBureauThreeBureauSelector;

    @NonNull
    public final LinearLayout oneBureauThreeBureauSelectorContainer;

    /**
     * Barrier and Group are ConstraintLayout helpers that bind finds by id like ordinary children,
     * so each must carry its id in the layout to be found.
     */
    @NonNull
    public final Barrier skipTrialBarrier;

    @NonNull
    public final TextView skipTrialGetReports;

    @NonNull
    public final SwitchCompat skipTrialSwitch;

    /**
     * A ConstraintLayout Group applies a visibility change made on it to the views it references.
     * It is looked up right after skipTrialSwitch.
     */
    @NonNull
    public final Group skipTrialViews;

    @NonNull
    public final View topDivider;

    @NonNull
    public final ImageView tuLogo;

    /**
     * Private, so instances come only from bind, after all eighteen lookups have returned
     * non-null.
     */
    private PlusCreditReportFeatureBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView creditGuaranteeBullet,
            @NonNull View creditGuaranteeDivider,
            @NonNull ConstraintLayout creditGuaranteeLayout,
            @NonNull TextView creditGuaranteeTitle,
            @NonNull TextView creditReportsText,
            @NonNull ImageView equifaxLogo,
            @NonNull ImageView experianLogo,
            @NonNull ImageView featureCheckmark,
            @NonNull LinearLayout logosLayout,
            @NonNull View middleDivider,
            @NonNull BureauItemsBinding oneBureauThreeBureauSelector,
            @NonNull LinearLayout oneBureauThreeBureauSelectorContainer,
            @NonNull Barrier skipTrialBarrier,
            @NonNull TextView skipTrialGetReports,
            @NonNull SwitchCompat skipTrialSwitch,
            @NonNull Group skipTrialViews,
            @NonNull View topDivider,
            @NonNull ImageView tuLogo
    ) {
        this.root = root;
        this.creditGuaranteeBullet = creditGuaranteeBullet;
        this.creditGuaranteeDivider = creditGuaranteeDivider;
        this.creditGuaranteeLayout = creditGuaranteeLayout;
        this.creditGuaranteeTitle = creditGuaranteeTitle;
        this.creditReportsText = creditReportsText;
        this.equifaxLogo = equifaxLogo;
        this.experianLogo = experianLogo;
        this.featureCheckmark = featureCheckmark;
        this.logosLayout = logosLayout;
        this.middleDivider = middleDivider;
        this.oneBureauThreeBureauSelector = oneBureauThreeBureauSelector;
        this.oneBureauThreeBureauSelectorContainer = oneBureauThreeBureauSelectorContainer;
        this.skipTrialBarrier = skipTrialBarrier;
        this.skipTrialGetReports = skipTrialGetReports;
        this.skipTrialSwitch = skipTrialSwitch;
        this.skipTrialViews = skipTrialViews;
        this.topDivider = topDivider;
        this.tuLogo = tuLogo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The root is inflated against parent without attaching. When attachToParent is true it is
     * added with addView, so a null parent together with true throws.
     */
    @NonNull
    public static PlusCreditReportFeatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_plus_landing_page_package_credit_report_feature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before each lookup and read only after a break, so the error names the view
     * that was null. For example, with every id present except skipTrialSwitch, fourteen lookups
     * succeed and the fifteenth fails. The message then names skipTrialSwitch, and skipTrialViews,
     * topDivider and tuLogo are never searched.
     */
    @NonNull
    public static PlusCreditReportFeatureBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            TextView creditGuaranteeBullet;
            id = R.id.creditGuaranteeBullet;
            creditGuaranteeBullet = ViewBindings.findChildViewById(rootView, id);
            if (creditGuaranteeBullet == null) {
                break missingId;
            }

            View creditGuaranteeDivider;
            id = R.id.creditGuaranteeDivider;
            creditGuaranteeDivider = ViewBindings.findChildViewById(rootView, id);
            if (creditGuaranteeDivider == null) {
                break missingId;
            }

            ConstraintLayout creditGuaranteeLayout;
            id = R.id.creditGuaranteeLayout;
            creditGuaranteeLayout = ViewBindings.findChildViewById(rootView, id);
            if (creditGuaranteeLayout == null) {
                break missingId;
            }

            TextView creditGuaranteeTitle;
            id = R.id.creditGuaranteeTitle;
            creditGuaranteeTitle = ViewBindings.findChildViewById(rootView, id);
            if (creditGuaranteeTitle == null) {
                break missingId;
            }

            TextView creditReportsText;
            id = R.id.creditReportsText;
            creditReportsText = ViewBindings.findChildViewById(rootView, id);
            if (creditReportsText == null) {
                break missingId;
            }

            ImageView equifaxLogo;
            id = R.id.equifaxLogo;
            equifaxLogo = ViewBindings.findChildViewById(rootView, id);
            if (equifaxLogo == null) {
                break missingId;
            }

            ImageView experianLogo;
            id = R.id.experianLogo;
            experianLogo = ViewBindings.findChildViewById(rootView, id);
            if (experianLogo == null) {
                break missingId;
            }

            ImageView featureCheckmark;
            id = R.id.featureCheckmark;
            featureCheckmark = ViewBindings.findChildViewById(rootView, id);
            if (featureCheckmark == null) {
                break missingId;
            }

            LinearLayout logosLayout;
            id = R.id.logosLayout;
            logosLayout = ViewBindings.findChildViewById(rootView, id);
            if (logosLayout == null) {
                break missingId;
            }

            View middleDivider;
            id = R.id.middleDivider;
            middleDivider = ViewBindings.findChildViewById(rootView, id);
            if (middleDivider == null) {
                break missingId;
            }

            // Found as a plain View, because this included root is what BureauItemsBinding.bind
            // receives; a null here still breaks out with this id.
            View oneBureauThreeBureauSelector;
            id = R.id.oneBureauThreeBureauSelector;
            oneBureauThreeBureauSelector = ViewBindings.findChildViewById(rootView, id);
            if (oneBureauThreeBureauSelector == null) {
                break missingId;
            }
            // Runs as soon as the included view is found and before the remaining lookups. Its
            // result, not the View above, is what the constructor stores.
            BureauItemsBinding oneBureauThreeBureauSelectorBinding = BureauItemsBinding.bind(oneBureauThreeBureauSelector);

            LinearLayout oneBureauThreeBureauSelectorContainer;
            id = R.id.oneBureauThreeBureauSelectorContainer;
            oneBureauThreeBureauSelectorContainer = ViewBindings.findChildViewById(rootView, id);
            if (oneBureauThreeBureauSelectorContainer == null) {
                break missingId;
            }

            Barrier skipTrialBarrier;
            id = R.id.skipTrialBarrier;
            skipTrialBarrier = ViewBindings.findChildViewById(rootView, id);
            if (skipTrialBarrier == null) {
                break missingId;
            }

            TextView skipTrialGetReports;
            id = R.id.skipTrialGetReports;
            skipTrialGetReports = ViewBindings.findChildViewById(rootView, id);
            if (skipTrialGetReports == null) {
                break missingId;
            }

            SwitchCompat skipTrialSwitch;
            id = R.id.skipTrialSwitch;
            skipTrialSwitch = ViewBindings.findChildViewById(rootView, id);
            if (skipTrialSwitch == null) {
                break missingId;
            }

            Group skipTrialViews;
            id = R.id.skipTrialViews;
            skipTrialViews = ViewBindings.findChildViewById(rootView, id);
            if (skipTrialViews == null) {
                break missingId;
            }

            View topDivider;
            id = R.id.topDivider;
            topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            ImageView tuLogo;
            id = R.id.tuLogo;
            tuLogo = ViewBindings.findChildViewById(rootView, id);
            if (tuLogo == null) {
                break missingId;
            }

            // Arguments follow the constructor order, which matches the lookup order, with the
            // nested binding in place of the selector view.
            return new PlusCreditReportFeatureBinding((ConstraintLayout) rootView, creditGuaranteeBullet, creditGuaranteeDivider, creditGuaranteeLayout, creditGuaranteeTitle, creditReportsText, equifaxLogo, experianLogo, featureCheckmark, logosLayout, middleDivider, oneBureauThreeBureauSelectorBinding, oneBureauThreeBureauSelectorContainer, skipTrialBarrier, skipTrialGetReports, skipTrialSwitch, skipTrialViews, topDivider, tuLogo);
        }
        // Reached only through a break out of missingId; getResourceName turns id into the full
        // resource name placed after the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
