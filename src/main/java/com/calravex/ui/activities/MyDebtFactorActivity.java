/*
 * Shows the accounts and balance trend for one debt category, chosen by an integer factor read
 * from the launching intent or from saved state. onCreate reads the factor, builds the toolbar and
 * scroll listener, and hides the footer. onResume reads the debt analysis and trends from the
 * HTTPRestClient singleton. Only when both are present does populateDebtDetails map the factor to
 * a title, page name, vertical name, account list, trend array and graph type, fill the recycler
 * view and replace the line graph fragment. Clicks, scrolling and page views read the shared
 * pageName, verticalName and balanceTrendTitle fields, so their values depend on whether
 * populateDebtDetails has run. Account clicks open TradelineDetailActivity; refinance, footer and
 * disclaimer callbacks are tracked and then passed on.
 */
package com.calravex.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.BaseActivity;
import com.calravex.R;
import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.sdk.model.AutoLoan;
import com.calravex.sdk.model.DorbeRaTrends;
import com.calravex.sdk.model.DebtAnalysis;
import com.calravex.sdk.model.DebtAnalysisAccount;
import com.calravex.sdk.model.Trend;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.tracking.AnalyticsManager;
import com.calravex.ui.adapters.MyDebtFactorDetailAdapter;
import com.calravex.ui.fragments.LineGraphV2Fragment;
import com.calravex.ui.items.footer.FooterClickType;
import com.calravex.ui.items.footer.FooterViewClickListeners;
import com.calravex.ui.items.loanoffer.LoanOfferDetailsItemExtensions;
import com.calravex.ui.views.AutoRefinanceCreditView;
import com.calravex.ui.views.FooterView;
import com.calravex.ui.views.TransunionDisclaimerView;
import com.calravex.util.ExtensionsKt;
import com.calravex.util.Screen;
import com.calravex.util.UtilsKt;
import com.calravex.util.scroll.ViewVisibilityNestedScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import app.analytics.events.ClickEvent2;
import app.analytics.events.ModuleSeenEvent;

import app.tracking.ScreenNamed;

import analytics.AnalyticsComposer;
import javax.inject.Inject;

public class MyDebtFactorActivity extends BaseActivity implements TransunionDisclaimerView.DisclaimerClickListener, MyDebtFactorDetailAdapter.OnDebtAccountClickListener, AutoRefinanceCreditView.RefinanceCallback, ScreenNamed, FooterViewClickListeners {

    @BindView(R.id.transunionDisclaimerView)
    TransunionDisclaimerView transunionDisclaimerView;

    @BindView(R.id.recyclerDivider)
    View recyclerDivider;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.lineGraphFragment)
    FrameLayout lineGraphFragment;

    @BindView(R.id.autoRefinanceAoopView)
    AutoRefinanceCreditView autoRefinanceAoopView;

    @BindView(R.id.footerViewLayout)
    FooterView footerViewLayout;

    /**
     * The injected client supplies only the top refinance option. onResume reads the debt data
     * through HTTPRestClient.getInstance.
     */
    @Inject HTTPRestClient restClient;
    
    @Inject ExperimentsManager experimentsManager;
    
    @Inject AnalyticsComposer analyticsTracker;

    /**
     * Both stay null until onResume finds them on the client. populateDebtDetails dereferences
     * them, so it is only called after they are set.
     */
    private DebtAnalysis debtAnalysis;
    private DorbeRaTrends dorbeRaTrends;

    /**
     * Null until populateDebtDetails runs, so the first setTitle in setupToolbar and any early
     * getScreenName call see null.
     */
    private String screenTitle;
    /**
     * These credit card defaults are what tracking reports if populateDebtDetails never runs, for
     * example when the client has no data yet.
     */
    private String pageName = "Credit Cards";
    private String balanceTrendTitle = "Credit Cards Balance Trend";
    private String verticalName = "Credit Card";

    @BindView(R.id.debtDetailLayout)
    LinearLayout debtDetailLayout;

    @BindView(R.id.debtDetailRecyclerView)
    RecyclerView debtDetailRecyclerView;

    private MyDebtFactorDetailAdapter detailAdapter;
    /**
     * Values 1, 2, 3 and 4 select student, other, home and auto loans in populateDebtDetails. Any
     * other value leaves the defaults in place.
     */
    private int debtFactor;

    private List accounts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so restClient, experimentsManager and
        // analyticsTracker are set before any later step here reads them.
        getActivityComponent().injectMyDebtFactorActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_debt_factor);
        // Must follow setContentView because the @BindView ids are looked up in the inflated
        // layout. Before this, scrollView and footerViewLayout are null.
        ButterKnife.bind(this);
        // A fresh launch takes the intent extra, defaulting to 2 (other loans) when the extra is
        // absent. If getIntent returns null, debtFactor stays 0, which matches no case.
        if (savedInstanceState == null) {
            if (null != getIntent()) {
                debtFactor = getIntent().getIntExtra("param_mydebtfactor", 2);
            }
        }
        else {
            // onSaveInstanceState stores the factor as a boxed Integer, which getInt reads back; a
            // saved 4 restores as 4. getInt gives 0 if the key is missing.
            debtFactor = savedInstanceState.getInt("param_mydebtfactor");
        }
        setupToolbar();
        setupScrollListener();
        footerViewLayout.setVisibility(View.GONE);
    }
    private void setupScrollListener() {
        // onScrollChanged receives an id from the listener and reacts only to the graph
        // container's id.
        scrollView.setOnScrollChangeListener(new ViewVisibilityNestedScrollListener(scrollView, this::onScrollChanged));
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(screenTitle);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar is not null
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void showAutoRefinanceOffer() {
        // Called only for factor 4. A null result leaves the refinance view's visibility as the
        // layout set it.
        AutoLoan autoLoan = restClient.getTopRefinanceOption();
        if (autoLoan != null) {
            autoRefinanceAoopView.setVisibility(View.VISIBLE);
            autoRefinanceAoopView.bind(getPageName(), autoLoan, this);
        }
    }

    /**
     * Maps a page name to its view-account event name. Unmatched names, including the default
     * "Credit Cards", fall through to the Other Loans event.
     */
    private String getViewAccountEventName(String pageName) {
        switch (pageName) {
            case "My Debt - Home Loans":
                return "My Debt - Home Loans - View Account";
            case "My Debt - Student Loans":
                return "My Debt - Student Loans - View Account";
            case "My Debt - Auto Loans":
                return "My Debt - Auto Loans - View Account";
            case "My Debt - Other Loans":
            default:
                return "My Debt - Other Loans - View Account";
        }
    }

    /**
     * Runs on every onResume that finds data, so the adapter and graph are rebuilt each time.
     * Worked example, factor 4: page "My Debt - Auto Loans", vertical "Auto Loan", graph type 4,
     * and the refinance offer shown. The local balanceTrendTitle shadows the field: the local
     * value goes to the fragment and the field to the module-seen event. An unmatched factor gives
     * a null local title, an empty trend array and graph type 0, and keeps the accounts from
     * before.
     */
    private void populateDebtDetails() {
        // graph type handed to the line graph fragment; 0 when the debt factor is not a loan type
        int graphType = 0;
        String balanceTrendTitle = null;

        Trend[] balanceTrends = new Trend[0];

        switch (debtFactor) {

            case 1:
                screenTitle = getString(R.string.student_loans_titlecase);
                pageName = "My Debt - Student Loans";
                balanceTrendTitle = "Student Loans Balance Trend";
                this.balanceTrendTitle = "Student Loans Balance Trend";
                verticalName = "Student Loan";
                accounts = debtAnalysis.getStudentLoanDebt().getAccountsList();
                balanceTrends = dorbeRaTrends.getStudentLoanBalances();
                graphType = 5;
                break;
            case 4:
                screenTitle = getString(R.string.auto_loans_titlecase);
                pageName = "My Debt - Auto Loans";
                balanceTrendTitle = "Auto Loans Balance Trend";
                this.balanceTrendTitle = "Auto Loans Balance Trend";
                verticalName = "Auto Loan";
                accounts = debtAnalysis.getAutoLoanDebt().getAccountsList();
                balanceTrends = dorbeRaTrends.getAutoLoanBalances();
                showAutoRefinanceOffer();
                graphType = 4;
                break;
            case 3:
                screenTitle = getString(R.string.home_loans_titlecase);
                pageName = "My Debt - Home Loans";
                balanceTrendTitle = "Home Loans Balance Trend";
                this.balanceTrendTitle = "Home Loans Balance Trend";
                verticalName = "Mortgage";
                accounts = debtAnalysis.getHomeLoanDebt().getAccountsList();
                balanceTrends = dorbeRaTrends.getHomeLoanBalances();
                graphType = 3;
                break;
            case 2:
                screenTitle = getString(R.string.other_loans_titlecase);
                pageName = "My Debt - Other Loans";
                balanceTrendTitle = "Other Loans Balance Trend";
                this.balanceTrendTitle = "Other Loans Balance Trend";
                verticalName = "Other Loan";
                accounts = debtAnalysis.getOtherLoanDebt().getAccountsList();
                balanceTrends = dorbeRaTrends.getOtherLoanBalances();
                graphType = 6;
                break;
        }
        // The toolbar was set up before the factor's title was known.
        setTitle(screenTitle);
        // Passing this as the listener routes row clicks to onAccountClick.
        detailAdapter = new MyDebtFactorDetailAdapter(MyDebtFactorActivity.this, verticalName, accounts, this);
        debtDetailRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        debtDetailRecyclerView.setAdapter(detailAdapter);

        // commitAllowingStateLoss does not throw when the commit comes after state is saved, but
        // the change may then be lost on restore. replace stops repeated resumes from stacking
        // graphs.
        if (UtilsKt.canAddFragment(this, getSupportFragmentManager())) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.lineGraphFragment, LineGraphV2Fragment.newInstance(graphType,
                    balanceTrends, balanceTrendTitle, pageName));
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Fires a module-seen event only when the graph container scrolls into view. It reports the
     * field title, for example "Auto Loans Balance Trend" for factor 4, or "Credit Cards Balance
     * Trend" if nothing was populated.
     */
    private Unit onScrollChanged(Integer recyclerID) {
        if (recyclerID == lineGraphFragment.getId()) {
            analyticsTracker.track(new ModuleSeenEvent(
                    getPageName(), balanceTrendTitle, new HashMap<String, String>() {{
                        put("Vertical", verticalName);
                    }}
            ));
        }
        return null;
    }

    private void trackFooterClick(FooterClickType menuType, String screenName) {
        ExtensionsKt.trackFooterClickEvent(analyticsTracker, menuType, screenName, null);
    }

    @Override
    public void onDisclaimerTypeSelected(int position) {
        handleClickTransunionDisclaimer(position);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back by the savedInstanceState branch of onCreate when the activity is recreated.
        outState.putSerializable("param_mydebtfactor", debtFactor);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The back event is tracked before onBackPressed, while pageName and verticalName
                // still hold this screen's values.
                analyticsTracker.track(
                        new ClickEvent2(
                                "Back", pageName, verticalName
                        )
                );
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The scroll tracking listener is added on every resume, not only once.
        ExtensionsKt.addScrollTrackingListener(scrollView, Screen.DEBT_DETAILS);
        // Both objects must be present. Otherwise nothing is populated and the screen keeps its
        // earlier contents.
        if (HTTPRestClient.getInstance(getApplicationContext()).getDorbeRa() != null && HTTPRestClient.getInstance(getApplicationContext()).getDorbeRaTrends() != null) {
            debtAnalysis = HTTPRestClient.getInstance(getApplicationContext()).getDorbeRa().getDebtAnalysis();
            dorbeRaTrends = HTTPRestClient.getInstance(getApplicationContext()).getDorbeRaTrends();
            populateDebtDetails();
        }
        // Runs after populateDebtDetails, so factor 1 reports "My Debt - Student Loans" and
        // "Student Loan". Without data it reports the credit card defaults.
        AnalyticsManager.trackPageView(MyDebtFactorActivity.this, new HashMap<String, String>() {{
            put("Page Name", pageName);
            put("Vertical", verticalName);
        }});
    }

    @Override
    public void onAccountClick(DebtAnalysisAccount account, String previUiSliceTitle) {
        analyticsTracker.track(
                new ClickEvent2(
                        getViewAccountEventName(pageName), pageName, previUiSliceTitle
                )
        );
        // The type tags are set on the account before it goes into the intent, so
        // TradelineDetailActivity receives them with it.
        account.setAccountType(UtilsKt.getAccountTypeFromFactor(this, debtFactor));
        account.setDebtType(UtilsKt.getDebtTypeFromFactor(this, debtFactor));
        Intent intent = new Intent(this, TradelineDetailActivity.class);
        intent.putExtra("param_tradeline", account);
        startActivity(intent);
    }

    @Override
    public void onLoanSelected(AutoLoan autoLoan) {
        // The tracking call comes before handleOfferSelection, using the current page name.
        trackAutoLoanSelection(getPageName(), autoLoan, null, null, true);
        handleOfferSelection(LoanOfferDetailsItemExtensions.toLoanOfferDetailsItem(autoLoan, this, false), autoLoan);
    }

    @Override
    public void onClose() {
        // Tracked before finish so the event is recorded while the activity is still alive.
        trackClick(getPageName(), "See more options", "Auto -refinance");
        Intent intent = new Intent();
        // result code read by the calling screen when the refinance offer is closed
        setResult(3500, intent);
        finish();
    }

    @Override
    public void onLinkClick(FooterClickType type, String url) {
        // Footer clicks report screenTitle as the screen name, which is null before population.
        trackFooterClick(type, getScreenName());
        openWebActivity(url, null);
    }

    @Override
    public void onToolTipClicked(FooterClickType type, int position) {
        trackFooterClick(type, getScreenName());
        handleClickTransunionDisclaimer(position);
    }
    
    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public String getScreenName() {
        return screenTitle;
    }
}
