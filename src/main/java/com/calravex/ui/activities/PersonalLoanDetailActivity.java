/*
 * Shows the detail screen for one personal loan offer: a collapsing header with image, approval
 * odds, rating and help text, plus a two-tab pager of offer content. onCreate injects
 * dependencies, inflates and binds views, then takes the loan from the intent on first launch or
 * from the saved bundle on re-creation. It then builds the pager and, when a loan exists, fills
 * the views. Taps on approval odds, tooltips, ratings and the apply button go through this
 * activity's listener methods to base-class handlers. Tab changes, page views and header scroll
 * state are reported to tracking.
 */
package com.calravex.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.CalraVexActivity;
import com.calravex.CalraVexApplication;
import com.calravex.R;
import com.calravex.sdk.model.PersonalLoan;
import com.calravex.tracking.AnalyticsTracker;
import com.calravex.ui.adapters.OffersPagerAdapter;
import com.calravex.ui.views.ApprovalOddsButton;
import com.calravex.ui.views.RatingsView;
import com.calravex.ui.views.TooltipView;
import com.calravex.util.DialogUtils;
import com.calravex.util.Screen;
import com.calravex.util.Util;
import com.calravex.util.UtilsKt;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import com.calravex.creditbase.domain.ExperimentsManager;

public class PersonalLoanDetailActivity extends CalraVexActivity implements RatingsView.PersonalLoanListener, TooltipView.TooltipTapListener, ApprovalOddsButton.ApprovalOddsTapListener {
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.applyNowButton)
    Button applyNowButton;
    @BindView(R.id.approvalOddsButton)
    ApprovalOddsButton approvalOddsButton;
    @BindView(R.id.approvalOddsLayout)
    LinearLayout approvalOddsLayout;
    @BindView(R.id.approvalOddsTooltipView)
    TooltipView approvalOddsTooltipView;
    ExperimentsManager experimentManager;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    /**
     * The loan being shown. It is read from the intent or restored from the bundle key written in
     * onSaveInstanceState, and stays null if neither supplies one.
     */
    private PersonalLoan personalLoan;
    @BindView(R.id.getPrequalifiedButton)
    Button getPrequalifiedButton;
    @BindView(R.id.loanDisclaimer)
    TextView loanDisclaimer;
    @BindView(R.id.loanHelpTextView)
    TextView loanHelpTextView;
    @BindView(R.id.loanImage)
    ImageView loanImage;
    @BindView(R.id.offersTabLayout)
    TabLayout offersTabLayout;
    @BindView(R.id.personalLoanViewPager)
    ViewPager personalLoanViewPager;
    @BindView(R.id.ratingView)
    RatingsView ratingView;
    @BindView(R.id.reviewsTooltipView)
    TooltipView reviewsTooltipView;
    @BindView(R.id.rootLayout)
    CoordinatorLayout rootLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Initially selected tab: 0 is Overview and 1 is Reviews. Only the intent sets it, so it keeps
     * 0 when state is restored from a bundle.
     */
    private int tabPosition = 0;

    private void setupToolbar() {
        // Looks the toolbar up by the same id ButterKnife binds, and enables the up arrow that
        // onOptionsItemSelected turns into a back press.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle(getString(R.string.personal_loan_details));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * The extra keys must match the ones onCreate reads. Passing 1 opens on the Reviews tab, and
     * any other value leaves the first tab selected. The loan travels as a Serializable extra.
     */
    public static Intent createIntent(Context context, PersonalLoan personalLoan, int tabPosition) {
        Intent intent = new Intent(context, PersonalLoanDetailActivity.class);
        intent.putExtra("param_personal_loan", personalLoan);
        intent.putExtra("param_tab_position", tabPosition);
        return intent;
    }

    private void setupViewPager() {
        personalLoanViewPager.setAdapter(new OffersPagerAdapter(getSupportFragmentManager(), this, this.personalLoan));
        this.offersTabLayout.setupWithViewPager(this.personalLoanViewPager);
        // Selecting the tab before the listener below is attached keeps this initial choice from
        // being reported as a navigation click.
        if (this.tabPosition == 1) {
            this.offersTabLayout.getTabAt(1).select();
        }
        this.offersTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String name = "";
                // Example: tapping the second tab gives position 1 and reports Reviews; a position
                // other than 0 or 1 keeps the initial value of name.
                switch (tab.getPosition()) {
                    case 0:
                        name = "Overview";
                        break;
                    case 1:
                        name = "Reviews";
                        break;
                }
                PersonalLoanDetailActivity.this.trackClickNavigation(name);
            }
        });
    }

    private void populateViews() {
        Util.loadImage(this, this.personalLoan.getImageLink(), this.loanImage);
        // Without approval odds, all three odds views are hidden. Otherwise they are shown, and
        // the button gets the localized odds text with this activity as its tap listener.
        if (this.personalLoan.getApprovalOdds() == null) {
            this.approvalOddsLayout.setVisibility(View.GONE);
            this.approvalOddsButton.setVisibility(View.GONE);
            this.approvalOddsTooltipView.setVisibility(View.GONE);
        } else {
            this.approvalOddsLayout.setVisibility(View.VISIBLE);
            this.approvalOddsTooltipView.setVisibility(View.VISIBLE);
            this.approvalOddsButton.setVisibility(View.VISIBLE);
            this.approvalOddsButton.bindApprovalOdds(this.personalLoan.getLocalizedApprovalOdds(), this);
        }
        this.approvalOddsTooltipView.setClickCallback(this);
        this.reviewsTooltipView.setup(this, this, this.personalLoan);
        this.ratingView.bindPersonalLoan(this.personalLoan, this.personalLoan.getReviewRating(), this.personalLoan.getTotalComments(), this);
        this.reviewsTooltipView.setRatingAndCount(this.personalLoan.getReviewRating(), this.personalLoan.getTotalComments());
        this.applyNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PersonalLoanDetailActivity personalLoanDetailActivity = PersonalLoanDetailActivity.this;
                // Passes the loan with fixed "1" arguments and the Screen.PL_DETAILS scroll flags,
                // the same flags trackViewOffer receives in onResume.
                personalLoanDetailActivity.handleClickApply(personalLoanDetailActivity.personalLoan, "1", "1", UtilsKt.getScrollDownFlag(Screen.PL_DETAILS), UtilsKt.getScrollDownBottomFlag(Screen.PL_DETAILS));
            }
        });
        this.getPrequalifiedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(PersonalLoanDetailActivity.this, "get jaldelin", Toast.LENGTH_SHORT).show();
            }
        });
        // Help text is parsed as HTML; null or zero-length text hides the view instead of showing
        // an empty line.
        if (this.personalLoan.getHelpText() == null || this.personalLoan.getHelpText().length() == 0) {
            this.loanHelpTextView.setVisibility(View.GONE);
        } else {
            this.loanHelpTextView.setVisibility(View.VISIBLE);
            this.loanHelpTextView.setText(Html.fromHtml(this.personalLoan.getHelpText()));
        }
        // A missing or empty disclaimer hides the label and returns early, so no click listener is
        // attached to it.
        if (this.personalLoan.getDisclaimer() == null || this.personalLoan.getDisclaimer().equals("")) {
            this.loanDisclaimer.setVisibility(View.GONE);
            return;
        }
        this.loanDisclaimer.setVisibility(View.VISIBLE);
        // The label shows only the loan name and a fixed string; the full disclaimer text appears
        // in an alert when the label is tapped.
        this.loanDisclaimer.setText(this.personalLoan.getName() + " " + getString(R.string.loan_disclaimer));
        this.loanDisclaimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.showAlert(PersonalLoanDetailActivity.this, PersonalLoanDetailActivity.this.personalLoan.getDisclaimer(), PersonalLoanDetailActivity.this.getString(R.string.loan_disclaimer), true);
            }
        });
    }

    @Override
    protected boolean isContainerActivity() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are set before any base-class
        // onCreate code runs.
        getActivityComponent().injectActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_loan_detail);
        // Binding must follow setContentView, since it looks views up in the inflated layout;
        // every later step here uses the bound views.
        ButterKnife.bind(this);
        setupToolbar();
        // A null bundle means a fresh launch, so the loan and tab come from the intent; on
        // re-creation only the loan is restored.
        if (savedInstanceState == null) {
            if (getIntent() != null) {
                this.personalLoan = (PersonalLoan) getIntent().getSerializableExtra("param_personal_loan");
                this.tabPosition = getIntent().getIntExtra("param_tab_position", 0);
            }
        } else {
            this.personalLoan = (PersonalLoan) savedInstanceState.getSerializable("param_personal_loan");
        }
        setupViewPager();
        // populateViews dereferences the loan throughout, so it runs only when one was found.
        if (this.personalLoan != null) {
            populateViews();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar up arrow is handled here, as a back press; other items go to the base
        // class.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reports both the offer view and the page view under getPageName().
        trackViewOffer(getPageName(), this.personalLoan, null, "1", UtilsKt.getScrollDownFlag(Screen.PL_DETAILS), UtilsKt.getScrollDownBottomFlag(Screen.PL_DETAILS));
        AnalyticsTracker.trackPageView(this, getPageName(), this.personalLoan, null, "1");
        this.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is 0 when the header is fully expanded, so any other value means the
                // user has scrolled; the visited flag is set only once.
                if (i != 0 && !CalraVexApplication.getInstance().isScreenVisited(Screen.PL_DETAILS)) {
                    CalraVexApplication.getInstance().markScreenVisited(Screen.PL_DETAILS);
                }
                // The header is fully collapsed when the hidden height plus the pinned toolbar
                // equals the collapsing layout. For example, offset -450 with a 150 toolbar and a
                // 600 layout gives 450 + 150 = 600, so the screen is marked scrolled.
                if (Math.abs(i) + PersonalLoanDetailActivity.this.toolbar.getHeight() == PersonalLoanDetailActivity.this.collapsingToolbar.getHeight() && !CalraVexApplication.getInstance().isScreenScrolled(Screen.PL_DETAILS)) {
                    CalraVexApplication.getInstance().markScreenScrolled(Screen.PL_DETAILS);
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key the intent uses, so onCreate reads it back with that key on
        // re-creation.
        outState.putSerializable("param_personal_loan", this.personalLoan);
    }

    @Override
    protected void setContentDescription() {
        // Expects personalLoan to be non-null. The name is parsed as HTML so markup does not
        // appear in the spoken descriptions, and each view's description string receives it as a
        // format argument.
        Spanned name = Html.fromHtml(this.personalLoan.getName());
        this.loanImage.setContentDescription(getString(R.string.desc_image, new Object[]{name}));
        this.approvalOddsTooltipView.setContentDescription(getString(R.string.desc_approvalodds_tooltip, new Object[]{name}));
        this.approvalOddsButton.setContentDescription(getString(R.string.desc_approvalodds, new Object[]{name, this.personalLoan.getLocalizedApprovalOdds()}));
        this.reviewsTooltipView.setContentDescription(getString(R.string.desc_reviews_tooltip, new Object[]{name}));
        this.ratingView.setContentDescription(getString(R.string.desc_rating, new Object[]{name, String.valueOf(this.personalLoan.getReviewRating())}));
        this.applyNowButton.setContentDescription(getString(R.string.desc_applynow, new Object[]{name}));
        this.getPrequalifiedButton.setContentDescription(getString(R.string.desc_seeifprequal, new Object[]{name}));
    }

    @Override
    public void onApprovalOddsTapped() {
        handleClickApprovalOdds(null);
    }

    @Override
    public void onPersonalLoanSelected(PersonalLoan loan) {
        // Tracks a Reviews click, then switches to tab 1. If that tab was not already selected,
        // the tab listener also reports a Reviews navigation.
        trackClick("Reviews");
        this.offersTabLayout.getTabAt(1).select();
    }

    @Override
    public void onTooltipTapped(int flowType) {
        handleClickTooltipView(flowType);
    }

    @Override
    public String getPageName() {
        // Page name reported by the view and page-view tracking in onResume.
        return "Offers - Personal Loan - Details";
    }
}
