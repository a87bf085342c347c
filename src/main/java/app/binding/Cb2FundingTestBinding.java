/*
 * Gives typed access to the views of the fragment_cb2_funding_test layout. inflate builds the view
 * tree from the layout and hands its root to bind. bind looks up each required child by id and
 * stops at the first one not found, throwing a NullPointerException that names it. When every
 * lookup succeeds, bind passes all the views by position to the private constructor, which stores
 * them in public final fields. The constructor also resolves paymentHistoryDate from the root by
 * itself, without any presence check, so callers get instances only through inflate or bind and
 * show getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding for the fragment_cb2_funding_test layout.
 */
public final class Cb2FundingTestBinding implements ViewBinding {

    /**
     * The root view.
     */
    private final RelativeLayout rootLayout;

    /**
     * The view associated with {@link R.id#addMoneyCta}.
     */
    public final Button addMoneyCta;

    /**
     * The view associated with {@link R.id#addMoneyHeader}.
     */
    public final TextView addMoneyHeader;

    /**
     * The view associated with {@link R.id#addMoneyLayout}.
     */
    public final ConstraintLayout addMoneyLayout;

    /**
     * The view associated with {@link R.id#addMoneyTitle}.
     */
    public final TextView addMoneyTitle;

    /**
     * The view associated with {@link R.id#appBarLayout}.
     */
    public final AppBarLayout appBarLayout;

    /**
     * The view associated with {@link R.id#bankTransferBody}.
     */
    public final TextView bankTransferBody;

    /**
     * The view associated with {@link R.id#bankTransferCardView}.
     */
    public final CardView bankTransferCardView;

    /**
     * The view associated with {@link R.id#bankTransferFooter}.
     */
    public final TextView bankTransferFooter;

    /**
     * The view associated with {@link R.id#bankTransferHeader}.
     */
    public final TextView bankTransferHeader;

    /**
     * The view associated with {@link R.id#closeImageView}.
     */
    public final ImageView closeImageView;

    /**
     * The view associated with {@link R.id#csAlert}.
     */
    public final CSAlert csAlert;

    /**
     * The view associated with {@link R.id#csLoading}.
     */
    public final CSLoading csLoading;

    /**
     * The view associated with {@link R.id#directDepositBody}.
     */
    public final TextView directDepositBody;

    /**
     * The view associated with {@link R.id#directDepositCardView}.
     */
    public final CardView directDepositCardView;

    /**
     * The view associated with {@link R.id#directDepositFooter}.
     */
    public final TextView directDepositFooter;

    /**
     * The view associated with {@link R.id#directDepositHeader}.
     */
    public final TextView directDepositHeader;

    /**
     * The view associated with {@link R.id#directDepositImage}.
     */
    public final ImageView directDepositImage;

    /**
     * The view associated with {@link R.id#goToDashboardCta}.
     */
    public final Button goToDashboardCta;

    /**
     * The view associated with {@link R.id#howBuilderWorksAnimLayout}.
     */
    public final NestedScrollView howBuilderWorksAnimLayout;

    /**
     * The view associated with {@link R.id#howBuilderWorksDialLayout}.
     */
    public final ConstraintLayout howBuilderWorksDialLayout;

    /**
     * The view associated with {@link R.id#howWorksAnimBody}.
     */
    public final TextView howWorksAnimBody;

    /**
     * The view associated with {@link R.id#howWorksAnimCta}.
     */
    public final Button howWorksAnimCta;

    /**
     * The view associated with {@link R.id#howWorksAnimHeader}.
     */
    public final TextView howWorksAnimHeader;

    /**
     * The view associated with {@link R.id#howWorksAnimLottie}.
     */
    public final LottieAnimationView howWorksAnimLottie;

    /**
     * The view associated with {@link R.id#howWorksAnimTitle}.
     */
    public final TextView howWorksAnimTitle;

    /**
     * The view associated with {@link R.id#howWorksDialBody}.
     */
    public final TextView howWorksDialBody;

    /**
     * The view associated with {@link R.id#howWorksDialCta}.
     */
    public final Button howWorksDialCta;

    /**
     * The view associated with {@link R.id#howWorksDialHeader}.
     */
    public final TextView howWorksDialHeader;

    /**
     * The view associated with {@link R.id#howWorksDialImage}.
     */
    public final ImageView howWorksDialImage;

    /**
     * The view associated with {@link R.id#howWorksDialTitle}.
     */
    public final TextView howWorksDialTitle;

    /**
     * The view associated with {@link R.id#monthlyReportingAnimBody}.
     */
    public final TextView monthlyReportingAnimBody;

    /**
     * The view associated with {@link R.id#monthlyReportingAnimCta}.
     */
    public final Button monthlyReportingAnimCta;

    /**
     * The view associated with {@link R.id#monthlyReportingAnimHeader}.
     */
    public final TextView monthlyReportingAnimHeader;

    /**
     * The view associated with {@link R.id#monthlyReportingAnimLayout}.
     */
    public final NestedScrollView monthlyReportingAnimLayout;

    /**
     * The view associated with {@link R.id#monthlyReportingAnimLottie}.
     */
    public final LottieAnimationView monthlyReportingAnimLottie;

    /**
     * The view associated with {@link R.id#monthlyReportingAnimTitle}.
     */
    public final TextView monthlyReportingAnimTitle;

    /**
     * The view associated with {@link R.id#paymentHistoryBody}.
     */
    public final TextView paymentHistoryBody;

    /**
     * The view associated with {@link R.id#paymentHistoryCta}.
     */
    public final Button paymentHistoryCta;

    /**
     * The view associated with {@link R.id#paymentHistoryHeader}.
     */
    public final TextView paymentHistoryHeader;

    /**
     * The view associated with {@link R.id#paymentHistoryImage}.
     */
    public final ImageView paymentHistoryImage;

    /**
     * The view associated with {@link R.id#paymentHistoryLayout}.
     */
    public final NestedScrollView paymentHistoryLayout;

    /**
     * The view associated with {@link R.id#paymentHistoryTitle}.
     */
    public final TextView paymentHistoryTitle;

    /**
     * The view associated with {@link R.id#paymentHistoryDate} (the first reporting date).
     */
    public final TextView paymentHistoryDate;

    /**
     * The view associated with {@link R.id#toolbar}.
     */
    public final Toolbar toolbar;

    /**
     * The view associated with {@link R.id#welcomeCta}.
     */
    public final Button welcomeCta;

    /**
     * The view associated with {@link R.id#welcomeHeader}.
     */
    public final TextView welcomeHeader;

    /**
     * The view associated with {@link R.id#welcomeImage}.
     */
    public final ImageView welcomeImage;

    /**
     * The view associated with {@link R.id#welcomeLayout}.
     */
    public final ConstraintLayout welcomeLayout;

    /**
     * The view associated with {@link R.id#welcomeTitle}.
     */
    public final TextView welcomeTitle;

    /**
     * Private so that instances come only from bind, which has already checked every view argument
     * for null. The parameters are positional, and many share a type (TextView, Button,
     * ImageView). Swapping two same-typed parameters here, or at the call in bind, still compiles
     * but makes a field point at the wrong on-screen view.
     */
    private Cb2FundingTestBinding(
            RelativeLayout rootLayout,
            Button addMoneyCta,
            TextView addMoneyHeader,
            ConstraintLayout addMoneyLayout,
            TextView addMoneyTitle,
            AppBarLayout appBarLayout,
            TextView bankTransferBody,
            CardView bankTransferCardView,
            TextView bankTransferFooter,
            TextView bankTransferHeader,
            ImageView closeImageView,
            CSAlert csAlert,
            CSLoading csLoading,
            TextView directDepositBody,
            CardView directDepositCardView,
            TextView directDepositFooter,
            TextView directDepositHeader,
            ImageView directDepositImage,
            Button goToDashboardCta,
            NestedScrollView howBuilderWorksAnimLayout,
            ConstraintLayout howBuilderWorksDialLayout,
            TextView howWorksAnimBody,
            Button howWorksAnimCta,
            TextView howWorksAnimHeader,
            LottieAnimationView howWorksAnimLottie,
            TextView howWorksAnimTitle,
            TextView howWorksDialBody,
            Button howWorksDialCta,
            TextView howWorksDialHeader,
            ImageView howWorksDialImage,
            TextView howWorksDialTitle,
            TextView monthlyReportingAnimBody,
            Button monthlyReportingAnimCta,
            TextView monthlyReportingAnimHeader,
            NestedScrollView monthlyReportingAnimLayout,
            LottieAnimationView monthlyReportingAnimLottie,
            TextView monthlyReportingAnimTitle,
            TextView paymentHistoryBody,
            Button paymentHistoryCta,
            TextView paymentHistoryHeader,
            ImageView paymentHistoryImage,
            NestedScrollView paymentHistoryLayout,
            TextView paymentHistoryTitle,
            Toolbar toolbar,
            Button welcomeCta,
            TextView welcomeHeader,
            ImageView welcomeImage,
            ConstraintLayout welcomeLayout,
            TextView welcomeTitle) {
        // The root is kept private and exposed only through getRoot, so it cannot be reassigned.
        // Every other field is final and set once here, so a binding never mixes views from two
        // different inflations.
        this.rootLayout = rootLayout;
        // Only references are stored. The views stay owned by the view tree, but this binding
        // keeps them reachable for as long as the binding itself is referenced.
        this.addMoneyCta = addMoneyCta;
        this.addMoneyHeader = addMoneyHeader;
        this.addMoneyLayout = addMoneyLayout;
        this.addMoneyTitle = addMoneyTitle;
        this.appBarLayout = appBarLayout;
        this.bankTransferBody = bankTransferBody;
        this.bankTransferCardView = bankTransferCardView;
        this.bankTransferFooter = bankTransferFooter;
        this.bankTransferHeader = bankTransferHeader;
        this.closeImageView = closeImageView;
        this.csAlert = csAlert;
        this.csLoading = csLoading;
        this.directDepositBody = directDepositBody;
        this.directDepositCardView = directDepositCardView;
        this.directDepositFooter = directDepositFooter;
        this.directDepositHeader = directDepositHeader;
        this.directDepositImage = directDepositImage;
        this.goToDashboardCta = goToDashboardCta;
        // This container is a NestedScrollView, while howBuilderWorksDialLayout is a
        // ConstraintLayout. These types are fixed by the layout, so changing a container's class
        // there means changing the field, this parameter and the lookup in bind together.
        this.howBuilderWorksAnimLayout = howBuilderWorksAnimLayout;
        this.howBuilderWorksDialLayout = howBuilderWorksDialLayout;
        this.howWorksAnimBody = howWorksAnimBody;
        this.howWorksAnimCta = howWorksAnimCta;
        this.howWorksAnimHeader = howWorksAnimHeader;
        this.howWorksAnimLottie = howWorksAnimLottie;
        this.howWorksAnimTitle = howWorksAnimTitle;
        this.howWorksDialBody = howWorksDialBody;
        this.howWorksDialCta = howWorksDialCta;
        this.howWorksDialHeader = howWorksDialHeader;
        this.howWorksDialImage = howWorksDialImage;
        this.howWorksDialTitle = howWorksDialTitle;
        this.monthlyReportingAnimBody = monthlyReportingAnimBody;
        this.monthlyReportingAnimCta = monthlyReportingAnimCta;
        this.monthlyReportingAnimHeader = monthlyReportingAnimHeader;
        this.monthlyReportingAnimLayout = monthlyReportingAnimLayout;
        this.monthlyReportingAnimLottie = monthlyReportingAnimLottie;
        this.monthlyReportingAnimTitle = monthlyReportingAnimTitle;
        this.paymentHistoryBody = paymentHistoryBody;
        this.paymentHistoryCta = paymentHistoryCta;
        this.paymentHistoryHeader = paymentHistoryHeader;
        this.paymentHistoryImage = paymentHistoryImage;
        this.paymentHistoryLayout = paymentHistoryLayout;
        this.paymentHistoryTitle = paymentHistoryTitle;
        this.toolbar = toolbar;
        this.welcomeCta = welcomeCta;
        this.welcomeHeader = welcomeHeader;
        this.welcomeImage = welcomeImage;
        this.welcomeLayout = welcomeLayout;
        this.welcomeTitle = welcomeTitle;
        // Unlike the other fields, this one is neither passed in from bind nor checked. If the
        // layout has no view with this id, findViewById returns null and the field stays null, so
        // callers must null-check it. Because the search starts at rootLayout, it can match
        // rootLayout itself or any descendant, and the first match in traversal order wins. If the
        // matching view is not a TextView, the assignment throws ClassCastException.
        this.paymentHistoryDate = rootLayout.findViewById(R.id.paymentHistoryDate);
    }

    /**
     * Meets the ViewBinding contract with a covariant return type, so callers get the
     * RelativeLayout without casting.
     */
    @Override
    public RelativeLayout getRoot() {
        // Returns the same object bind received. inflate either attached it to the parent itself
        // or left it detached for the caller to add.
        return rootLayout;
    }

    public static Cb2FundingTestBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // parent is passed to inflate so the root gets layout parameters suited to that parent's
        // type. Attachment is deferred (false) so that inflate returns the layout root rather than
        // the parent. parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_cb2_funding_test, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent. This cannot hit addView's
            // IllegalStateException for a view that already has a parent, because root was just
            // inflated detached. A null parent here fails with a NullPointerException.
            parent.addView(root);
        }
        // Validation happens only in bind. So when attachToParent is true, a layout missing a
        // required child is already attached to parent before bind throws.
        return bind(root);
    }

    /**
     * Accepts any already-inflated view, not only one from inflate. rootView must be a
     * RelativeLayout or the cast at the return throws ClassCastException, and that cast runs only
     * after every lookup has succeeded.
     */
    public static Cb2FundingTestBinding bind(View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its resource name.
        int id;
        // The labeled block replaces a chain of nested ifs. A successful run returns from inside
        // it, so control reaches the code after it only through break, with id holding the id
        // whose lookup returned null. Example: if addMoneyCta is found but addMoneyHeader is not,
        // the block is left with id equal to R.id.addMoneyHeader, and the exception names that
        // entry.
        missingId: {
            // id is assigned before each lookup, not after, which is what lets the exception name
            // the exact missing view. A lookup added without first setting id would report the
            // previously checked view's name instead.
            id = R.id.addMoneyCta;
            Button addMoneyCta = ViewBindings.findChildViewById(rootView, id);
            if (addMoneyCta == null) {
                break missingId;
            }

            id = R.id.addMoneyHeader;
            TextView addMoneyHeader = ViewBindings.findChildViewById(rootView, id);
            if (addMoneyHeader == null) {
                break missingId;
            }

            // Containers such as this ConstraintLayout are found from rootView, not from their own
            // parent. A required view therefore passes wherever it sits beneath the root.
            id = R.id.addMoneyLayout;
            ConstraintLayout addMoneyLayout = ViewBindings.findChildViewById(rootView, id);
            if (addMoneyLayout == null) {
                break missingId;
            }

            id = R.id.addMoneyTitle;
            TextView addMoneyTitle = ViewBindings.findChildViewById(rootView, id);
            if (addMoneyTitle == null) {
                break missingId;
            }

            // findChildViewById infers its return type from the declared variable. If the layout
            // puts this id on something that is not an AppBarLayout or subclass, the assignment
            // throws ClassCastException instead of taking the missing-view path.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.bankTransferBody;
            TextView bankTransferBody = ViewBindings.findChildViewById(rootView, id);
            if (bankTransferBody == null) {
                break missingId;
            }

            id = R.id.bankTransferCardView;
            CardView bankTransferCardView = ViewBindings.findChildViewById(rootView, id);
            if (bankTransferCardView == null) {
                break missingId;
            }

            id = R.id.bankTransferFooter;
            TextView bankTransferFooter = ViewBindings.findChildViewById(rootView, id);
            if (bankTransferFooter == null) {
                break missingId;
            }

            id = R.id.bankTransferHeader;
            TextView bankTransferHeader = ViewBindings.findChildViewById(rootView, id);
            if (bankTransferHeader == null) {
                break missingId;
            }

            id = R.id.closeImageView;
            ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
            if (closeImageView == null) {
                break missingId;
            }

            // The check only requires that a view with this id exists. Whether it starts visible,
            // invisible or gone does not matter, so views hidden by default still pass.
            id = R.id.csAlert;
            CSAlert csAlert = ViewBindings.findChildViewById(rootView, id);
            if (csAlert == null) {
                break missingId;
            }

            id = R.id.csLoading;
            CSLoading csLoading = ViewBindings.findChildViewById(rootView, id);
            if (csLoading == null) {
                break missingId;
            }

            id = R.id.directDepositBody;
            TextView directDepositBody = ViewBindings.findChildViewById(rootView, id);
            if (directDepositBody == null) {
                break missingId;
            }

            id = R.id.directDepositCardView;
            CardView directDepositCardView = ViewBindings.findChildViewById(rootView, id);
            if (directDepositCardView == null) {
                break missingId;
            }

            id = R.id.directDepositFooter;
            TextView directDepositFooter = ViewBindings.findChildViewById(rootView, id);
            if (directDepositFooter == null) {
                break missingId;
            }

            id = R.id.directDepositHeader;
            TextView directDepositHeader = ViewBindings.findChildViewById(rootView, id);
            if (directDepositHeader == null) {
                break missingId;
            }

            id = R.id.directDepositImage;
            ImageView directDepositImage = ViewBindings.findChildViewById(rootView, id);
            if (directDepositImage == null) {
                break missingId;
            }

            // The checks run in alphabetical order of the names, and that order decides which view
            // is reported when several are missing. For example, with both goToDashboardCta and
            // welcomeTitle absent, the message names goToDashboardCta.
            id = R.id.goToDashboardCta;
            Button goToDashboardCta = ViewBindings.findChildViewById(rootView, id);
            if (goToDashboardCta == null) {
                break missingId;
            }

            id = R.id.howBuilderWorksAnimLayout;
            NestedScrollView howBuilderWorksAnimLayout = ViewBindings.findChildViewById(rootView, id);
            if (howBuilderWorksAnimLayout == null) {
                break missingId;
            }

            id = R.id.howBuilderWorksDialLayout;
            ConstraintLayout howBuilderWorksDialLayout = ViewBindings.findChildViewById(rootView, id);
            if (howBuilderWorksDialLayout == null) {
                break missingId;
            }

            id = R.id.howWorksAnimBody;
            TextView howWorksAnimBody = ViewBindings.findChildViewById(rootView, id);
            if (howWorksAnimBody == null) {
                break missingId;
            }

            id = R.id.howWorksAnimCta;
            Button howWorksAnimCta = ViewBindings.findChildViewById(rootView, id);
            if (howWorksAnimCta == null) {
                break missingId;
            }

            id = R.id.howWorksAnimHeader;
            TextView howWorksAnimHeader = ViewBindings.findChildViewById(rootView, id);
            if (howWorksAnimHeader == null) {
                break missingId;
            }

            // This only proves that the animation view exists. A view with no animation loaded yet
            // is still non-null and passes.
            id = R.id.howWorksAnimLottie;
            LottieAnimationView howWorksAnimLottie = ViewBindings.findChildViewById(rootView, id);
            if (howWorksAnimLottie == null) {
                break missingId;
            }

            id = R.id.howWorksAnimTitle;
            TextView howWorksAnimTitle = ViewBindings.findChildViewById(rootView, id);
            if (howWorksAnimTitle == null) {
                break missingId;
            }

            id = R.id.howWorksDialBody;
            TextView howWorksDialBody = ViewBindings.findChildViewById(rootView, id);
            if (howWorksDialBody == null) {
                break missingId;
            }

            id = R.id.howWorksDialCta;
            Button howWorksDialCta = ViewBindings.findChildViewById(rootView, id);
            if (howWorksDialCta == null) {
                break missingId;
            }

            id = R.id.howWorksDialHeader;
            TextView howWorksDialHeader = ViewBindings.findChildViewById(rootView, id);
            if (howWorksDialHeader == null) {
                break missingId;
            }

            id = R.id.howWorksDialImage;
            ImageView howWorksDialImage = ViewBindings.findChildViewById(rootView, id);
            if (howWorksDialImage == null) {
                break missingId;
            }

            id = R.id.howWorksDialTitle;
            TextView howWorksDialTitle = ViewBindings.findChildViewById(rootView, id);
            if (howWorksDialTitle == null) {
                break missingId;
            }

            id = R.id.monthlyReportingAnimBody;
            TextView monthlyReportingAnimBody = ViewBindings.findChildViewById(rootView, id);
            if (monthlyReportingAnimBody == null) {
                break missingId;
            }

            id = R.id.monthlyReportingAnimCta;
            Button monthlyReportingAnimCta = ViewBindings.findChildViewById(rootView, id);
            if (monthlyReportingAnimCta == null) {
                break missingId;
            }

            id = R.id.monthlyReportingAnimHeader;
            TextView monthlyReportingAnimHeader = ViewBindings.findChildViewById(rootView, id);
            if (monthlyReportingAnimHeader == null) {
                break missingId;
            }

            id = R.id.monthlyReportingAnimLayout;
            NestedScrollView monthlyReportingAnimLayout = ViewBindings.findChildViewById(rootView, id);
            if (monthlyReportingAnimLayout == null) {
                break missingId;
            }

            id = R.id.monthlyReportingAnimLottie;
            LottieAnimationView monthlyReportingAnimLottie = ViewBindings.findChildViewById(rootView, id);
            if (monthlyReportingAnimLottie == null) {
                break missingId;
            }

            id = R.id.monthlyReportingAnimTitle;
            TextView monthlyReportingAnimTitle = ViewBindings.findChildViewById(rootView, id);
            if (monthlyReportingAnimTitle == null) {
                break missingId;
            }

            // paymentHistoryDate, although it carries the same prefix, is not looked up in this
            // chain. Only views checked here can make bind throw.
            id = R.id.paymentHistoryBody;
            TextView paymentHistoryBody = ViewBindings.findChildViewById(rootView, id);
            if (paymentHistoryBody == null) {
                break missingId;
            }

            id = R.id.paymentHistoryCta;
            Button paymentHistoryCta = ViewBindings.findChildViewById(rootView, id);
            if (paymentHistoryCta == null) {
                break missingId;
            }

            id = R.id.paymentHistoryHeader;
            TextView paymentHistoryHeader = ViewBindings.findChildViewById(rootView, id);
            if (paymentHistoryHeader == null) {
                break missingId;
            }

            id = R.id.paymentHistoryImage;
            ImageView paymentHistoryImage = ViewBindings.findChildViewById(rootView, id);
            if (paymentHistoryImage == null) {
                break missingId;
            }

            id = R.id.paymentHistoryLayout;
            NestedScrollView paymentHistoryLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentHistoryLayout == null) {
                break missingId;
            }

            id = R.id.paymentHistoryTitle;
            TextView paymentHistoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentHistoryTitle == null) {
                break missingId;
            }

            // The type here is the androidx Toolbar imported above, not android.widget.Toolbar. A
            // layout using the platform class under this id would fail the assignment with
            // ClassCastException.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.welcomeCta;
            Button welcomeCta = ViewBindings.findChildViewById(rootView, id);
            if (welcomeCta == null) {
                break missingId;
            }

            id = R.id.welcomeHeader;
            TextView welcomeHeader = ViewBindings.findChildViewById(rootView, id);
            if (welcomeHeader == null) {
                break missingId;
            }

            id = R.id.welcomeImage;
            ImageView welcomeImage = ViewBindings.findChildViewById(rootView, id);
            if (welcomeImage == null) {
                break missingId;
            }

            id = R.id.welcomeLayout;
            ConstraintLayout welcomeLayout = ViewBindings.findChildViewById(rootView, id);
            if (welcomeLayout == null) {
                break missingId;
            }

            // This is the last required check. Reaching the return below means every checked view
            // is non-null.
            id = R.id.welcomeTitle;
            TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
            if (welcomeTitle == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order exactly, with rootView cast
            // to RelativeLayout. paymentHistoryDate is not among them because the constructor
            // finds it itself.
            return new Cb2FundingTestBinding((RelativeLayout) rootView, addMoneyCta,
                    addMoneyHeader, addMoneyLayout, addMoneyTitle, appBarLayout,
                    bankTransferBody, bankTransferCardView, bankTransferFooter,
                    bankTransferHeader, closeImageView, csAlert, csLoading, directDepositBody,
                    directDepositCardView, directDepositFooter, directDepositHeader,
                    directDepositImage, goToDashboardCta, howBuilderWorksAnimLayout,
                    howBuilderWorksDialLayout, howWorksAnimBody, howWorksAnimCta,
                    howWorksAnimHeader, howWorksAnimLottie, howWorksAnimTitle, howWorksDialBody,
                    howWorksDialCta, howWorksDialHeader, howWorksDialImage, howWorksDialTitle,
                    monthlyReportingAnimBody, monthlyReportingAnimCta, monthlyReportingAnimHeader,
                    monthlyReportingAnimLayout, monthlyReportingAnimLottie,
                    monthlyReportingAnimTitle, paymentHistoryBody, paymentHistoryCta,
                    paymentHistoryHeader, paymentHistoryImage, paymentHistoryLayout,
                    paymentHistoryTitle, toolbar, welcomeCta, welcomeHeader, welcomeImage,
                    welcomeLayout, welcomeTitle);
        }
        // getResourceName returns the fully qualified name in package:type/entry form, so the
        // message identifies the exact layout id. It throws Resources.NotFoundException for an id
        // the resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
