/*
 * Shows a debt summary: a two-page trend pager (total balances and monthly payments) and five
 * breakdown rows, one per debt category, all filled from values read off the HTTPRestClient
 * singleton's dorbeRa and dorbeRaTrends properties; nothing here requests them. Injection happens
 * in onAttach, the layout is inflated in onCreateView, and onStart loads the values only while the
 * pager lacks an adapter, building the pager before binding the breakdown rows. The injected
 * presenter drives everything else, calling back through the MyDebtView methods for the empty
 * state, pay-off plan, subscription banner, errors and loading, and receiving clicks and tracking
 * events.
 */
package com.calravex.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.analytics2.UpgradeNowView
import app.binding.MyDebtBinding
import app.ui.base.LoadingView
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.analytics.ClickProperties
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.creditbase.data.subscriptions.CreditFactorsBannerModel
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.creditbase.view.SubscriptionNavigatorViewController
import com.calravex.sdk.model.DorbeRaTrends
import com.calravex.sdk.model.CreditScoreAnalysis
import com.calravex.sdk.model.DebtAnalysis
import com.calravex.sdk.model.Trend
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.activities.MyDebtUsagePerCardActivity
import com.calravex.ui.adapters.TrendPagerAdapter
import com.calravex.ui.credit.mydebt.MyDebtPresenter
import com.calravex.ui.credit.mydebt.MyDebtView
import com.calravex.ui.credit.debtpayoff.views.CreditDebitPayOffCard as CreditCardData
import com.calravex.ui.creditDebt.CreditCardDebtPayOffData
import com.calravex.ui.views.MyDebtBreakdownView
import messages.ui.MessageView
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.util.Date
import javax.inject.Inject
import com.calravex.util.navigateCreditCardDebtPayOff

class MyDebtFragment : CalraVexViewControllerFragment<MyDebtPresenter>(),
    MyDebtBreakdownView.OnBreakdownClickListener, UpgradeNowView, MyDebtView {

    /**
     * A non-null value means the pager was built at least once; onStart also checks the pager's
     * own adapter because this field outlives the view.
     */
    private var trendPagerAdapter: TrendPagerAdapter? = null
    /**
     * This field and the two below are copied from the client in loadDebtData; setupTrendPager and
     * bindBreakdownViews use them with !!, so they may run only after loadDebtData's null checks
     * pass.
     */
    private var creditScoreAnalysis: CreditScoreAnalysis? = null
    private var debtAnalysis: DebtAnalysis? = null
    private var dorbeRaTrends: DorbeRaTrends? = null

    /**
     * Filled in onAttach; createPresenter returns it, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: MyDebtPresenter
    /**
     * Assigned in onCreateView; every view callback below touches it, so none may run before the
     * view exists.
     */
    private lateinit var binding: MyDebtBinding

    /**
     * Also passed to TrendPagerAdapter and to presenter.onUpgradeNowTapped, so a change here
     * alters those too.
     */
    override val pageName: String get() = "Analysis - My Debt"

    override fun getPageDeeplink(): String = "calravex://mydebt"

    companion object {
        fun newInstance(): MyDebtFragment {
            val args = Bundle()
            val frag = MyDebtFragment()
            frag.arguments = args
            return frag
        }
    }

    /**
     * Injection runs after super.onAttach and casts the host to CalraVexActivity; any other host
     * type throws ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as CalraVexActivity).activityComponent.injectMyDebtFragment(this)
    }

    override fun createPresenter(): MyDebtPresenter {
        return presenter
    }

    override fun isContainerFragment(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MyDebtBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every resume, not only the first, so the presenter's premium loading state is
     * refreshed whenever the user returns.
     */
    override fun onResume() {
        super.onResume()
        presenter.updateLoadingForPremium()
    }

    override fun onStart() {
        super.onStart()

        // Load the data only when the pager has not been set up yet
        if (trendPagerAdapter == null || binding.myDebtPager.adapter == null) {
            loadDebtData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.transunionDisclaimerView.setTransUnionLogoColor(1)
        binding.transunionDisclaimerView.visibility = View.VISIBLE
        setupFooter()
    }

    private fun setupFooter() {
        binding.footerDisclaimerView.setFooterViewClickListener(presenter)
    }

    /**
     * Both this lookup and getLoadingView search the host activity's layout, not this fragment's,
     * and yield null when the activity is gone or has no view with that id.
     */
    override fun getMessageView(): MessageView? {
        return calraVexActivity?.findViewById<View>(R.id.csAlert) as MessageView?
    }

    override fun getLoadingView(): LoadingView? {
        return calraVexActivity?.findViewById<View>(R.id.csLoading) as LoadingView?
    }

    /**
     * Does nothing when the activity is missing, dorbeRa is null or any of the three values is
     * null; the pager then keeps no adapter, so the next onStart tries again.
     */
    private fun loadDebtData() {
        val context = calraVexActivity
        if (context != null) {
            val client: HTTPRestClient = HTTPRestClient.getInstance(context.applicationContext)
            if (client.dorbeRa != null) {
                debtAnalysis = client.dorbeRa!!.debtAnalysis
                creditScoreAnalysis = client.dorbeRa!!.creditScoreAnalysis
                dorbeRaTrends = client.dorbeRaTrends
                val trends = dorbeRaTrends
                // The local trends copy lets the null check cover a stable value rather than the
                // mutable property.
                if (debtAnalysis != null && creditScoreAnalysis != null && trends != null) {
                    setupTrendPager()
                    bindBreakdownViews()
                }
            }
        }
    }

    /**
     * Repeats one pattern for five categories: the balance series comes from client.dorbeRaTrends
     * and the account count from debtAnalysis; when the series is non-empty and the count is above
     * zero, the row gets the last balance's intValue, the change from
     * Trend.getIntDifferenceLastValues and true, otherwise zeros and false. For example, a
     * non-empty series with zero accounts still binds zeros. Each row gets this fragment as its
     * listener, which routes taps to onBreakdownClick.
     */
    private fun bindBreakdownViews() {
        val client = HTTPRestClient.getInstance(requireActivity().applicationContext)

        // Reads client.dorbeRaTrends again rather than the dorbeRaTrends field, so it depends on
        // the client still holding non-null trends when this runs.
        with(client.dorbeRaTrends!!) {
            creditCardBalances
        }.let { creditCardBalances ->

            debtAnalysis!!.creditCardDebt.accountsList.size.let { cards ->
                if (creditCardBalances.isNotEmpty() && cards > 0) {
                    // The last array element is the value shown as the row's current balance.
                    val change = Trend.getIntDifferenceLastValues(creditCardBalances)
                    binding.creditCardsBreakdownView.bindData(
                        0,
                        0,
                        creditCardBalances[creditCardBalances.size - 1].intValue(),
                        change,
                        true,
                        this,
                    )
                } else {
                    binding.creditCardsBreakdownView.bindData(
                        0,
                        0,
                        0,
                        0,
                        false,
                        this,
                    )
                }
            }
        }

        // Same pattern for student loans, with its own fixed pair of leading arguments.
        with(client.dorbeRaTrends!!) {
            studentLoanBalances
        }.let { studentLoanBalances ->

            debtAnalysis!!.studentLoanDebt.accountsList.size.let { studentLoans ->
                if (studentLoanBalances.isNotEmpty() && studentLoans > 0) {
                    val change = Trend.getIntDifferenceLastValues(studentLoanBalances)
                    binding.studentLoansBreakdownView.bindData(
                        3,
                        1,
                        studentLoanBalances[studentLoanBalances.size - 1].intValue(),
                        change,
                        true,
                        this,
                    )
                } else {
                    binding.studentLoansBreakdownView.bindData(
                        3,
                        1,
                        0,
                        0,
                        false,
                        this,
                    )
                }
            }
        }

        // Same pattern, taking otherLoanBalances and otherLoanDebt into the personal loans row.
        with(client.dorbeRaTrends!!) {
            otherLoanBalances
        }.let { personalLoanBalances ->

            debtAnalysis!!.otherLoanDebt.accountsList.size.let { personalLoans ->
                if (personalLoanBalances.isNotEmpty() && personalLoans > 0) {
                    val change = Trend.getIntDifferenceLastValues(personalLoanBalances)
                    binding.personalLoansBreakdownView.bindData(
                        4,
                        2,
                        personalLoanBalances[personalLoanBalances.size - 1].intValue(),
                        change,
                        true,
                        this,
                    )
                } else {
                    binding.personalLoansBreakdownView.bindData(
                        4,
                        2,
                        0,
                        0,
                        false,
                        this,
                    )
                }
            }
        }

        // Same pattern, taking homeLoanBalances and homeLoanDebt into the home loans row.
        with(client.dorbeRaTrends!!) {
            homeLoanBalances
        }.let { mortgageBalances ->

            debtAnalysis!!.homeLoanDebt.accountsList.size.let { mortgages ->
                if (mortgageBalances.isNotEmpty() && mortgages > 0) {
                    val change = Trend.getIntDifferenceLastValues(mortgageBalances)
                    binding.homeLoansBreakdownView.bindData(
                        1,
                        3,
                        mortgageBalances[mortgageBalances.size - 1].intValue(),
                        change,
                        true,
                        this,
                    )
                } else {
                    binding.homeLoansBreakdownView.bindData(
                        1,
                        3,
                        0,
                        0,
                        false,
                        this,
                    )
                }
            }
        }

        // Same pattern, taking autoLoanBalances and autoLoanDebt into alveNexBreakdownView.
        with(client.dorbeRaTrends!!) {
            autoLoanBalances
        }.let { autoLoanBalances ->

            debtAnalysis!!.autoLoanDebt.accountsList.size.let { alveNex ->
                if (autoLoanBalances.isNotEmpty() && alveNex > 0) {
                    val change = Trend.getIntDifferenceLastValues(autoLoanBalances)
                    binding.alveNexBreakdownView.bindData(
                        2,
                        4,
                        autoLoanBalances[autoLoanBalances.size - 1].intValue(),
                        change,
                        true,
                        this,
                    )
                } else {
                    binding.alveNexBreakdownView.bindData(
                        2,
                        4,
                        0,
                        0,
                        false,
                        this,
                    )
                }
            }
        }
    }

    /**
     * Both series are trimmed to one point per month before the adapter is built; pages are hosted
     * by childFragmentManager, so they belong to this fragment's lifecycle.
     */
    private fun setupTrendPager() {
        val totalBalances = getMonthlyTrends(dorbeRaTrends!!.totalBalances)
        val monthlyPayments = getMonthlyTrends(dorbeRaTrends!!.monthlyPayments)

        trendPagerAdapter = TrendPagerAdapter(childFragmentManager, totalBalances, monthlyPayments, pageName)

        binding.myDebtPager.adapter = trendPagerAdapter
        binding.myDebtPagerIndicator.setViewPager(binding.myDebtPager)
        // Only positions 0 and 1 are tracked, each with a swipe event and a module-seen event;
        // ViewPager does not call onPageSelected for the page shown first, so only later
        // selections are tracked.
        binding.myDebtPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
            override fun onPageScrollStateChanged(state: Int) = Unit
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        trackSwipePager("Total Debt Trend")
                        presenter.trackModuleSeen("Total Debt Trend")
                    }

                    1 -> {
                        trackSwipePager("Monthly Payments")
                        presenter.trackModuleSeen("Monthly Payments")
                    }
                }
            }
        })
    }

    /**
     * Keeps the trends dated within the six months before the latest date of the array,
     * one trend per month (the first one found for that month).
     */
    private fun getMonthlyTrends(trendArray: Array<Trend>): Array<Trend> {
        // The window is inclusive at both ends: if the latest trend falls on the 15th, it starts
        // on the 15th six months earlier, so a point on the 10th of that month is dropped and one
        // on the 20th kept.
        if (trendArray.isEmpty()) return arrayOf()
        val lastDate = trendArray.maxByOrNull { it.date }?.date ?: return arrayOf()
        val sixMonthsAgo = lastDate.toLocalDate().minus(Period.ofMonths(6))
        // The window spans at most seven calendar months, under a year, so grouping by month
        // number alone never merges two years; groupBy keeps the array's order, so "first" means
        // first in the array, not earliest date, and the output follows array order.
        return trendArray
            .filter { it.date.toLocalDate() in sixMonthsAgo..lastDate.toLocalDate() }
            .groupBy { it.date.toLocalDate().monthValue }
            .mapNotNull { it.value.firstOrNull() } // keep first item per month
            .toTypedArray()
    }

    /**
     * Uses the device's default time zone, so which day and month a trend falls in, and thus the
     * window, can shift with the zone.
     */
    private fun Date.toLocalDate(): LocalDate {
        return toInstant()
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
    }

    /**
     * Each call records the card as seen again and replaces its click listener, which forwards
     * taps to the presenter.
     */
    override fun showEmptyState() {
        binding.debtPayOffCard.root.visibility = View.VISIBLE
        presenter.trackPayOffCardDebtSeen()

        binding.debtPayOffCard.root.setOnClickListener {
            presenter.onClickDebtPayOff()
        }
    }

    /**
     * Forwards to the activity's navigation extension; if the fragment is detached nothing
     * happens.
     */
    override fun showPayOffPlan(
        asOfNow: String,
        creditCardList: java.util.ArrayList<*>,
        data: CreditCardDebtPayOffData?,
        ) {
        calraVexActivity?.navigateCreditCardDebtPayOff(asOfNow, creditCardList, data)
    }

    /**
     * Opens the given url in the host's web screen; skipped when no host is attached.
     */
    override fun showError(url: String) {
        calraVexActivity?.openWebActivity(url, null)
    }

    /**
     * Hands the count to the host's handleClickTransunionDisclaimer; skipped when no host is
     * attached.
     */
    override fun showDebtCount(debtCount: Int) {
        calraVexActivity?.handleClickTransunionDisclaimer(debtCount)
    }

    /**
     * Only the false case hides the banner here; true leaves the decision to
     * presenter.showCreditFactorsBannerIfNeeded.
     */
    override fun setDebtVisible(isVisible: Boolean) {
        if (isVisible) {
            presenter.showCreditFactorsBannerIfNeeded()
        } else {
            binding.subscriptionBannerView.visibility = View.GONE
        }
    }

    /**
     * A null model hides the banner; otherwise it is shown, bound with this fragment, which
     * implements UpgradeNowView, and given the model.
     */
    override fun showSubscription(subscription: CreditFactorsBannerModel?) {
        if (subscription != null) {
            binding.subscriptionBannerView.visibility = View.VISIBLE
            binding.subscriptionBannerView.bind(1, this)
            binding.subscriptionBannerView.setFeatureTestView(subscription)
        } else {
            binding.subscriptionBannerView.visibility = View.GONE
        }
    }

    /**
     * Acts only when the host implements SubscriptionNavigatorViewController; with any other host
     * the call does nothing.
     */
    override fun hideDebtLoading() {
        if (calraVexActivity is SubscriptionNavigatorViewController) {
            (calraVexActivity as SubscriptionNavigatorViewController).setFlagEnabled(false)
        }
    }

    /**
     * Only pageName, clickType and vertical reach the presenter; properties, isCreditFactors and
     * deeplink are ignored.
     */
    override fun upgradeNowTapped(
        clickType: String,
        properties: Map<String, Any>,
        isCreditFactors: Boolean,
        vertical: String,
        deeplink: String
        ) {
        presenter.onUpgradeNowTapped(pageName, clickType, vertical)
    }

    /**
     * Tracking goes to the presenter before navigation; position 0 opens
     * MyDebtUsagePerCardActivity, and any other position casts the host to MainActivity, which
     * throws ClassCastException under a different host.
     */
    override fun onBreakdownClick(
        position: Int,
        moduleProperties: ModuleTrackingEvent.ModuleProperties,
        clickProperties: ClickProperties
        ) {
        presenter.onClickDebtType(moduleProperties, clickProperties)
        if (position == 0) {
            startActivity(Intent(calraVexActivity, MyDebtUsagePerCardActivity::class.java))
        } else {
            (calraVexActivity as MainActivity).openMyDebtFactor(position)
        }
    }
}
