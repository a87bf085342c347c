/*
 * Gives typed, final references to every child view of the view_credit_factor_breakdown_potential
 * layout, so callers need no lookups or casts of their own. inflate builds the view tree without
 * attaching it, adds the root to the parent when asked, and then hands that root to bind. bind
 * looks up each id in a fixed order, and each lookup runs only when the one before it found a
 * view; on the first miss it throws NullPointerException carrying that id's resource name. When
 * every lookup succeeds, bind casts the root to ConstraintLayout and passes it with the 36
 * children to the private constructor. The instance is not changed after that.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calravex.R;
import com.calravex.ui.views.PotentialCreditFactorLabelView;

/**
 * Views of the view_credit_factor_breakdown_potential layout, with a ConstraintLayout root. All 36
 * child fields are required; bind throws if any one is absent.
 */
public final class ViewCreditFactorBreakdownPotentialBinding implements ViewBinding {
    /**
     * The same object bind received, held under its concrete type. getRoot returns it, and it is
     * the view that inflate adds to the parent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * First in the lookup order. A root whose children are all missing, or a root that is not a
     * ViewGroup at all, is therefore reported under this id. It is one of eleven ImageView fields.
     */
    @NonNull
    public final ImageView ageBorder;

    /**
     * Second lookup, run only after ageBorder was found. Like every field it is final and set once
     * in the constructor, so a binding always points at the views of the tree it was built from.
     */
    @NonNull
    public final ImageView ageImage;

    /**
     * Guideline is a ConstraintLayout helper view that is never drawn. It still has an id and is
     * looked up and required like any other child.
     */
    @NonNull
    public final Guideline ageLabelHorizontalGuideline;

    /**
     * Pairs with ageLabelHorizontalGuideline. Each of the five label groups (age, inquiry, mix,
     * payments, usage) has one horizontal and one vertical Guideline, ten in all. Because all ten
     * share a type, their ids can be swapped in bind without a compile error.
     */
    @NonNull
    public final Guideline ageLabelVerticalGuideline;

    /**
     * A plain TextView, unlike paymentsLabel and usageLabel. It is the fifth lookup and comes
     * right after the two age guidelines.
     */
    @NonNull
    public final TextView creditAgeLabel;

    /**
     * Sixth lookup. The border for this group is the field mixBorder, not a creditMix-prefixed
     * name, so searching by the creditMix prefix alone misses it.
     */
    @NonNull
    public final ImageView creditMixImage;

    /**
     * Seventh lookup. The field is typed ImageView, so any ImageView subclass placed under this id
     * binds as well.
     */
    @NonNull
    public final ImageView creditUtilizationBorder;

    /**
     * Eighth lookup. It shares the ImageView type with creditUtilizationBorder, so exchanging the
     * two ids in bind still compiles, and each field then points at the other view.
     */
    @NonNull
    public final ImageView creditUtilizationImage;

    /**
     * Ninth lookup. It must exist in the layout even if the error state is never shown, because
     * findViewById finds a view whatever its visibility, and an absent one makes bind throw.
     */
    @NonNull
    public final TextView errorLabel;

    /**
     * A nested ConstraintLayout and the tenth lookup. findChildViewById searches each child's
     * whole subtree, so views placed inside this layout are still found from the root.
     */
    @NonNull
    public final ConstraintLayout errorLayout;

    /**
     * Eleventh lookup, an ImageView.
     */
    @NonNull
    public final ImageView factorBridge;

    /**
     * Twelfth lookup. This field and inquiriesImage use the inquiries prefix, while the label and
     * its guidelines use inquiry. The ids in bind follow the field names exactly, so the layout
     * ids must use the same spellings.
     */
    @NonNull
    public final ImageView inquiriesBorder;

    /**
     * Thirteenth lookup, the second ImageView of the inquiries group.
     */
    @NonNull
    public final ImageView inquiriesImage;

    /**
     * Fourteenth lookup, a plain TextView.
     */
    @NonNull
    public final TextView inquiryLabel;

    /**
     * Fifteenth lookup, paired with inquiryLabelVerticalGuideline below.
     */
    @NonNull
    public final Guideline inquiryLabelHorizontalGuideline;

    /**
     * Sixteenth lookup, and the last of the inquiry group.
     */
    @NonNull
    public final Guideline inquiryLabelVerticalGuideline;

    /**
     * A LottieAnimationView and the seventeenth lookup. The binding only keeps the reference and
     * starts or stops no animation; playback is left to the caller.
     */
    @NonNull
    public final LottieAnimationView loadingAnimation;

    /**
     * Eighteenth lookup. It is the border of the mix group, whose image is creditMixImage.
     */
    @NonNull
    public final ImageView mixBorder;

    /**
     * Nineteenth lookup, a plain TextView.
     */
    @NonNull
    public final TextView mixLabel;

    /**
     * Twentieth lookup, paired with mixLabelVerticalGuideline.
     */
    @NonNull
    public final Guideline mixLabelHorizontalGuideline;

    /**
     * Twenty-first lookup, and the last of the mix group.
     */
    @NonNull
    public final Guideline mixLabelVerticalGuideline;

    /**
     * Twenty-second lookup, a TextView.
     */
    @NonNull
    public final TextView noDataLabel;

    /**
     * The second nested ConstraintLayout and the twenty-third lookup. Views inside it are found
     * from the root in the same way as those inside errorLayout.
     */
    @NonNull
    public final ConstraintLayout noDataLayout;

    /**
     * Twenty-fourth lookup, a TextView.
     */
    @NonNull
    public final TextView noDataTitle;

    /**
     * Twenty-fifth lookup. This is a TextView, not a number. TextView.setText with an int treats
     * the int as a string resource id, so a count must be turned into text before it is set.
     */
    @NonNull
    public final TextView numWaysToImprove;

    /**
     * Twenty-sixth lookup, the border of the payments group.
     */
    @NonNull
    public final ImageView paymentsBorder;

    /**
     * Twenty-seventh lookup, the image of the payments group.
     */
    @NonNull
    public final ImageView paymentsImage;

    /**
     * The type here is PotentialCreditFactorLabelView, while the other labels are TextView. The
     * layout must declare a view of this type under paymentsLabel and usageLabel.
     */
    @NonNull
    public final PotentialCreditFactorLabelView paymentsLabel;

    /**
     * Twenty-ninth lookup. It follows paymentsLabel, so a paymentsLabel of the wrong type stops
     * bind before this id is checked.
     */
    @NonNull
    public final Guideline paymentsLabelHorizontalGuideline;

    /**
     * Thirtieth lookup, and the last of the payments group.
     */
    @NonNull
    public final Guideline paymentsLabelVerticalGuideline;

    /**
     * Thirty-first lookup, a plain TextView.
     */
    @NonNull
    public final TextView tryAgainLabel;

    /**
     * The thirty-second lookup and the second field of type PotentialCreditFactorLabelView. A
     * plain TextView under this id makes bind throw ClassCastException rather than the
     * missing-view exception.
     */
    @NonNull
    public final PotentialCreditFactorLabelView usageLabel;

    /**
     * Thirty-third lookup, paired with usageLabelVerticalGuideline.
     */
    @NonNull
    public final Guideline usageLabelHorizontalGuideline;

    /**
     * Thirty-fourth lookup, and the last guideline in the chain.
     */
    @NonNull
    public final Guideline usageLabelVerticalGuideline;

    /**
     * Group is a ConstraintLayout helper. It is bound as a child like the others.
     */
    @NonNull
    public final Group waysToImproveGroup;

    /**
     * The thirty-sixth and last lookup. The root is cast and the binding built only after this
     * view is found.
     */
    @NonNull
    public final TextView waysToImproveLabel;

    /**
     * Private, so bind is the only way to get an instance. Parameters follow the field order one
     * for one. Many neighbours share a type; for example, ageLabelHorizontalGuideline and
     * ageLabelVerticalGuideline are both Guideline, so two swapped arguments in bind's call
     * compile and bind each field to the other view.
     */
    private ViewCreditFactorBreakdownPotentialBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ageBorder,
            @NonNull ImageView ageImage,
            @NonNull Guideline ageLabelHorizontalGuideline,
            @NonNull Guideline ageLabelVerticalGuideline,
            @NonNull TextView creditAgeLabel,
            @NonNull ImageView creditMixImage,
            @NonNull ImageView creditUtilizationBorder,
            @NonNull ImageView creditUtilizationImage,
            @NonNull TextView errorLabel,
            @NonNull ConstraintLayout errorLayout,
            @NonNull ImageView factorBridge,
            @NonNull ImageView inquiriesBorder,
            @NonNull ImageView inquiriesImage,
            @NonNull TextView inquiryLabel,
            @NonNull Guideline inquiryLabelHorizontalGuideline,
            @NonNull Guideline inquiryLabelVerticalGuideline,
            @NonNull LottieAnimationView loadingAnimation,
            @NonNull ImageView mixBorder,
            @NonNull TextView mixLabel,
            @NonNull Guideline mixLabelHorizontalGuideline,
            @NonNull Guideline mixLabelVerticalGuideline,
            @NonNull TextView noDataLabel,
            @NonNull ConstraintLayout noDataLayout,
            @NonNull TextView noDataTitle,
            @NonNull TextView numWaysToImprove,
            @NonNull ImageView paymentsBorder,
            @NonNull ImageView paymentsImage,
            @NonNull PotentialCreditFactorLabelView paymentsLabel,
            @NonNull Guideline paymentsLabelHorizontalGuideline,
            @NonNull Guideline paymentsLabelVerticalGuideline,
            @NonNull TextView tryAgainLabel,
            @NonNull PotentialCreditFactorLabelView usageLabel,
            @NonNull Guideline usageLabelHorizontalGuideline,
            @NonNull Guideline usageLabelVerticalGuideline,
            @NonNull Group waysToImproveGroup,
            @NonNull TextView waysToImproveLabel
    ) {
        // No argument is checked here. bind has already rejected a null result for each of the 36
        // children, and the root comes from its cast.
        this.rootView = rootView;
        this.ageBorder = ageBorder;
        this.ageImage = ageImage;
        // Within every guideline pair the horizontal one is assigned first, matching both the
        // parameter order and the lookup order in bind.
        this.ageLabelHorizontalGuideline = ageLabelHorizontalGuideline;
        this.ageLabelVerticalGuideline = ageLabelVerticalGuideline;
        this.creditAgeLabel = creditAgeLabel;
        this.creditMixImage = creditMixImage;
        this.creditUtilizationBorder = creditUtilizationBorder;
        this.creditUtilizationImage = creditUtilizationImage;
        this.errorLabel = errorLabel;
        // errorLayout is stored as ConstraintLayout, so callers can work on it as a layout without
        // a cast.
        this.errorLayout = errorLayout;
        this.factorBridge = factorBridge;
        this.inquiriesBorder = inquiriesBorder;
        this.inquiriesImage = inquiriesImage;
        this.inquiryLabel = inquiryLabel;
        this.inquiryLabelHorizontalGuideline = inquiryLabelHorizontalGuideline;
        this.inquiryLabelVerticalGuideline = inquiryLabelVerticalGuideline;
        // Stored under its Lottie type, so animation methods can be called without a cast.
        this.loadingAnimation = loadingAnimation;
        this.mixBorder = mixBorder;
        this.mixLabel = mixLabel;
        this.mixLabelHorizontalGuideline = mixLabelHorizontalGuideline;
        this.mixLabelVerticalGuideline = mixLabelVerticalGuideline;
        this.noDataLabel = noDataLabel;
        this.noDataLayout = noDataLayout;
        this.noDataTitle = noDataTitle;
        this.numWaysToImprove = numWaysToImprove;
        this.paymentsBorder = paymentsBorder;
        this.paymentsImage = paymentsImage;
        // Stored as PotentialCreditFactorLabelView, so callers reach that class's own methods
        // without a cast.
        this.paymentsLabel = paymentsLabel;
        this.paymentsLabelHorizontalGuideline = paymentsLabelHorizontalGuideline;
        this.paymentsLabelVerticalGuideline = paymentsLabelVerticalGuideline;
        this.tryAgainLabel = tryAgainLabel;
        this.usageLabel = usageLabel;
        this.usageLabelHorizontalGuideline = usageLabelHorizontalGuideline;
        this.usageLabelVerticalGuideline = usageLabelVerticalGuideline;
        this.waysToImproveGroup = waysToImproveGroup;
        // This is the last write to any field. Nothing else in the class assigns them, so the
        // binding keeps these references for its whole life.
        this.waysToImproveLabel = waysToImproveLabel;
    }

    /**
     * The return type is narrowed from the View declared by ViewBinding to ConstraintLayout, which
     * Java allows for an override. Callers get the root with its layout type and need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored field, so repeated calls give the same object.
        return rootView;
    }

    /**
     * Binds an already inflated root. The checks run in id order, and the first missing id stops
     * the chain.
     */
    @NonNull
    public static ViewCreditFactorBreakdownPotentialBinding bind(@NonNull View view) {
        // viewId is reassigned before every lookup. For example, if ageBorder and errorLabel were
        // both absent, only ageBorder would be reported.
        int viewId = R.id.ageBorder;
        // If view is not a ViewGroup, findChildViewById returns null for every id, so the chain
        // stops here and the error names ageBorder. A null view also gives null here, and the
        // later getResources call then throws a NullPointerException without the usual message.
        ImageView ageBorder = ViewBindings.findChildViewById(view, R.id.ageBorder);
        // Each if guards the rest of the chain. A null skips every nested block and falls through
        // to the single throw at the end of the method.
        if (ageBorder != null) {
            // viewId and the argument to findChildViewById repeat the same constant. They must
            // stay in step, or the exception names a different view from the one that was missing.
            viewId = R.id.ageImage;
            ImageView ageImage = ViewBindings.findChildViewById(view, R.id.ageImage);
            if (ageImage != null) {
                viewId = R.id.ageLabelHorizontalGuideline;
                // findChildViewById walks the root's direct children in order and returns the
                // first match. If an id appears under two children, the view under the earlier
                // child is the one bound.
                Guideline ageLabelHorizontalGuideline = ViewBindings.findChildViewById(view, R.id.ageLabelHorizontalGuideline);
                if (ageLabelHorizontalGuideline != null) {
                    viewId = R.id.ageLabelVerticalGuideline;
                    Guideline ageLabelVerticalGuideline = ViewBindings.findChildViewById(view, R.id.ageLabelVerticalGuideline);
                    if (ageLabelVerticalGuideline != null) {
                        viewId = R.id.creditAgeLabel;
                        TextView creditAgeLabel = ViewBindings.findChildViewById(view, R.id.creditAgeLabel);
                        if (creditAgeLabel != null) {
                            viewId = R.id.creditMixImage;
                            ImageView creditMixImage = ViewBindings.findChildViewById(view, R.id.creditMixImage);
                            if (creditMixImage != null) {
                                viewId = R.id.creditUtilizationBorder;
                                ImageView creditUtilizationBorder = ViewBindings.findChildViewById(view, R.id.creditUtilizationBorder);
                                if (creditUtilizationBorder != null) {
                                    viewId = R.id.creditUtilizationImage;
                                    ImageView creditUtilizationImage = ViewBindings.findChildViewById(view, R.id.creditUtilizationImage);
                                    if (creditUtilizationImage != null) {
                                        viewId = R.id.errorLabel;
                                        TextView errorLabel = ViewBindings.findChildViewById(view, R.id.errorLabel);
                                        if (errorLabel != null) {
                                            // Later lookups still start from the root, not from
                                            // inside errorLayout, so the children of errorLayout
                                            // keep their own ids in the same search.
                                            viewId = R.id.errorLayout;
                                            ConstraintLayout errorLayout = ViewBindings.findChildViewById(view, R.id.errorLayout);
                                            if (errorLayout != null) {
                                                viewId = R.id.factorBridge;
                                                ImageView factorBridge = ViewBindings.findChildViewById(view, R.id.factorBridge);
                                                if (factorBridge != null) {
                                                    viewId = R.id.inquiriesBorder;
                                                    ImageView inquiriesBorder = ViewBindings.findChildViewById(view, R.id.inquiriesBorder);
                                                    if (inquiriesBorder != null) {
                                                        viewId = R.id.inquiriesImage;
                                                        ImageView inquiriesImage = ViewBindings.findChildViewById(view, R.id.inquiriesImage);
                                                        if (inquiriesImage != null) {
                                                            viewId = R.id.inquiryLabel;
                                                            TextView inquiryLabel = ViewBindings.findChildViewById(view, R.id.inquiryLabel);
                                                            if (inquiryLabel != null) {
                                                                viewId = R.id.inquiryLabelHorizontalGuideline;
                                                                Guideline inquiryLabelHorizontalGuideline = ViewBindings.findChildViewById(view, R.id.inquiryLabelHorizontalGuideline);
                                                                if (inquiryLabelHorizontalGuideline != null) {
                                                                    viewId = R.id.inquiryLabelVerticalGuideline;
                                                                    Guideline inquiryLabelVerticalGuideline = ViewBindings.findChildViewById(view, R.id.inquiryLabelVerticalGuideline);
                                                                    if (inquiryLabelVerticalGuideline != null) {
                                                                        viewId = R.id.loadingAnimation;
                                                                        // The view type comes from the variable. An id
                                                                        // holding a view that is not a LottieAnimationView
                                                                        // fails here with ClassCastException, before the
                                                                        // missing-view check.
                                                                        LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(view, R.id.loadingAnimation);
                                                                        if (loadingAnimation != null) {
                                                                            viewId = R.id.mixBorder;
                                                                            ImageView mixBorder = ViewBindings.findChildViewById(view, R.id.mixBorder);
                                                                            if (mixBorder != null) {
                                                                                viewId = R.id.mixLabel;
                                                                                TextView mixLabel = ViewBindings.findChildViewById(view, R.id.mixLabel);
                                                                                if (mixLabel != null) {
                                                                                    viewId = R.id.mixLabelHorizontalGuideline;
                                                                                    Guideline mixLabelHorizontalGuideline = ViewBindings.findChildViewById(view, R.id.mixLabelHorizontalGuideline);
                                                                                    if (mixLabelHorizontalGuideline != null) {
                                                                                        viewId = R.id.mixLabelVerticalGuideline;
                                                                                        Guideline mixLabelVerticalGuideline = ViewBindings.findChildViewById(view, R.id.mixLabelVerticalGuideline);
                                                                                        if (mixLabelVerticalGuideline != null) {
                                                                                            viewId = R.id.noDataLabel;
                                                                                            TextView noDataLabel = ViewBindings.findChildViewById(view, R.id.noDataLabel);
                                                                                            if (noDataLabel != null) {
                                                                                                viewId = R.id.noDataLayout;
                                                                                                // Found in the same way as errorLayout; its own
                                                                                                // children are reached by the root-level searches
                                                                                                // that follow.
                                                                                                ConstraintLayout noDataLayout = ViewBindings.findChildViewById(view, R.id.noDataLayout);
                                                                                                if (noDataLayout != null) {
                                                                                                    viewId = R.id.noDataTitle;
                                                                                                    TextView noDataTitle = ViewBindings.findChildViewById(view, R.id.noDataTitle);
                                                                                                    if (noDataTitle != null) {
                                                                                                        viewId = R.id.numWaysToImprove;
                                                                                                        TextView numWaysToImprove = ViewBindings.findChildViewById(view, R.id.numWaysToImprove);
                                                                                                        if (numWaysToImprove != null) {
                                                                                                            viewId = R.id.paymentsBorder;
                                                                                                            ImageView paymentsBorder = ViewBindings.findChildViewById(view, R.id.paymentsBorder);
                                                                                                            if (paymentsBorder != null) {
                                                                                                                viewId = R.id.paymentsImage;
                                                                                                                ImageView paymentsImage = ViewBindings.findChildViewById(view, R.id.paymentsImage);
                                                                                                                if (paymentsImage != null) {
                                                                                                                    viewId = R.id.paymentsLabel;
                                                                                                                    // findChildViewById is generic and takes its type
                                                                                                                    // from the variable. A view of another type under
                                                                                                                    // this id fails with ClassCastException at this
                                                                                                                    // assignment, not with the missing-view exception.
                                                                                                                    PotentialCreditFactorLabelView paymentsLabel = ViewBindings.findChildViewById(view, R.id.paymentsLabel);
                                                                                                                    if (paymentsLabel != null) {
                                                                                                                        viewId = R.id.paymentsLabelHorizontalGuideline;
                                                                                                                        Guideline paymentsLabelHorizontalGuideline = ViewBindings.findChildViewById(view, R.id.paymentsLabelHorizontalGuideline);
                                                                                                                        if (paymentsLabelHorizontalGuideline != null) {
                                                                                                                            viewId = R.id.paymentsLabelVerticalGuideline;
                                                                                                                            Guideline paymentsLabelVerticalGuideline = ViewBindings.findChildViewById(view, R.id.paymentsLabelVerticalGuideline);
                                                                                                                            if (paymentsLabelVerticalGuideline != null) {
                                                                                                                                viewId = R.id.tryAgainLabel;
                                                                                                                                TextView tryAgainLabel = ViewBindings.findChildViewById(view, R.id.tryAgainLabel);
                                                                                                                                if (tryAgainLabel != null) {
                                                                                                                                    viewId = R.id.usageLabel;
                                                                                                                                    // The second lookup typed
                                                                                                                                    // PotentialCreditFactorLabelView. It runs only after
                                                                                                                                    // tryAgainLabel was found, so a missing
                                                                                                                                    // tryAgainLabel is reported first even when this
                                                                                                                                    // view is also wrong.
                                                                                                                                    PotentialCreditFactorLabelView usageLabel = ViewBindings.findChildViewById(view, R.id.usageLabel);
                                                                                                                                    if (usageLabel != null) {
                                                                                                                                        viewId = R.id.usageLabelHorizontalGuideline;
                                                                                                                                        Guideline usageLabelHorizontalGuideline = ViewBindings.findChildViewById(view, R.id.usageLabelHorizontalGuideline);
                                                                                                                                        if (usageLabelHorizontalGuideline != null) {
                                                                                                                                            viewId = R.id.usageLabelVerticalGuideline;
                                                                                                                                            Guideline usageLabelVerticalGuideline = ViewBindings.findChildViewById(view, R.id.usageLabelVerticalGuideline);
                                                                                                                                            if (usageLabelVerticalGuideline != null) {
                                                                                                                                                viewId = R.id.waysToImproveGroup;
                                                                                                                                                // Only the Group view itself is bound. Which views
                                                                                                                                                // it controls is set in the layout, not here.
                                                                                                                                                Group waysToImproveGroup = ViewBindings.findChildViewById(view, R.id.waysToImproveGroup);
                                                                                                                                                if (waysToImproveGroup != null) {
                                                                                                                                                    viewId = R.id.waysToImproveLabel;
                                                                                                                                                    TextView waysToImproveLabel = ViewBindings.findChildViewById(view, R.id.waysToImproveLabel);
                                                                                                                                                    // The last null check. When it passes, all 36 locals
                                                                                                                                                    // are non-null, which is what the constructor's
                                                                                                                                                    // NonNull parameters expect.
                                                                                                                                                    if (waysToImproveLabel != null) {
                                                                                                                                                        // The root is cast only after all 36 lookups
                                                                                                                                                        // succeed. A missing child is therefore reported
                                                                                                                                                        // before a root of the wrong type, which gives
                                                                                                                                                        // ClassCastException. findChildViewById never
                                                                                                                                                        // returns the root, which is why it comes from a
                                                                                                                                                        // cast.
                                                                                                                                                        return new ViewCreditFactorBreakdownPotentialBinding(
                                                                                                                                                                (ConstraintLayout) view,
                                                                                                                                                                ageBorder,
                                                                                                                                                                ageImage,
                                                                                                                                                                ageLabelHorizontalGuideline,
                                                                                                                                                                ageLabelVerticalGuideline,
                                                                                                                                                                creditAgeLabel,
                                                                                                                                                                creditMixImage,
                                                                                                                                                                creditUtilizationBorder,
                                                                                                                                                                creditUtilizationImage,
                                                                                                                                                                errorLabel,
                                                                                                                                                                errorLayout,
                                                                                                                                                                factorBridge,
                                                                                                                                                                inquiriesBorder,
                                                                                                                                                                inquiriesImage,
                                                                                                                                                                inquiryLabel,
                                                                                                                                                                inquiryLabelHorizontalGuideline,
                                                                                                                                                                inquiryLabelVerticalGuideline,
                                                                                                                                                                loadingAnimation,
                                                                                                                                                                mixBorder,
                                                                                                                                                                mixLabel,
                                                                                                                                                                mixLabelHorizontalGuideline,
                                                                                                                                                                mixLabelVerticalGuideline,
                                                                                                                                                                noDataLabel,
                                                                                                                                                                noDataLayout,
                                                                                                                                                                noDataTitle,
                                                                                                                                                                numWaysToImprove,
                                                                                                                                                                paymentsBorder,
                                                                                                                                                                paymentsImage,
                                                                                                                                                                paymentsLabel,
                                                                                                                                                                paymentsLabelHorizontalGuideline,
                                                                                                                                                                paymentsLabelVerticalGuideline,
                                                                                                                                                                tryAgainLabel,
                                                                                                                                                                usageLabel,
                                                                                                                                                                usageLabelHorizontalGuideline,
                                                                                                                                                                usageLabelVerticalGuideline,
                                                                                                                                                                waysToImproveGroup,
                                                                                                                                                                waysToImproveLabel
                                                                                                                                                        );
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The message uses the full resource name,
        // for example package:id/loadingAnimation.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId))
        );
    }

    /**
     * The steps run in this order: inflate, addView, bind. If bind throws while attachToParent is
     * true, the root has already been added to parent, and the parent keeps a view that has no
     * binding.
     */
    @NonNull
    public static ViewCreditFactorBreakdownPotentialBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent is used only for layout params here. Attaching is done separately, so bind always
        // gets the inflated root.
        View root = inflater.inflate(R.layout.view_credit_factor_breakdown_potential, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            // addView with a single argument appends the root as the parent's last child. The root
            // keeps the layout params that inflate built from that same parent.
            parent.addView(root);
        }
        // Returns bind's result as is, so a missing child surfaces here as bind's
        // NullPointerException.
        return bind(root);
    }
}
