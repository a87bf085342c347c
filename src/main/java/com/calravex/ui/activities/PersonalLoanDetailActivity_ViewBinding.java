/*
 * ButterKnife binding for PersonalLoanDetailActivity. The constructor assigns every @BindView
 * field of the activity by finding its required view by id under the given root view and checking
 * its type, and unbind later nulls those same fields. The object keeps the activity as its target
 * so unbind knows what to clear. unbind must be called at most once, because a second call finds
 * the target already cleared and throws.
 */
package com.calravex.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.ApprovalOddsButton;
import com.calravex.ui.views.RatingsView;
import com.calravex.ui.views.TooltipView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class PersonalLoanDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled on unbind; non-null means the bindings are still live.
     */
    private PersonalLoanDetailActivity target;

    /**
     * Must run on the UI thread after the layout is inflated. Each lookup fails with an error
     * naming the field when the id is absent or the view has another type. A layout missing any of
     * these ids therefore stops binding at that field.
     */
    @UiThread
    public PersonalLoanDetailActivity_ViewBinding(PersonalLoanDetailActivity personalLoanDetailActivity, View view) {
        this.target = personalLoanDetailActivity;
        // The string argument only names the field in that error message.
        personalLoanDetailActivity.appBarLayout = Utils.findRequiredViewAsType(view, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        personalLoanDetailActivity.offersTabLayout = Utils.findRequiredViewAsType(view, R.id.offersTabLayout, "field 'offersTabLayout'", TabLayout.class);
        personalLoanDetailActivity.personalLoanViewPager = Utils.findRequiredViewAsType(view, R.id.personalLoanViewPager, "field 'personalLoanViewPager'", ViewPager.class);
        personalLoanDetailActivity.loanDisclaimer = Utils.findRequiredViewAsType(view, R.id.loanDisclaimer, "field 'loanDisclaimer'", TextView.class);
        personalLoanDetailActivity.loanImage = Utils.findRequiredViewAsType(view, R.id.loanImage, "field 'loanImage'", ImageView.class);
        personalLoanDetailActivity.applyNowButton = Utils.findRequiredViewAsType(view, R.id.applyNowButton, "field 'applyNowButton'", Button.class);
        personalLoanDetailActivity.getPrequalifiedButton = Utils.findRequiredViewAsType(view, R.id.getPrequalifiedButton, "field 'getPrequalifiedButton'", Button.class);
        personalLoanDetailActivity.loanHelpTextView = Utils.findRequiredViewAsType(view, R.id.loanHelpTextView, "field 'loanHelpTextView'", TextView.class);
        personalLoanDetailActivity.approvalOddsTooltipView = Utils.findRequiredViewAsType(view, R.id.approvalOddsTooltipView, "field 'approvalOddsTooltipView'", TooltipView.class);
        personalLoanDetailActivity.approvalOddsButton = Utils.findRequiredViewAsType(view, R.id.approvalOddsButton, "field 'approvalOddsButton'", ApprovalOddsButton.class);
        personalLoanDetailActivity.reviewsTooltipView = Utils.findRequiredViewAsType(view, R.id.reviewsTooltipView, "field 'reviewsTooltipView'", TooltipView.class);
        personalLoanDetailActivity.ratingView = Utils.findRequiredViewAsType(view, R.id.ratingView, "field 'ratingView'", RatingsView.class);
        personalLoanDetailActivity.approvalOddsLayout = Utils.findRequiredViewAsType(view, R.id.approvalOddsLayout, "field 'approvalOddsLayout'", LinearLayout.class);
        personalLoanDetailActivity.rootLayout = Utils.findRequiredViewAsType(view, R.id.rootLayout, "field 'rootLayout'", CoordinatorLayout.class);
        personalLoanDetailActivity.collapsingToolbar = Utils.findRequiredViewAsType(view, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        personalLoanDetailActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalLoanDetailActivity personalLoanDetailActivity = this.target;
        if (personalLoanDetailActivity != null) {
            // The target is cleared first, so a repeated call reaches the exception below instead
            // of clearing again.
            this.target = null;
            // Nulling the view fields drops the activity's references to the view hierarchy; the
            // activity's other fields, such as the loan, are left alone.
            personalLoanDetailActivity.appBarLayout = null;
            personalLoanDetailActivity.offersTabLayout = null;
            personalLoanDetailActivity.personalLoanViewPager = null;
            personalLoanDetailActivity.loanDisclaimer = null;
            personalLoanDetailActivity.loanImage = null;
            personalLoanDetailActivity.applyNowButton = null;
            personalLoanDetailActivity.getPrequalifiedButton = null;
            personalLoanDetailActivity.loanHelpTextView = null;
            personalLoanDetailActivity.approvalOddsTooltipView = null;
            personalLoanDetailActivity.approvalOddsButton = null;
            personalLoanDetailActivity.reviewsTooltipView = null;
            personalLoanDetailActivity.ratingView = null;
            personalLoanDetailActivity.approvalOddsLayout = null;
            personalLoanDetailActivity.rootLayout = null;
            personalLoanDetailActivity.collapsingToolbar = null;
            personalLoanDetailActivity.toolbar = null;
            return;
        }
        // Reached only when unbind runs after an earlier call already cleared the target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
