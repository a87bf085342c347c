/*
 * Hosts the signed-in home. onCreate injects, inflates and binds, wires the bottom navigation and
 * the drawer, selects the overview tab and starts the first data load on a fresh start, and then
 * acts on the destination extra; onNewIntent acts on a new extra in the running instance. Tab
 * roots replace the content frame after the whole back stack is popped, while openFragment stacks
 * screens that Back returns from. The presenter is attached between onStart and onStop and drives
 * the screen through the MainScreenView overrides, many of which forward to the navigation
 * members.
 */
package com.calravex.ui.activities

import app.injection.AppComponent2
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.binding.ActivityMainBinding
import com.calravex.CalraVexActivity
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.MvpPresenter
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import com.calravex.devtools.model.DevToolsEnvironment
import com.calravex.sdk.model.Action
import com.calravex.sdk.model.HoldDialogCopy
import com.calravex.sdk.model.PremiumReactivatePendingModel
import com.calravex.sdk.model.PremiumReactivatePendingScreenModel
import com.calravex.sdk.model.User
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.ai.ui.ChatActivity
import com.calravex.ui.cash.dashboard.container.CashDashboardContainerFragment
import com.calravex.ui.cash.dashboard.garvoro.CashDashboardGarvoRoNavigatorFragment
import com.calravex.ui.cash.settings.BrateVoFragment
import com.calravex.ui.credit.actiondetail.ActionDetailFragment
import com.calravex.ui.credit.creditmanager.CreditManagerCalendarFragment
import com.calravex.ui.credit.creditmanager.CreditManagerFragment
import com.calravex.ui.credit.idprotection.alertlist.IdProtectionListFragment
import com.calravex.ui.credit.debtpayoff.views.CreditDebitPayOffCard
import com.calravex.ui.credit.main.openTellaRioSetupScreen
import com.calravex.ui.credit.pluslandingpage.BelteVelPageFragment
import com.calravex.ui.creditDebt.CreditCardDebtPayOffData
import com.calravex.ui.creditDebt.CreditCardDebtPayOffFragment
import com.calravex.ui.fragments.AlertListFragment
import com.calravex.ui.fragments.AnalysisFragment
import com.calravex.ui.fragments.GoalsFragment
import com.calravex.ui.presenters.goals.GoalsRouter
import com.calravex.ui.fragments.OffersFragment
import com.calravex.ui.fragments.PersonalLoanCoordinatorFragment
import com.calravex.ui.fragments.ProfileFragment
import com.calravex.ui.fragments.ReferFriendFragment
import com.calravex.ui.fragments.SesamePotentialOverviewFragment
import com.calravex.ui.offers.personalloans.domain.model.PersonalLoanStepItem
import com.calravex.ui.offers.personalloans.ui.PersonalLoanStepFragment
import com.calravex.ui.offers.personalloans.ui.PersonalLoansOffersFragment
import com.calravex.ui.presenters.MainPresenter
import com.calravex.ui.presenters.MainScreenView
import com.calravex.ui.profile.CreditFactor
import com.calravex.ui.profile.OverviewRedesignFragment
import com.calravex.ui.profile.UserPremiumStatus
import com.calravex.ui.settings.SettingsFragment
import com.calravex.util.CSPreferences
import com.calravex.util.DialogUtils
import com.calravex.util.HomeLoanType
import com.calravex.util.canAddFragment
import com.calravex.util.getDrawerWidth
import com.calravex.util.getFormattedVersion
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import butterknife.Unbinder
import kotlinx.coroutines.CoroutineScope
import java.util.Date
import javax.inject.Inject

/**
 * The signed-in home: a bottom navigation of tabs (overview, credit, cash, goals, offers, loans)
 * over one content frame, and an end drawer with the membership summary, settings and log out.
 * Fragments and other screens reach it through its members and, from outside, through the static
 * entries of the companion, which start it with a destination extra.
 */
class MainActivity : CalraVexActivity(), MainScreenView, GoalsRouter {

    // Injected by MainActivityInjector.
    @Inject lateinit var httpRestClient: HTTPRestClient
    /**
     * Nullable and read through ?. almost everywhere, so those calls do nothing without it;
     * createPresenter and getPresenter instead cast it and throw when it is null.
     */
    @JvmField @Inject var presenter: MainPresenter? = null
    @Inject lateinit var sharedPrefDelegate: ProfileSettings
    @Inject lateinit var devToolsEnvironment: DevToolsEnvironment

    // Bound by MainActivity_ViewBinding.
    @JvmField var navigationView: NavigationView? = null
    /**
     * Every view field here is nullable and used with ?., so a view the layout lacks turns its
     * step into a no-op instead of a crash.
     */
    @JvmField var drawerLayout: DrawerLayout? = null
    @JvmField var bottomMenuDivider: View? = null
    @JvmField var myActionsBadgeLayout: ViewGroup? = null
    @JvmField var offersBadgeLayout: ViewGroup? = null
    @JvmField var bottomNavigationView: BottomNavigationView? = null
    @JvmField var tipsBadge: TextView? = null
    @JvmField var profileSettingsLayout: AppCompatTextView? = null
    @JvmField var skipTrailPremiumHeaderTextView: AppCompatTextView? = null
    @JvmField var skipTrialTextView: AppCompatTextView? = null
    @JvmField var skipTrialSubheader: AppCompatTextView? = null
    @JvmField var linearLayoutFreeUser: LinearLayout? = null
    @JvmField var creditReportLayoutNew: LinearLayout? = null
    @JvmField var tellaRioLayout: LinearLayout? = null
    @JvmField var tellaRioHeaderLayout: LinearLayout? = null
    @JvmField var creditCoachLayoutNew: LinearLayout? = null
    @JvmField var creditMonitoringLayout: LinearLayout? = null
    @JvmField var idProtectionLayout: LinearLayout? = null
    @JvmField var liveExpertsLayout: LinearLayout? = null
    @JvmField var identifyTheft1MLayout: LinearLayout? = null
    @JvmField var linearLayoutPremiumUser: LinearLayout? = null
    @JvmField var premiumPlanTextViewNew: TextView? = null
    @JvmField var calraVexPlusLogo: ImageView? = null
    @JvmField var skipTrialPlus: AppCompatTextView? = null
    @JvmField var linearLayoutDaysLeft: LinearLayout? = null
    @JvmField var linearLayoutReactivate: LinearLayout? = null
    @JvmField var freeUserNameTextView: TextView? = null
    @JvmField var daysLeftUsernameTextView: TextView? = null
    @JvmField var reactivateUsernameTextView: TextView? = null
    @JvmField var tryPremiumDaysLeftTextView: AppCompatTextView? = null
    @JvmField var tvTextReactivate: AppCompatTextView? = null
    @JvmField var premiumUserNameTextView: TextView? = null
    @JvmField var tryPremiumTextView: AppCompatTextView? = null
    @JvmField var cashSettingLayout: AppCompatTextView? = null
    @JvmField var referAFriendLayout: AppCompatTextView? = null
    @JvmField var freeCreditReportTextView: AppCompatTextView? = null
    @JvmField var freeRentReportTextView: AppCompatTextView? = null
    @JvmField var freeCreditMonitringTextView: AppCompatTextView? = null
    @JvmField var freeTwentyFourBySevenTextView: AppCompatTextView? = null
    @JvmField var offersBadge: TextView? = null
    @JvmField var logoutLayout: ConstraintLayout? = null
    @JvmField var versionTextView: TextView? = null
    @JvmField var daysLeftCreditReportTextView: AppCompatTextView? = null
    @JvmField var daysLeftReportTextView: AppCompatTextView? = null
    @JvmField var daysLeftCreditMonitringTextView: AppCompatTextView? = null
    @JvmField var daysLeftTwentyFourBySevenTextView: AppCompatTextView? = null
    @JvmField var daysLeftIdentityTheftInsuranceTextView: AppCompatTextView? = null
    @JvmField var daysLeftIDProtectionTextView: AppCompatTextView? = null
    @JvmField var reactivateCreditReportTextView: AppCompatTextView? = null
    @JvmField var reactivateRentReportTextView: AppCompatTextView? = null
    @JvmField var reactivateCreditMonitringTextView: AppCompatTextView? = null
    @JvmField var reactivateIdProtectionTextView: AppCompatTextView? = null
    @JvmField var reactivateTwentyFourBySevenTextView: AppCompatTextView? = null
    @JvmField var reactivateIdentityTheft: AppCompatTextView? = null
    @JvmField var viewBrateVo: View? = null
    @JvmField var fixPaymentLayout: ConstraintLayout? = null
    @JvmField var fixPaymentDescription: TextView? = null
    @JvmField var fixPaymentButton: Button? = null

    /**
     * Set in onCreate and cleared in onDestroy; only this class can replace it.
     */
    var binding: ActivityMainBinding? = null
        private set
    private var unbinder: Unbinder? = null

    /** When true, Back leaves the screen instead of returning to the overview tab first. */
    var skipBackNavigation = false
    /**
     * The last value given to setRefreshing; refreshContent passes it to the presenter along with
     * forceRefresh.
     */
    private var refreshing = false
    /**
     * This and plusAllowed keep the last showToggleState arguments, so showPremiumBanner can apply
     * them again.
     */
    private var hasSubscription = false
    private var plusAllowed = false
    /**
     * While true, the bottom navigation listener returns false, so a tapped tab is neither
     * selected nor shown; selectTab does not check it.
     */
    private var navigationLocked = false
    /**
     * Makes the view setup in configureDrawer run once.
     */
    private var drawerConfigured = false
    /**
     * A filter used once by openCreditCardOffers, and cleared before it is used.
     */
    private var pendingCardFilter: CreditCardFilter? = null
    /**
     * Kept so dismissDialog and onDestroy can dismiss the last hold dialog shown.
     */
    private var holdDialog: AlertDialog? = null
    /**
     * A main-looper handler for delayed fragment opens; onDestroy removes whatever is still
     * pending.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first, since later steps read httpRestClient and presenter.
        activityComponent.injectMainActivity(this)
        val mainBinding = ActivityMainBinding.inflate(layoutInflater)
        binding = mainBinding
        setContentView(mainBinding.root)
        // Fills the @JvmField views from the inflated root. It must come before
        // setupBottomNavigation, configureDrawer and the version text, which read those fields and
        // would otherwise skip their work.
        unbinder = MainActivity_ViewBinding(this, mainBinding.root)
        setupBottomNavigation()
        // Passing true sets up the drawer without closing it.
        configureDrawer(true)
        versionTextView?.text = getFormattedVersion(this, true)
        // On recreation the fragment manager restores the content, so the first tab and the
        // initial load run only on a fresh start.
        if (savedInstanceState == null) {
            selectTab(R.id.action_overview)
            // The signed-in person's first load: profile, offers, alerts, the cash sign-in of a cash
            // member and the app's start-up actions; the view shows the refreshed state after it.
            httpRestClient.getBasicUserInfo(false, { _, _ -> }, { _, _ -> refreshView() },
                { AppComponent2.instance.getCreditCardRankingConfig().getSortType() }, false)
        }
        // Runs after the first tab is chosen, so a destination extra replaces the overview
        // content.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so that later getIntent calls see it, not the one the activity
        // started with.
        setIntent(intent)
        handleIntent(intent)
    }

    /**
     * The presenter is attached in onStart and detached in onStop, before super.onStop, so it
     * drives the view only while the screen is started.
     */
    override fun onStart() {
        super.onStart()
        (presenter as MvpPresenter?)?.attach(this)
    }

    override fun onStop() {
        (presenter as MvpPresenter?)?.detach()
        super.onStop()
    }

    override fun onDestroy() {
        // Drops pending delayed fragment opens so that none runs after the screen is gone; the
        // dialog, binding and views are released after it.
        handler.removeCallbacksAndMessages(null)
        holdDialog?.dismiss()
        unbinder?.unbind()
        unbinder = null
        binding = null
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val drawer = drawerLayout
        // The order matters. An open drawer closes first, then a stacked screen is popped, then a
        // tab other than the overview returns to the overview unless skipBackNavigation is set,
        // and only then does the screen leave. Example: on the offers tab with nothing stacked,
        // the first Back shows the overview and the second leaves.
        when {
            drawer != null && drawer.isDrawerOpen(GravityCompat.END) -> drawer.closeDrawer(GravityCompat.END)
            supportFragmentManager.backStackEntryCount > 0 -> supportFragmentManager.popBackStack()
            !skipBackNavigation && bottomNavigationView?.selectedItemId != R.id.action_overview ->
                selectTab(R.id.action_overview)
            else -> super.onBackPressed()
        }
    }

    // region PresenterHolder

    override fun createPresenter(): MvpPresenter = presenter as MvpPresenter

    override fun getPresenter(): MvpPresenter = presenter as MvpPresenter

    /**
     * lifecycleScope cancels its coroutines when the activity is destroyed.
     */
    override fun getScope(): CoroutineScope = lifecycleScope

    // endregion

    // region intents from the static entries

    private fun handleIntent(intent: Intent?) {
        // Without the extra nothing happens; the extra is removed so that a later call with this
        // same intent does not navigate again.
        val destination = intent?.getStringExtra(EXTRA_DESTINATION) ?: return
        intent.removeExtra(EXTRA_DESTINATION)
        when (destination) {
            DESTINATION_HOME -> navigateHome(anim = false, animFromRight = false)
            // The refresh is started before the overview tab is shown.
            DESTINATION_REFRESH_HOME -> { refreshAll(); navigateHome(anim = false, animFromRight = false) }
            DESTINATION_OFFERS -> selectTab(R.id.action_offers)
            DESTINATION_CREDIT_CARD_OFFERS -> openCreditCardOffers()
            DESTINATION_PERSONAL_LOAN -> openPersonalLoansOffers()
            DESTINATION_PROFILE -> openFragment(ProfileFragment.create())
            DESTINATION_SETTINGS -> openSettings()
            DESTINATION_CREDIT_REPORT -> showMyCredit(false)
            // Both destinations open the cash tab with no bundle.
            DESTINATION_DASHBOARD, DESTINATION_CASH -> openCashTab(false, null)
            DESTINATION_FRAUD -> openFragment(IdProtectionListFragment.newInstance(true))
            DESTINATION_SUPPORT -> presenter?.onCustomerSupportClick()
            DESTINATION_TELLA_RIO -> presenter?.onTellaRioClick()
            DESTINATION_CREDIT_FACTOR -> {
                // The name sent by the companion's openCreditFactor is matched against the enum
                // constants; a missing or unknown name opens nothing.
                val name = intent.getStringExtra(EXTRA_CREDIT_FACTOR)
                CreditFactor.values().firstOrNull { it.name == name }?.let { openCreditFactor(it) }
            }
        }
    }

    // endregion

    // region tabs

    private fun setupBottomNavigation() {
        // Returning true lets the tapped item become selected; false keeps the current one.
        bottomNavigationView?.setOnItemSelectedListener { item ->
            if (navigationLocked) return@setOnItemSelectedListener false
            // Only ids with a tab fragment are tracked and shown; any other id returns false.
            tabFragment(item.itemId)?.let {
                presenter?.trackMainNavClick(item.title.toString())
                showTabFragment(it)
                true
            } ?: false
        }
        // The loan tab starts hidden; selectLoanTab makes it visible.
        bottomNavigationView?.menu?.findItem(R.id.action_loan)?.isVisible = false
    }

    /**
     * Falls back to FREE_USER when there is no presenter.
     */
    private fun premiumStatus(): UserPremiumStatus =
        presenter?.getUserPremiumStatus() ?: UserPremiumStatus.FREE_USER

    /**
     * A new fragment is built on each call; cashBundle matters only to the cash tab.
     */
    private fun tabFragment(itemId: Int, cashBundle: Bundle? = null): Fragment? = when (itemId) {
        R.id.action_overview -> OverviewRedesignFragment.newInstance(userPremiumStatus = premiumStatus())
        R.id.action_credit -> AnalysisFragment.newInstance(false, false, premiumStatus())
        R.id.action_cash -> CashDashboardContainerFragment.getInstance(cashBundle)
        R.id.action_goals -> GoalsFragment.newInstance(premiumStatus())
        R.id.action_offers -> OffersFragment.createWithOptions(null, -1, null, null, premiumStatus())
        R.id.action_loan -> PersonalLoanCoordinatorFragment.newInstance()
        else -> null
    }

    /** Replaces the content with a tab's root fragment, dropping the screens opened over it. */
    private fun showTabFragment(fragment: Fragment) {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every stacked screen, and it is done at
        // once so that the replace below starts from the tab level.
        supportFragmentManager.popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // commitAllowingStateLoss does not throw after state is saved, but such a change can be
        // lost on restore. The replace adds no back stack entry, so Back does not undo a tab
        // switch.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, fragment)
            .commitAllowingStateLoss()
    }

    /** Selects a tab, opening its fragment (again, when it is already the selected one). */
    private fun selectTab(itemId: Int, fragment: Fragment? = null) {
        // With no navigation view, or no fragment for the id, nothing changes.
        val nav = bottomNavigationView ?: return
        val tabRoot = fragment ?: tabFragment(itemId) ?: return
        nav.menu.findItem(itemId)?.isChecked = true
        // The fragment is shown directly rather than through the item listener, so
        // navigationLocked does not block it and no navigation click is tracked.
        showTabFragment(tabRoot)
    }

    /**
     * This entry and the next ones through navigateHome all select the overview tab with its
     * default root fragment.
     */
    fun openMainTab(animate: Boolean) = selectTab(R.id.action_overview)

    fun showHome() = selectTab(R.id.action_overview)

    fun showDefaultScreen() = selectTab(R.id.action_overview)

    fun goToHome() = selectTab(R.id.action_overview)

    fun navigateHome(anim: Boolean, animFromRight: Boolean) = selectTab(R.id.action_overview)

    /**
     * True goes to the credit tab instead of the overview.
     */
    fun showHomeTab(openCreditDashboard: Boolean) =
        if (openCreditDashboard) showMyCredit(false) else selectTab(R.id.action_overview)

    fun showPremiumHomeTab(openCreditDashboard: Boolean) = showHomeTab(openCreditDashboard)

    /**
     * Uses the given status rather than the presenter's.
     */
    fun openOverviewWithStatus(status: UserPremiumStatus) =
        selectTab(R.id.action_overview, OverviewRedesignFragment.newInstance(userPremiumStatus = status))

    fun openScoreUpdatesTab(animate: Boolean) =
        selectTab(R.id.action_overview, OverviewRedesignFragment.newInstance(animate = animate, userPremiumStatus = premiumStatus()))

    fun openPotentialScore() =
        selectTab(R.id.action_overview, OverviewRedesignFragment.newInstance(userPremiumStatus = premiumStatus(), isPotentialScoreOn = true))

    fun showMyCredit(animate: Boolean) = selectTab(R.id.action_credit)

    /**
     * The credit tab with a root built here, which receives showMyDebt.
     */
    fun showAnalysis(showMyDebt: Boolean, userPremiumStatus: UserPremiumStatus) =
        selectTab(R.id.action_credit, AnalysisFragment.newInstance(showMyDebt, false, userPremiumStatus))

    fun openCashTab(animate: Boolean, bundle: Bundle?) =
        selectTab(R.id.action_cash, CashDashboardContainerFragment.getInstance(bundle))

    fun showCashTab(animate: Boolean) = openCashTab(animate, null)

    fun navigateToDashboard() = openCashTab(false, null)

    fun showGarvoRoTab(animate: Boolean) =
        selectTab(R.id.action_cash, CashDashboardGarvoRoNavigatorFragment.create())

    fun navigateToBrateVo() = openFragment(BrateVoFragment.create())

    /**
     * The goals tab shows the credit manager in place of its usual root.
     */
    fun openGoalsManager() = selectTab(R.id.action_goals, CreditManagerFragment.newInstance(null))

    fun openCalendar() = openFragment(CreditManagerCalendarFragment.newInstance())

    /** Opens the credit manager on the tab named by the goal (calendar or goals). */
    override fun navigateToGoal(goal: String) = selectTab(
        R.id.action_goals,
        CreditManagerFragment.newInstance(
            CreditManagerFragment.SelectedTab.values().firstOrNull { it.name == goal } ?: CreditManagerFragment.SelectedTab.GOALS
        )
    )

    fun openDebtReliefGoal() = startActivity(MyActionsActivity.createIntent(this, true))

    /**
     * The item is made visible before selectTab checks it and shows its fragment.
     */
    fun selectLoanTab() {
        bottomNavigationView?.menu?.findItem(R.id.action_loan)?.isVisible = true
        selectTab(R.id.action_loan)
    }

    // endregion

    // region offers

    private fun showOffersTab(offersTab: Int?, homeLoanType: HomeLoanType? = null) = selectTab(
        R.id.action_offers,
        OffersFragment.createWithOptions(homeLoanType, -1, null, offersTab, premiumStatus())
    )

    fun openOffersTab(offersTab: Int) = showOffersTab(offersTab)

    fun openOffersTabSimple() = selectTab(R.id.action_offers)

    fun goToOffers() = openOffersTabSimple()

    fun openCreditCardOffers() {
        // The filter is taken and cleared first, so it applies to this one opening; without a
        // filter, the credit card tab of the offers opens.
        val filter = pendingCardFilter
        pendingCardFilter = null
        if (filter != null) {
            selectTab(R.id.action_offers, OffersFragment.newInstance(filter, premiumStatus()))
        } else {
            showOffersTab(R.id.creditCardTab)
        }
    }

    fun openCreditCards() = openCreditCardOffers()

    /**
     * Stores the filter and opens the offers at once, which uses it up.
     */
    fun setPendingCardFilter(filter: CreditCardFilter) {
        pendingCardFilter = filter
        openCreditCardOffers()
    }

    fun refreshCreditCards() = openCreditCardOffers()

    fun openPersonalLoans() = showOffersTab(R.id.personalLoansTab)

    fun openPersonalLoansOffers() = openFragment(PersonalLoansOffersFragment.newInstance())

    fun openPersonalLoanStep(item: PersonalLoanStepItem) = openFragment(PersonalLoanStepFragment.newInstance(item))

    /**
     * autoLoanType takes the place of the -1 that the other offers entries pass.
     */
    fun openAlveNex(autoLoanType: Int) = selectTab(
        R.id.action_offers,
        OffersFragment.createWithOptions(null, autoLoanType, null, R.id.alveNexTab, premiumStatus())
    )

    fun openHomeLoans() = showOffersTab(R.id.homeLoansTab)

    fun openHomeLoanOffers(homeLoanType: HomeLoanType) = showOffersTab(R.id.homeLoansTab, homeLoanType)

    fun openBusiness() = showOffersTab(R.id.businessTab)

    fun openBusinessOffers() = openBusiness()

    fun openAutoInsurance() = showOffersTab(R.id.insuranceAutoTab)

    fun openAutoInsuranceOffers() = openAutoInsurance()

    fun openHomeInsurance() = showOffersTab(R.id.insuranceHomeTab)

    fun openHomeInsuranceOffers() = openHomeInsurance()

    fun openLifeInsurance() = showOffersTab(R.id.insuranceLifeTab)

    fun openLifeInsuranceOffers() = openLifeInsurance()

    // endregion

    // region screens opened over the tabs

    /** Shows a fragment over the current tab; Back returns to it. */
    fun openFragment(fragment: Fragment) {
        // When canAddFragment says no, nothing happens and the drawer is left as it is.
        if (!canAddFragment(this, supportFragmentManager)) return
        closeDrawer()
        // The back stack entry is named by the fragment's simple class name; Back pops it and
        // shows what it replaced.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, fragment)
            .addToBackStack(fragment.javaClass.simpleName)
            .commitAllowingStateLoss()
    }

    fun addFragment(fragment: Fragment) = openFragment(fragment)

    /**
     * No back stack entry: Back does not return to the fragment that was replaced.
     */
    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, fragment)
            .commitAllowingStateLoss()
    }

    /** Opens the fragment once the drawer has had time to close. */
    fun showFragmentDelayed(fragment: Fragment) {
        closeDrawer()
        // Waits FRAGMENT_DELAY_MS (250 ms) and checks isActivityNotUsable when it fires, since the
        // screen may be finishing by then; onDestroy cancels it.
        handler.postDelayed({ if (!isActivityNotUsable) openFragment(fragment) }, FRAGMENT_DELAY_MS)
    }

    fun openSettings() = showFragmentDelayed(SettingsFragment.newInstance())

    fun openChat() = startActivity(Intent(this, ChatActivity::class.java))

    /**
     * idAlerts gives 1 and otherwise 0; openPremiumAlerts differs only by passing true as the
     * second argument.
     */
    fun openAlerts(idAlerts: Boolean) = openFragment(AlertListFragment.newInstance(if (idAlerts) 1 else 0, false))

    fun openPremiumAlerts(idAlerts: Boolean) = openFragment(AlertListFragment.newInstance(if (idAlerts) 1 else 0, true))

    fun showAlerts(idAlerts: Boolean) = openAlerts(idAlerts)

    fun showPremiumAlerts(idAlerts: Boolean) = openPremiumAlerts(idAlerts)

    fun navigateToAlerts(idAlerts: Boolean) = openAlerts(idAlerts)

    /**
     * The notification entries open the alert lists with idAlerts false.
     */
    fun openNotifications(animate: Boolean) = openAlerts(false)

    fun openPremiumNotifications(animate: Boolean) = openPremiumAlerts(false)

    fun showNotifications(animate: Boolean) = openNotifications(animate)

    fun showPremiumNotifications(animate: Boolean) = openPremiumNotifications(animate)

    fun navigateToUpgrade(animate: Boolean) = openPremiumUpgrade()

    fun openPremiumUpgrade() = openFragment(BelteVelPageFragment.newInstance())

    /** Opens the screen a path names: the Plus purchase paths open the Plus landing page. */
    override fun showMessage(path: String) = when (path) {
        "subscriptionspurchase", "plusreactivate", "plus_directcheckout" -> openPremiumUpgrade()
        else -> openUrl(Uri.parse("$APP_SCHEME://$path"))
    }

    override fun showSelfLoan(isFromGoalsPage: Boolean) = openPersonalLoansOffers()

    /** The 3B report tabs are the credit factor screens: usage 0, payment history 1, age 2, inquiries 4. */
    fun open3BReportTab(tab: Int) = startActivity(MyCreditFactorActivity.createIntent(this, tab))

    /** The account tabs are the debt factor screens: cards 0, student 1, other 2, home 3, auto 4. */
    fun openAccountsTab(tab: Int) = openMyDebtFactor(tab)

    /**
     * The position goes under the "param_mydebtfactor" extra.
     */
    fun openMyDebtFactor(position: Int) =
        startActivity(Intent(this, MyDebtFactorActivity::class.java).putExtra("param_mydebtfactor", position))

    /**
     * creditFactorTab gives the tab; for example, CREDIT_AGE opens tab 2.
     */
    fun openCreditFactor(creditFactor: CreditFactor) = open3BReportTab(creditFactorTab(creditFactor))

    fun openDeepLink(link: String?) {
        // A null link is ignored.
        link?.let { handleDeeplink(Uri.parse(it)) }
    }

    fun openSection(section: String?) = openDeepLink(section)

    fun navigateTo(destination: String?) = openDeepLink(destination)

    /** Hands an in-app link to the presenter, which opens what it resolves to. */
    fun handleDeeplink(uri: Uri) {
        // Forwards the whole URI as a string; nothing opens when the presenter is null.
        presenter?.handleDeeplink(uri.toString())
    }

    fun handleToolbarAction() = openDrawer()

    fun openOverviewActions() = selectTab(R.id.action_goals)

    /** An overview action's own page, of the kind that the action's name gives. */
    fun openAction(action: Action?) {
        // Nothing opens when the action or its name is null, or when the presenter gives no action
        // name.
        val name = action?.name ?: return
        openFragment(ActionDetailFragment.newInstance(presenter?.getActionName(name) ?: return))
    }

    // endregion

    // region drawer and navigation bar

    fun openDrawer() {
        // The drawer sits at the end edge; this opens it even though configureDrawer locks it
        // closed against swipes.
        drawerLayout?.openDrawer(GravityCompat.END)
    }

    private fun closeDrawer() {
        // Closes at once, without the slide animation.
        drawerLayout?.closeDrawer(GravityCompat.END, false)
    }

    fun hideNavigation() {
        // The divider is hidden along with the bar; showBottomNavigation brings both back.
        bottomNavigationView?.visibility = View.GONE
        bottomMenuDivider?.visibility = View.GONE
    }

    fun showBottomNavigation() {
        bottomNavigationView?.visibility = View.VISIBLE
        bottomMenuDivider?.visibility = View.VISIBLE
    }

    fun refreshNavigation() = showBottomNavigation()

    fun resetToolbar() = setSupportActionBar(null)

    fun setMenuVisible(visible: Boolean) = if (visible) showBottomNavigation() else hideNavigation()

    fun setNavigationEnabled(enabled: Boolean) {
        // Stored inverted: false locks the bottom navigation listener.
        navigationLocked = !enabled
    }

    fun lockNavigation() = setNavigationEnabled(false)

    fun unlockNavigation() = setNavigationEnabled(true)

    fun onSettingsShown() = hideNavigation()

    fun onSettingsClosed() = showBottomNavigation()

    fun onProfileOpened() = hideNavigation()

    fun onProfileEditClosed() = showBottomNavigation()

    fun onTellaRioShown() {
        // Shown only when the presenter reports the feature on; with no presenter it is hidden.
        tellaRioLayout?.visibility = if (presenter?.hasTellaRioEnabled() == true) View.VISIBLE else View.GONE
    }

    /** Re-reads the signed-in user into the drawer. */
    fun refreshView() {
        // Checks the premium reactivation and payment pending states, then sets the visibility of
        // the Tella Rio entry.
        presenter?.checkPremiumReactivateFlow()
        presenter?.checkPaymentPendingFlow()
        onTellaRioShown()
    }

    private fun logout() {
        // The order is: the saved score update is deleted, the logout request is sent, the session
        // is cleared, other listeners are told by local broadcast, and then the login screen takes
        // over.
        CSPreferences.deleteLastScoreUpdate()
        httpRestClient.logoutAPI()
        CalraVexApplication.getInstance().clearSession()
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("LOGOUT_INTENT"))
        showLoginScreen()
    }

    // endregion

    // region refresh

    fun onRefresh() = refreshContent(true)

    fun refreshContent(forceRefresh: Boolean) {
        // The presenter receives forceRefresh and the current refreshing flag; the drawer is
        // re-read afterwards.
        presenter?.refreshState(forceRefresh, refreshing)
        refreshView()
    }

    fun refreshAll() {
        // The user is fetched again before a forced content refresh.
        presenter?.fetchUser()
        refreshContent(true)
    }

    fun onDataRefresh(forceRefresh: Boolean) = refreshContent(forceRefresh)

    fun refreshAfterPurchase() = refreshAll()

    /**
     * Both checks must be true; with no presenter the result is false.
     */
    fun isMigratedPremiumUser(): Boolean = presenter?.isPremiumAccount() == true && presenter?.isPlus() == true

    // endregion

    // region MainScreenView

    override fun showTitle(title: String?) {
        // Hides the loading first; a null title shows the generic error text instead.
        hideLoading()
        Toast.makeText(this, title ?: getString(R.string.main_generic_error), Toast.LENGTH_LONG).show()
    }

    override fun setRefreshing(refreshing: Boolean) {
        this.refreshing = refreshing
    }

    override fun setLoadingVisible(loading: Boolean) = if (loading) showLoading() else hideLoading()

    /** Tells the screen that the user's data changed; true refreshes the user and the drawer. */
    override fun setButtonEnabled(enabled: Boolean) {
        // False does nothing.
        if (enabled) refreshAll()
    }

    override fun showDebtPayOff(explainer: String?, managers: List<*>?, debt: CreditCardDebtPayOffData?) {
        // A null list becomes an empty copy, which is handed on as the list of pay-off cards.
        @Suppress("UNCHECKED_CAST")
        val cards = ArrayList(managers.orEmpty()) as ArrayList<CreditDebitPayOffCard>
        openFragment(CreditCardDebtPayOffFragment.newInstance(explainer, debt, cards))
    }

    override fun showToggleState(highlighted: Boolean, allowed: Boolean) {
        // highlighted swaps the premium and free layouts, so exactly one of them is visible after
        // this call; allowed alone shows the Plus logo. Both values are kept for
        // showPremiumBanner.
        hasSubscription = highlighted
        plusAllowed = allowed
        linearLayoutPremiumUser?.visibility = if (highlighted) View.VISIBLE else View.GONE
        linearLayoutFreeUser?.visibility = if (highlighted) View.GONE else View.VISIBLE
        calraVexPlusLogo?.visibility = if (allowed) View.VISIBLE else View.GONE
    }

    override fun configureDrawer(signedIn: Boolean) {
        // With no drawer view nothing happens and drawerConfigured stays false, so a later call
        // can still do the setup.
        val drawer = drawerLayout ?: return
        if (!signedIn) drawer.closeDrawer(GravityCompat.END, false)
        // The views and listeners are set up once; later calls only close the drawer when signed out.
        if (drawerConfigured) return
        drawerConfigured = true
        navigationView?.layoutParams =
            DrawerLayout.LayoutParams(getDrawerWidth(this), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END)
        // Locked closed: a swipe cannot open it, though openDrawer still can.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // The listener is added only when binding is set, which onCreate does before it calls
        // this.
        binding?.let { drawer.addDrawerListener(SideDrawerListener(drawer, it, this)) }
        profileSettingsLayout?.setOnClickListener { openSettings() }
        cashSettingLayout?.setOnClickListener { navigateToBrateVo() }
        referAFriendLayout?.setOnClickListener { showFragmentDelayed(ReferFriendFragment.create()) }
        tellaRioLayout?.setOnClickListener { presenter?.onTellaRioClick() }
        liveExpertsLayout?.setOnClickListener { presenter?.onOpenLiveChat() }
        creditReportLayoutNew?.setOnClickListener { showMyCredit(false) }
        creditMonitoringLayout?.setOnClickListener { openAlerts(false) }
        idProtectionLayout?.setOnClickListener { openAlerts(true) }
        tryPremiumTextView?.setOnClickListener { openPremiumUpgrade() }
        tvTextReactivate?.setOnClickListener { presenter?.onPremiumReactivateClick() }
        fixPaymentButton?.setOnClickListener { presenter?.onCustomerSupportClick() }
        logoutLayout?.setOnClickListener {
            // Logs out only after the dialog's confirm callback runs.
            DialogUtils.showLogoutDialog(this) { _, _ -> logout() }
        }
    }

    override fun showBadgeCount(count: Int?) {
        // A null count hides the fix-payment row. A count picks the plural form and also fills it,
        // so 3 selects the text for 3 and shows 3.
        fixPaymentLayout?.visibility = if (count != null) View.VISIBLE else View.GONE
        count?.let { fixPaymentDescription?.text = resources.getQuantityString(R.plurals.main_fix_payment_days, it, it) }
    }

    /**
     * The text is parsed as a URI and opened by openUrl; null opens nothing.
     */
    override fun showEmail(email: String?) = openUrl(email?.let { Uri.parse(it) })

    override fun showCharges(value: String?) = openUrl(value?.let { Uri.parse(it) })

    override fun showOffers() = selectTab(R.id.action_offers)

    override fun showUserProfile(user: User?, firstName: String?, lastName: String?, accountLimit: Int) {
        // The shown name comes from user.firstName, not from the firstName parameter. That
        // parameter replaces the reactivate text and lastName replaces the days-left text; empty
        // or null values leave those texts as they are.
        val name = user?.firstName.orEmpty()
        listOf(freeUserNameTextView, premiumUserNameTextView, daysLeftUsernameTextView, reactivateUsernameTextView)
            .forEach { it?.text = name }
        // accountLimit 0 shows the reactivate row, above 0 shows the days-left row, and below 0
        // shows neither.
        linearLayoutReactivate?.visibility = if (accountLimit == 0) View.VISIBLE else View.GONE
        linearLayoutDaysLeft?.visibility = if (accountLimit > 0) View.VISIBLE else View.GONE
        if (!firstName.isNullOrEmpty()) tvTextReactivate?.text = firstName
        if (!lastName.isNullOrEmpty()) tryPremiumDaysLeftTextView?.text = lastName
    }

    /** The premium help tabs: 0 help center, 1 theft insurance, 4 dispute resolution. */
    override fun showTabPosition(position: Int) =
        startActivity(Intent(this, PremiumGetHelpActivity::class.java).putExtra(EXTRA_HELP_TYPE, position))

    override fun showSignInPrompt() = showLoginScreen()

    override fun hideDrawer() = closeDrawer()

    override fun setDrawerOpen(open: Boolean) = if (open) openDrawer() else closeDrawer()

    override fun refreshData() = startActivity(MyBenefitsActivity.createIntent(this))

    /**
     * Goes through the dispatcher, so registered back callbacks run before the activity's own Back
     * handling.
     */
    override fun navigateBack() = onBackPressedDispatcher.onBackPressed()

    override fun showMessage2(message: String?) {
        Toast.makeText(this, message.orEmpty(), Toast.LENGTH_LONG).show()
    }

    override fun clearFilters() = openPotentialScore()

    override fun showTitleText(title: String?) = openChat()

    override fun showContent() = hideLoading()

    override fun showEmptyState() = hideLoading()

    override fun showProgress() = openCashTab(false, null)

    /**
     * Opens the setup screen, sending its tracking events and its enroll action to the presenter.
     */
    override fun showRetry() = openTellaRioSetupScreen(
        { event, page, metadata -> presenter?.trackEvent(event, page, metadata) },
        { presenter?.onTellaRioEnroll() }
    )

    override fun showSuccess() = navigateHome(anim = false, animFromRight = false)

    override fun showReactivatePendingScreen(model: PremiumReactivatePendingScreenModel?) {
        // Loading is hidden even when there is no model; a null decline text falls back to the
        // platform's cancel label.
        hideLoading()
        model ?: return
        AlertDialog.Builder(this)
            .setTitle(model.header)
            .setMessage(model.subHeader)
            .setPositiveButton(model.ctaText) { _, _ -> presenter?.onReactivateMenuItemClick() }
            .setNegativeButton(model.declineText ?: getString(android.R.string.cancel), null)
            .show()
    }

    override fun showHoldDialog(errorId: String?, copy: HoldDialogCopy?) {
        // The dialog is kept in holdDialog. The store button opens the subscriptions page with
        // errorId appended as the sku value, and a null button text uses the platform's default
        // label.
        holdDialog = AlertDialog.Builder(this)
            .setTitle(copy?.title)
            .setMessage(copy?.body)
            .setPositiveButton(copy?.storeButton ?: getString(android.R.string.ok)) { _, _ ->
                openUrl(Uri.parse(PLAY_SUBSCRIPTIONS_URL + errorId))
            }
            .setNegativeButton(copy?.dismissButton ?: getString(android.R.string.cancel)) { _, _ -> presenter?.onDismissDialog() }
            .show()
    }

    /**
     * Reapplies the last toggle state.
     */
    override fun showPremiumBanner() = showToggleState(hasSubscription, plusAllowed)

    override fun showPendingReactivation(pendingReactivationScreen: PremiumReactivatePendingModel?) {
        hideLoading()
        // The reactivate text is updated when a model is given; the user and the drawer are then
        // refreshed either way.
        pendingReactivationScreen?.let { tvTextReactivate?.text = it.navMenuText }
        refreshAll()
    }

    override fun showUpgradeScreen() {
        // The subheader is shown only when the presenter says the user can upgrade; with no
        // presenter it is hidden.
        skipTrialSubheader?.visibility = if (presenter?.isEligibleForPlusUpgrade() == true) View.VISIBLE else View.GONE
    }

    override fun dismissDialog() {
        // Cleared after dismissing, so a second call does nothing.
        holdDialog?.dismiss()
        holdDialog = null
    }

    override fun showWelcome() = refreshAll()

    override fun showNetworkError() = showTitle(getString(R.string.main_generic_error))

    override fun showPrivacyNotice() = hideLoading()

    /** Opens an app link in this screen and any other link in the browser. */
    override fun openUrl(url: Uri?) {
        // App-scheme links pick a destination by host, and an unknown host goes to the overview;
        // for example, host offers opens the offers tab. Any other scheme goes to the system as a
        // view intent.
        url ?: return
        if (url.scheme == APP_SCHEME) {
            when (url.host) {
                "cash" -> openCashTab(false, null)
                "offers" -> openOffersTabSimple()
                "settings" -> openSettings()
                "alerts" -> openAlerts(false)
                else -> showHome()
            }
        } else {
            startActivity(Intent(Intent.ACTION_VIEW, url))
        }
    }

    override fun showLoginScreen() {
        // NEW_TASK with CLEAR_TASK clears the task that the login screen starts in, so Back cannot
        // come back here; finish also ends this screen.
        startActivity(LoginActivity.createIntent(this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    override fun showEmptyOffers() {
        offersBadgeLayout?.visibility = View.GONE
        myActionsBadgeLayout?.visibility = View.GONE
    }

    /**
     * ?: Unit keeps the result Unit when there is no presenter.
     */
    override fun showDebtSummary() = presenter?.onDebtPayOffClicked() ?: Unit

    override fun displayCreditScoreRefreshLimitReached(displayCheckoutPage: Boolean, nextUpdateDate: Date?) {
        // Stops refreshing, then either opens the upgrade page or shows the next update date,
        // which is empty when unknown.
        setRefreshing(false)
        if (displayCheckoutPage) openPremiumUpgrade()
        else Toast.makeText(this, getString(R.string.main_refresh_limit, nextUpdateDate?.toString().orEmpty()), Toast.LENGTH_LONG).show()
    }

    override fun onScoreRefreshed(hasSignificantChange: Boolean, isFirstShown: Boolean, isFeatureStartChange: Boolean) {
        // Stops refreshing; the drawer is re-read only on a significant change.
        setRefreshing(false)
        // The refreshed score is shown; refreshing the content again would ask for another score
        // refresh, whose answer comes back here.
        if (hasSignificantChange) refreshView()
    }

    // endregion

    companion object {
        const val LEXINGTON_LAW_REQ_CODE = 3001
        const val CREDIT_REPORT_REQUEST_CODE = 3002

        /** Whether the overview shows the main tabs enabled; the overview clears it once read. */
        @JvmStatic
        var showMainTabsEnabled = true

        /**
         * Extra and destination names for the intents that open builds and handleIntent reads.
         */
        private const val EXTRA_DESTINATION = "main_destination"
        private const val EXTRA_CREDIT_FACTOR = "main_credit_factor"
        private const val EXTRA_HELP_TYPE = "param_gethelptype"
        private const val DESTINATION_HOME = "home"
        private const val DESTINATION_REFRESH_HOME = "refresh_home"
        private const val DESTINATION_OFFERS = "offers"
        private const val DESTINATION_CREDIT_CARD_OFFERS = "credit_card_offers"
        private const val DESTINATION_PERSONAL_LOAN = "personal_loan"
        private const val DESTINATION_PROFILE = "profile"
        private const val DESTINATION_SETTINGS = "settings"
        private const val DESTINATION_CREDIT_REPORT = "credit_report"
        private const val DESTINATION_DASHBOARD = "dashboard"
        private const val DESTINATION_CASH = "cash"
        private const val DESTINATION_FRAUD = "fraud"
        private const val DESTINATION_SUPPORT = "support"
        private const val DESTINATION_TELLA_RIO = "tellario"
        private const val DESTINATION_CREDIT_FACTOR = "credit_factor"
        /**
         * The scheme that openUrl treats as in-app; showMessage builds such URIs from a path.
         */
        private const val APP_SCHEME = "calravex"
        private const val PLAY_SUBSCRIPTIONS_URL = "https://play.google.com/store/account/subscriptions?sku="
        /**
         * The delay before showFragmentDelayed opens its fragment.
         */
        private const val FRAGMENT_DELAY_MS = 250L

        /**
         * Maps a factor to a tab index of MyCreditFactorActivity; for example, PAYMENT_HISTORY
         * gives 1.
         */
        private fun creditFactorTab(creditFactor: CreditFactor) = when (creditFactor) {
            CreditFactor.CREDIT_USAGE -> 0
            CreditFactor.PAYMENT_HISTORY -> 1
            CreditFactor.CREDIT_AGE -> 2
            CreditFactor.ACCOUNT_MIX -> 3
            CreditFactor.CREDIT_INQUIRIES -> 4
        }

        private fun open(context: Context, destination: String?, extras: Bundle? = null) {
            // CLEAR_TOP with SINGLE_TOP brings a running instance to the top and hands it the
            // intent through onNewIntent, instead of creating another instance.
            val intent = Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Starting an activity from a Context that is not an activity requires NEW_TASK.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            destination?.let { intent.putExtra(EXTRA_DESTINATION, it) }
            // Extras are merged after the destination, so a bundle holding the same key would
            // replace it.
            extras?.let { intent.putExtras(it) }
            context.startActivity(intent)
        }

        /**
         * No destination: handleIntent returns at once, so the screen either stays as it is or
         * opens on the overview.
         */
        @JvmStatic fun start(context: Context) = open(context, null)
        @JvmStatic fun refreshHome(context: Context) = open(context, DESTINATION_REFRESH_HOME)
        @JvmStatic fun goToHome(context: Context) = open(context, DESTINATION_HOME)
        @JvmStatic fun goToOffers(context: Context) = open(context, DESTINATION_OFFERS)
        @JvmStatic fun goToProfile(context: Context) = open(context, DESTINATION_PROFILE)
        @JvmStatic fun openProfile(context: Context) = open(context, DESTINATION_PROFILE)
        @JvmStatic fun goToCreditReport(context: Context) = open(context, DESTINATION_CREDIT_REPORT)
        @JvmStatic fun goToDashboard(context: Context) = open(context, DESTINATION_DASHBOARD)
        /**
         * Account opens the profile as well.
         */
        @JvmStatic fun goToAccount(context: Context) = open(context, DESTINATION_PROFILE)
        @JvmStatic fun goToSettings(context: Context) = open(context, DESTINATION_SETTINGS)
        @JvmStatic fun goToSupport(context: Context) = open(context, DESTINATION_SUPPORT)
        @JvmStatic fun openCashTab(context: Context) = open(context, DESTINATION_CASH)
        @JvmStatic fun openFraudTab(context: Context) = open(context, DESTINATION_FRAUD)
        @JvmStatic fun openTellaRio(context: Context) = open(context, DESTINATION_TELLA_RIO)
        @JvmStatic fun openCreditCardOffers(context: Context) = open(context, DESTINATION_CREDIT_CARD_OFFERS)
        /**
         * Balance transfer opens the same credit card offers.
         */
        @JvmStatic fun openBalanceTransferMarketplace(context: Context) = open(context, DESTINATION_CREDIT_CARD_OFFERS)
        @JvmStatic fun openPersonalLoan(context: Context) = open(context, DESTINATION_PERSONAL_LOAN)
        /**
         * The enum's name travels in the extra and is matched back to a constant in handleIntent.
         */
        @JvmStatic fun openCreditFactor(context: Context, creditFactor: CreditFactor) =
            open(context, DESTINATION_CREDIT_FACTOR, Bundle().apply { putString(EXTRA_CREDIT_FACTOR, creditFactor.name) })
    }
}
