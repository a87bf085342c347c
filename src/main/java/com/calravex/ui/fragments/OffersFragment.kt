/*
 * Shows offer categories as a row of tabs above a ViewPager and moves to a tab, or into a loan or
 * insurance flow, when the argument bundle asks for it. The presenter supplies categories through
 * showOffers, which builds one tab view per category in the same order as the pager pages, and
 * setupTabListeners then keeps the tab strip and the pager in step. Each onResume reads the
 * argument bundle in handleArguments, schedules delayed navigation, and then strips the one-shot
 * keys. Header callbacks go to the hosting activity or to the upgrade and subscription launchers.
 * Layout and scroll listeners, added in onResume and removed in onPause, scroll the strip to its
 * end for a pending insurance link and record when the last tab has been seen.
 */
package com.calravex.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.adapters.OfferCategoryPagerAdapter
import com.calravex.ui.items.offercategory.OfferCategory
import com.calravex.ui.presenters.MainScreenView
import com.calravex.ui.presenters.offers.OffersPresenter
import com.calravex.ui.presenters.offers.OffersView
import com.calravex.ui.presenters.overview.RefreshCallback
import com.calravex.ui.profile.launchPlusUpgrade
import com.calravex.ui.profile.launchSubscriptionFlow
import com.calravex.ui.profile.launcherDelegate
import com.calravex.ui.profile.notifyMainActivity
import com.calravex.ui.profile.subscriptionLauncherDelegate
import com.calravex.ui.profile.UserPremiumStatus
import com.calravex.ui.views.AdvertiserDisclosureView
import com.calravex.ui.views.CategoryTabLayout
import com.calravex.ui.views.CategoryTabView
import com.calravex.util.CSPreferences
import com.calravex.util.HomeLoanType
import com.calravex.util.broadcastUpdateBadge
import com.calravex.util.ifNotEmpty
import com.calravex.util.toMortgageTab
import app.binding.OffersBinding
import gating.showCreditReportGatingDialog
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import toolbar.FragmentListener

class OffersFragment : CalraVexViewControllerFragment<OffersPresenter>(), AdvertiserDisclosureView.ClickCallback,
        OffersView, RefreshCallback, FragmentListener {
    private lateinit var binding: OffersBinding

    @Inject
    lateinit var httpRestClient: HTTPRestClient

    @Inject
    lateinit var domainService: ExperimentsManager

    @Inject
    lateinit var clientConfigurationManager: ClientConfigurationManager

    @Inject
    lateinit var presenter: OffersPresenter

    /**
     * Set by handleArguments when PARAM_AUTO_LOANS_TYPE is present and not -1, and checked in
     * onResume to start the auto loan loading step.
     */
    private var alveNexDeepLink: Boolean = false

    /**
     * Read from the arguments in handleArguments and consumed by openMortgageScreen, which resets
     * it to null.
     */
    private var homeLoanType: HomeLoanType? = null
    private var pagerAdapter: OfferCategoryPagerAdapter? = null
    /**
     * Index into tabs, and so also a pager position, which onResume uses to reselect the tab.
     * indexOfTabId can leave it at -1, and onResume's getOrNull then selects nothing.
     */
    private var selectedTabIndex = 0
    private var creditCardFilter: CreditCardFilter? = null

    /**
     * Filled in onViewCreated from PARAM_USER_PREMIUM_STATUS and handed to the header.
     */
    lateinit var userPremiumStatus: UserPremiumStatus

    /**
     * Both launchers handle a finished flow the same way, by calling notifyMainActivity.
     */
    private val premiumUpsellLauncher by subscriptionLauncherDelegate {
        notifyMainActivity()
    }

    private val plusUpgradeResultLauncher by launcherDelegate {
        notifyMainActivity()
    }

    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent.injectOffersFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OffersBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Also used as the page label in every tab click analytics event.
     */
    override val pageName: String get() = "Offers - Credit Card - Categories"

    override fun createPresenter(): OffersPresenter = presenter

    override fun isContainerFragment(): Boolean = true

    /**
     * Removes exactly the two listeners that onResume adds, so repeated resume and pause cycles
     * never stack duplicates.
     */
    override fun onPause() {
        calraVexActivity?.apply {
            if (!isActivityNotUsable) {
                hideLoading()
            }
        }
        binding.tabLayout.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        binding.tabLayout.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        with(binding) {
            // tabs stays empty until showOffers has built the tabs, so nothing is reselected
            // before the presenter delivers categories.
            if (tabLayout.visibility == View.VISIBLE && tabs.isNotEmpty()) {
                tabs.getOrNull(selectedTabIndex)?.let { tabLayout.selectCategoryTab(it) }
                // update the "new" badges of the insurance tabs
                tabs.firstOrNull { it.id == OfferCategory.HomeInsurance(false).tabID }?.updateNewBadge("insurance_home_tab")
                tabs.firstOrNull { it.id == OfferCategory.AutoInsurance(false).tabID }?.updateNewBadge("insurance_auto_tab")
                tabs.firstOrNull { it.id == OfferCategory.LifeInsurance(false).tabID }?.updateNewBadge("insurance_life_tab")

            }
        }

        // Must run before the alveNexDeepLink and homeLoanType checks below, because it is the
        // step that sets them from the arguments.
        handleArguments()
        if (alveNexDeepLink) {
            showAlveNexLoading()
        }
        if (homeLoanType != null) {
            openMortgageScreen()
        }
        binding.tabLayout.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        binding.tabLayout.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        // Consumes the one-shot deep-link keys so a later resume does not navigate again. This
        // must stay after handleArguments and showAlveNexLoading, which both read them. The
        // credit card filter and premium status keys are kept, so the filter is reapplied on every
        // resume.
        clearArguments()
    }

    /**
     * Both factory methods store PARAM_USER_PREMIUM_STATUS, and the non-null cast requires it; a
     * fragment built without that key throws here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        userPremiumStatus = arguments?.getSerializable("PARAM_USER_PREMIUM_STATUS") as UserPremiumStatus
        presenter.isNotificationAvailable()
        binding.offersHeader.setUserStatus(userPremiumStatus)
        binding.offersHeader.setState(this)
        binding.offersHeader.setMode(presenter.getPlusToolbarModel())
        binding.offersHeader.setPremium(false)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActionTextClicked() {
        launchPlusUpgrade(plusUpgradeResultLauncher)
    }

    /**
     * Reports the click to the presenter before starting the subscription flow, whose result
     * reaches premiumUpsellLauncher.
     */
    override fun onFooterTextClicked() {
        presenter.onTryPremiumClick()
        launchSubscriptionFlow(premiumUpsellLauncher)
    }

    /**
     * The safe cast makes this a no-op when the host is not a MainScreenView.
     */
    override fun onLogoImageClicked() {
        (calraVexActivity as? MainScreenView)?.apply {
            showContent()
        }
    }

    override fun onMoreIconClicked() {
        (calraVexActivity as MainActivity).openDrawer()
    }

    override fun onRefresh() {
        (calraVexActivity as? MainActivity)?.onRefresh()
    }

    //OffersView methods
    override fun showOffers(offers: List<*>) {
        // Elements that are not OfferCategory are dropped. If none remain, no tabs, adapter or
        // listeners are set up.
        val categories = offers.filterIsInstance<OfferCategory>()
        if (categories.isNotEmpty()) {
            // Tabs and the adapter both come from the same categories list, so tab index i and
            // pager page i always name the same category.
            addCategoryTabs(categories)
            with(binding) {
                // Keeps up to six pages on each side of the current one alive, so moving between
                // tabs does not rebuild those child fragments.
                viewPager.offscreenPageLimit = 6
                context?.let {
                    pagerAdapter = OfferCategoryPagerAdapter(childFragmentManager, it, categories)
                    viewPager.adapter = pagerAdapter
                }
            }
            // Runs after addCategoryTabs because it selects tabs[0], which exists here since
            // categories is non-empty.
            setupTabListeners()
        }

    }

    override fun onSubtitleTextClicked() {
        (calraVexActivity as? MainScreenView)?.apply {
            showEmptyState()
        }
    }

    private fun setupTabListeners() {
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Cleared first and set again only for the personal loans page, so the flag always
                // describes the page just selected.
                CSPreferences.setIsInPlTab(false)
                // Relies on pager positions matching tab indexes, as built in showOffers.
                val categoryTab = tabs[position]
                if (categoryTab.id == OfferCategory.PersonalLoans(presenter.isPersonalLoanAvailable()).tabID) {
                    CSPreferences.setIsInPlTab(true)
                }
                binding.tabLayout.selectCategoryTab(categoryTab)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // Each branch logs the tab with its own label, stores the tab's index in selectedTabIndex
        // and scrolls the pager to it. The insurance branches also mark their tab as opened under
        // the same keys that onResume passes to updateNewBadge.
        CategoryTabLayout.setGlobalClickListener(object : CategoryTabLayout.OnTabClickListener {
            override fun onClick(view: View) {
                when (view.id) {
                    R.id.creditCardTab -> {
                        AnalyticsManager.trackNavigationClickWithVertical(pageName, "Credit Cards", "Top Tab", "Credit Card")
                        selectedTabIndex = indexOfTabId(view.id)
                        binding.viewPager.setCurrentItem(selectedTabIndex, true)
                    }
                    R.id.insuranceAutoTab -> {
                        AnalyticsManager.trackNavigationClickWithVertical(pageName, "Auto Insurance", "Top Tab", "Credit Card")
                        selectedTabIndex = indexOfTabId(view.id)
                        binding.viewPager.setCurrentItem(selectedTabIndex, true)
                        CSPreferences.setIsNewTabOpen("insurance_auto_tab", true)
                    }
                    R.id.insuranceHomeTab -> {
                        AnalyticsManager.trackNavigationClickWithVertical(pageName, "Home Insurance", "Top Tab", "Credit Card")
                        selectedTabIndex = indexOfTabId(view.id)
                        binding.viewPager.setCurrentItem(selectedTabIndex, true)
                        CSPreferences.setIsNewTabOpen("insurance_home_tab", true)
                    }
                    R.id.insuranceLifeTab -> {
                        AnalyticsManager.trackNavigationClickWithVertical(pageName, "Life Insurance", "Top Tab", "Credit Card")
                        selectedTabIndex = indexOfTabId(view.id)
                        binding.viewPager.setCurrentItem(selectedTabIndex, true)
                        CSPreferences.setIsNewTabOpen("insurance_life_tab", true)
                    }
                    R.id.personalLoansTab -> {
                        AnalyticsManager.trackNavigationClickWithVertical(pageName, "Personal Loans", "Top Tab", "Credit Card")
                        selectedTabIndex = indexOfTabId(view.id)
                        binding.viewPager.setCurrentItem(selectedTabIndex, true)
                    }
                    R.id.businessTab -> {
                        AnalyticsManager.trackNavigationClickWithVertical(pageName, "Business", "Top Tab", "Credit Card")
                        selectedTabIndex = indexOfTabId(view.id)
                        binding.viewPager.setCurrentItem(selectedTabIndex, true)
                    }
                    R.id.alveNexTab -> {
                        // The label depends on whether the client reports hasAlveNex: "Auto Loan
                        // Refinance" if so, "Auto Loan Purchase" otherwise.
                        AnalyticsManager.trackNavigationClickWithVertical(pageName, if (HTTPRestClient.getInstance(context).hasAlveNex()) {
                            "Auto Loan Refinance"
                        } else {
                            "Auto Loan Purchase"
                        }, "Top Tab", "Credit Card")
                        selectedTabIndex = indexOfTabId(view.id)
                        binding.viewPager.setCurrentItem(selectedTabIndex, true)
                    }
                    R.id.homeLoansTab -> {
                        AnalyticsManager.trackNavigationClickWithVertical(pageName, "Offers - Home Loans", "Top Tab", "Credit Card")
                        selectedTabIndex = indexOfTabId(view.id)
                        binding.viewPager.setCurrentItem(selectedTabIndex, true)
                    }
                }
                // Runs for every tab click, including ids that match no branch.
                hideKeyboard()
            }
        })

        binding.tabLayout.selectCategoryTab(tabs[0])
    }

    /**
     * Holds the tab views in category order, one per pager page. It is cleared and refilled on
     * each addCategoryTabs call.
     */
    private val tabs = ArrayList<CategoryTabView>()
    /**
     * When no activity is attached, tabs stays empty after the clear and nothing is added to the
     * strip. Otherwise the tabs go into one LinearLayout, whose right edge scrollListener reads as
     * getChildAt(0).
     */
    private fun addCategoryTabs(categories: List<OfferCategory>) {
        tabs.clear()
        activity?.apply {
            tabs.addAll(categories.map { category -> category.generateTab(requireContext()) })

            val tabContainer = LinearLayout(requireContext())
            tabs.forEachIndexed { index, tab ->
                tabContainer.addView(tab, index)
            }

            binding.tabLayout.addView(tabContainer)
        }
    }

    /**
     * Later keys overwrite earlier ones in tabIndex and selectedTabIndex. For example, with a home
     * loan type and auto loan type 2 both set, the home loans index is replaced by the alveNex tab
     * index. The filter changes only selectedTabIndex, never tabIndex.
     */
    private fun handleArguments() {
        var tabIndex = -1
        arguments?.ifNotEmpty {
            // Uses -1 as the "absent" marker. createWithOptions always writes
            // PARAM_AUTO_LOANS_TYPE, so callers pass -1 when they want no auto loan link.
            if (getInt("PARAM_OFFER_CATEGORY_TAB", -1) != -1) {
                tabIndex = indexOfTabId(getInt("PARAM_OFFER_CATEGORY_TAB"))
                selectedTabIndex = tabIndex
            }
            // createWithOptions stores this key even when the type is null, and a null value skips
            // this branch.
            if (getSerializable("PARAM_HOME_LOANS_TYPE") != null) {
                tabIndex = indexOfTabId(R.id.homeLoansTab)
                selectedTabIndex = tabIndex
                homeLoanType = getSerializable("PARAM_HOME_LOANS_TYPE") as HomeLoanType?
            }
            if (getInt("PARAM_AUTO_LOANS_TYPE", -1) != -1) {
                tabIndex = indexOfTabId(R.id.alveNexTab)
                selectedTabIndex = tabIndex
                alveNexDeepLink = true
            }
            // performClick goes through the global tab click listener, which moves the pager and
            // marks the tab opened. Setting pendingInsuranceTab makes layoutListener scroll the
            // strip to its end. "insurance" only sets the flag, and any other value does nothing.
            if (getString("PARAM_INSURANCE_TYPE", "") != "") {
                val clickTabById = { tabId: Int ->
                    tabs.firstOrNull { tab -> tab.id == tabId }?.performClick()
                    pendingInsuranceTab = true
                }
                when (getString("PARAM_INSURANCE_TYPE")) {
                    "homeinsurance" -> clickTabById(R.id.insuranceHomeTab)
                    "autoinsurance" -> clickTabById(R.id.insuranceAutoTab)
                    "lifeinsurance" -> clickTabById(R.id.insuranceLifeTab)
                    "insurance" -> pendingInsuranceTab = true
                }
            }
            // Falls back to the credit card tab when the one-shot keys are present but no deep link
            // picked a tab, and only if credit card categories exist.
            if (tabIndex == -1 && presenter.hasCreditCardCategories() &&
                    (containsKey("PARAM_OFFER_CATEGORY_TAB") || containsKey("PARAM_HOME_LOANS_TYPE") ||
                            containsKey("PARAM_AUTO_LOANS_TYPE") || containsKey("PARAM_INSURANCE_TYPE"))) {
                tabIndex = indexOfTabId(R.id.creditCardTab)
            }
            // The filter key is never cleared, so the filter is read and handed to
            // CreditCardFilter.setSelected again on every resume.
            val filter = BundleCompat.getSerializable(this, "PARAM_CREDIT_CARD_FILTER", CreditCardFilter::class.java)
            if (filter != null) {
                creditCardFilter = filter
                selectedTabIndex = indexOfTabId(R.id.creditCardTab)
                CreditCardFilter.setSelected(creditCardFilter)
            }

            if (tabIndex > -1) {
                // The pager is moved 400 ms later on the main thread, and only when some key
                // resolved to a tab that exists.
                Handler(Looper.getMainLooper()).postDelayed({ binding.viewPager.setCurrentItem(tabIndex) }, 400)
            }
        }
    }

    /**
     * PARAM_USER_PREMIUM_STATUS is kept, so onViewCreated still finds it if the view is created
     * again.
     */
    private fun clearArguments() {
        arguments?.let {
            if (it.containsKey("PARAM_HOME_LOANS_TYPE")) {
                it.remove("PARAM_HOME_LOANS_TYPE")
            }
            if (it.containsKey("PARAM_AUTO_LOANS_TYPE")) {
                it.remove("PARAM_AUTO_LOANS_TYPE")
            }
            if (it.containsKey("PARAM_INSURANCE_TYPE")) {
                it.remove("PARAM_INSURANCE_TYPE")
            }
            if (it.containsKey("PARAM_OFFER_CATEGORY_TAB")) {
                it.remove("PARAM_OFFER_CATEGORY_TAB")
            }
        }
    }

    /**
     * Linear search that returns the first tab with the given view id, or -1. For example, with
     * tabs [creditCard, homeLoans], homeLoansTab gives 1 and a missing id gives -1.
     */
    private fun indexOfTabId(@IdRes id: Int): Int {
        tabs.forEachIndexed { index: Int, tabView: CategoryTabView ->
            if (tabView.id == id) {
                return index
            }
        }

        return -1
    }

    /**
     * The value is captured as it before the field is cleared, so the coroutine still has it three
     * seconds later. lifecycleScope cancels that wait if the fragment is destroyed first.
     */
    private fun openMortgageScreen() {
        homeLoanType?.let {
            lifecycleScope.launch {
                delay(3000)
                presenter.openMortgageTab(it.toMortgageTab())
            }
        }
        // Clearing the field stops the next resume from opening the mortgage screen a second time.
        homeLoanType = null
    }

    /**
     * Runs in onResume before clearArguments, so the key is still present. It requires a value of
     * 0 or more, so a value such as -2 sets alveNexDeepLink in handleArguments but shows no loader
     * and sends nothing.
     */
    private fun showAlveNexLoading() {
        arguments?.let {
            val alveNexType = it.getInt("PARAM_AUTO_LOANS_TYPE", -1)
            if (alveNexType >= 0) {
                showLoading()
                val opcode = alveNexType
                Handler(Looper.getMainLooper()).postDelayed({ sendAutoLoanDeeplink(opcode) },
                        2000L)
            }
        }
    }

    /**
     * Hides the loader before the null check, so it is hidden even when no activity remains to
     * send the broadcast.
     */
    private fun sendAutoLoanDeeplink(opcode: Int) {
        hideLoading()
        calraVexActivity?.let {
            LocalBroadcastManager.getInstance(it.applicationContext)
                    .sendBroadcast(Intent("AUTOLOAN_DEEPLINK_INTENT").apply {
                        putExtra("PARAM_AUTO_LOANS_TYPE", opcode)
                    })
        }
    }

    override fun onShareIconClicked() {
        calraVexActivity?.apply {
            handleClickAdvertiserDisclosure()
        }
    }

    /**
     * Removing a card does the same thing as the share icon: it asks the activity to handle the
     * advertiser disclosure.
     */
    override fun onRemoveCard() = onShareIconClicked()

    /**
     * Uses the loading state to show or hide the header's red alert dot.
     */
    override fun setLoading(isLoading: Boolean) {
        with(binding) {
            offersHeader.alertRedDotImage.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    /**
     * Reports the bell click to the presenter, then opens the premium or the standard
     * notifications screen depending on the account type.
     */
    override fun onInfoIconClicked() {
        presenter.onNotificationBellClick()
        if (presenter.isPremiumAccount()) {
            (calraVexActivity as MainActivity).openPremiumNotifications(false)
        } else {
            (calraVexActivity as MainActivity).openNotifications(false)
        }
    }

    /**
     * Passes containerName and "View Dashboard" to the gating dialog, and notifies the main
     * activity when the dialog's callback runs.
     */
    override fun onBodyTextClicked() {
        showCreditReportGatingDialog(containerName, "View Dashboard") {
            notifyMainActivity()
        }
    }

    /**
     * Waits until the strip has been laid out with a non-zero width, then scrolls it fully right
     * so the insurance tabs are visible. Clearing the flag makes this happen once per pending
     * link.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (binding.tabLayout.width != 0 && pendingInsuranceTab) {
            binding.tabLayout.fullScroll(View.FOCUS_RIGHT)
            pendingInsuranceTab = false
            binding.tabLayout.viewTreeObserver.removeOnGlobalLayoutListener { onResume() }
        }
    }

    /**
     * Fires once the container's right edge is within the visible range. For example, right 1200,
     * width 800 and scrollX 400 give 1200 <= 1200, so the tabs are marked seen and a badge update
     * is broadcast on every such scroll event.
     */
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        binding.tabLayout.apply {
            // last tab is visible
            if (getChildAt(0).right <= width + scrollX) {
                CSPreferences.setHasSeenInsurancesOffersTabs(true)
                broadcastUpdateBadge(this@OffersFragment.context)
            }
        }
    }

    companion object {
        /**
         * Lives in the companion, so one flag is shared by every OffersFragment instance. It is
         * set by handleArguments and cleared by layoutListener.
         */
        private var pendingInsuranceTab: Boolean = false

        /**
         * Always opens on the credit card tab and carries a filter, which handleArguments
         * reapplies on each resume.
         */
        fun newInstance(creditCardFilter: CreditCardFilter, userPremiumStatus: UserPremiumStatus): OffersFragment {
            val fragment = OffersFragment()
            fragment.arguments = bundleOf(
                    "PARAM_CREDIT_CARD_FILTER" to creditCardFilter,
                    "PARAM_USER_PREMIUM_STATUS" to userPremiumStatus,
                    "PARAM_OFFER_CATEGORY_TAB" to OfferCategory.CreditCards(false).tabID
            )
            return fragment
        }

        /**
         * Writes every key except the tab, which is skipped when null. A null insuranceType is
         * stored as an empty string, which handleArguments ignores.
         */
        fun createWithOptions(homeLoanType: HomeLoanType?,
                              autoLoanType: Int,
                              insuranceType: String?,
                              offersTab: Int?,
                              userPremiumStatus: UserPremiumStatus): OffersFragment {
            val args = Bundle().apply {
                offersTab?.let { this.putInt("PARAM_OFFER_CATEGORY_TAB", it) }
                putSerializable("PARAM_HOME_LOANS_TYPE", homeLoanType)
                putSerializable("PARAM_USER_PREMIUM_STATUS", userPremiumStatus)
                putInt("PARAM_AUTO_LOANS_TYPE", autoLoanType)
                putString("PARAM_INSURANCE_TYPE", insuranceType ?: "")
            }

            return OffersFragment().apply {
                arguments = args
            }
        }
    }
}
