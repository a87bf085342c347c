/*
 * Hosts the main tabbed screen: a bottom navigation bar, a drawer on the end edge and one content
 * container, R.id.content, whose fragment is chosen by the injected presenter through navigateTo.
 * onCreate injects the presenter first. If the presenter reports the screen as blocked, only a
 * layout with a login button is shown and no navigation is set up. Otherwise the overview fragment
 * is placed, the bottom bar and drawer are wired, and then any pending deep link is resolved.
 * selectedTab records the current tab (0 overview, 1 cash, 2 offers), so reselecting a tab does
 * not navigate again and back returns to overview before it leaves. A cash deep link's bundle is
 * held until the cash tab uses it once.
 */
package com.calravex.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.User
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.cash.dashboard.balance.BalanceFragment
import com.calravex.ui.cash.dashboard.container.CashDashboardContainerFragment
import com.calravex.ui.credit.editprofile.EditProfileNavigator
import com.calravex.ui.credit.editprofile.legacy.EditProfileFragment
import com.calravex.ui.fragments.InvisibleWelvoNexBannerFragment
import com.calravex.ui.fragments.InvisibleOffersFragment
import com.calravex.ui.fragments.InvisibleOverviewFragment
import com.calravex.ui.fragments.ReferFriendFragment
import com.calravex.ui.presenters.invisible.Type
import com.calravex.ui.settings.SettingsFragment
import com.calravex.util.CSPreferences
import com.calravex.util.Consumable
import com.calravex.util.DialogUtils
import com.calravex.util.RemoteConfigManager
import com.calravex.util.canAddFragment
import com.calravex.util.getBundleForCashDeepLinks
import com.calravex.util.getDrawerWidth
import com.calravex.util.getFormattedVersion
import com.calravex.util.isInDarkMode
import com.calravex.util.isSmallScreen1280
import app.binding.WelriTixBlockedBinding
import app.binding.SingleFragmentLoadingBinding
import app.cash.invisible.WelriTixView
import app.cash.invisible.InvisibleCashEvent
import app.cash.invisible.InvisibleCashPresenter
import javax.inject.Inject

class WelriTixActivity : CalraVexViewControllerActivity(), WelriTixView, EditProfileNavigator, BalanceFragment.NavBarListener {

    /**
     * Injected at the start of onCreate and returned from createPresenter, so it must not be read
     * before injection.
     */
    @Inject
    lateinit var presenter: InvisibleCashPresenter

    /**
     * Both layouts are inflated lazily, so neither is built until first accessed. onCreate sets
     * only one of them as content.
     */
    private val headerBinding by lazy { WelriTixBlockedBinding.inflate(layoutInflater) }
    private val binding by lazy   { SingleFragmentLoadingBinding.inflate(layoutInflater) }

    /**
     * Set to the deep link URI string, as a one-time value, as soon as a deep link with a host is
     * found.
     */
    private var pendingDeeplink: Consumable<String?> = Consumable.empty()

    /**
     * Applied to the FAB only when showCashFab makes it visible, so a listener set while the FAB
     * is already showing is not attached until the FAB is hidden and shown again.
     */
    private var fabClickListener: View.OnClickListener? = null

    /**
     * Built by handleDeeplink for the cash host, passed to the presenter on the next switch to the
     * cash tab, then cleared so later cash visits open without it.
     */
    private var deeplinkBundle: Bundle? = null

    /**
     * -99 means no tab has been chosen yet, so the first selection of any tab, overview included,
     * navigates.
     */
    private var selectedTab: Int = -99

    /**
     * Called at the end of onCreate on both the blocked and the normal path.
     */
    private fun hideCreditAndGoalsMenuItems() {
        binding.bottomNavigationView.menu.findItem(R.id.action_credit).isVisible = false
        binding.bottomNavigationView.menu.findItem(R.id.action_goals).isVisible = false
    }

    /**
     * Only the host "cash" is acted on. Its path loses every slash, so a path of "/balance/"
     * becomes "balance" before it is turned into a bundle.
     */
    private fun handleDeeplink(uri: Uri) {
        when {
            uri.host == "cash" -> {
                val path = uri.path?.replace("/", "")
                // The bundle must be stored before selectTab, because selectTab fires the
                // navigation listener, which reads deeplinkBundle and then clears it.
                deeplinkBundle = getBundleForCashDeepLinks(path, true)

                // Hide FAB animation if on select cash tab from deeplink
                binding.bottomFabAnimation.visibility = View.GONE

                // Selecting the cash tab runs the listener, which navigates to cash with the
                // bundle unless cash is already the selected tab.
                selectTab(R.id.action_cash)
            }

            // Other hosts count as the overview tab, so back leaves the activity.
            else -> selectedTab = 0
        }
    }

    /**
     * Checks two sources in order: the application's deep link URI, then its sourceUrl. A URI is
     * handled only after getUser succeeds, and on an error it is neither handled nor cleared. A
     * sourceUrl is handled at once, with no user fetch, and an empty one, as logout leaves it, is
     * skipped.
     */
    private fun loadDeeplinkUser() {
        val uri = CalraVexApplication.getInstance().getDeepLinkUri()

        if (uri?.host != null) {
            pendingDeeplink = Consumable.from(uri.toString())
            HTTPRestClient.getInstance(this).getUser { _: User?, e: ServerError? ->
                if (e == null) {
                    handleDeeplink(uri)
                    CalraVexApplication.getInstance().clearDeepLink()
                }
            }
        } else {
            CalraVexApplication.getInstance().sourceUrl?.let { sourceUrl ->
                if (!sourceUrl.equals("", true)) {
                    val sourceUri = Uri.parse(sourceUrl)
                    if (sourceUri?.host != null) {
                        handleDeeplink(sourceUri)
                        CalraVexApplication.getInstance().clearDeepLink()
                    }
                }
            }
        }
    }

    /**
     * The drawer is attached to the END edge, so closing and opening both use GravityCompat.END.
     */
    private fun closeDrawer(animated: Boolean) {
        binding.drawerLayout.closeDrawer(GravityCompat.END, animated)
    }

    private fun setupDrawer() {
        // Width comes from getDrawerWidth and height fills the parent. The gravity is END to match
        // the edge used for opening and closing.
        binding.navigationView.layoutParams =  DrawerLayout.LayoutParams(getDrawerWidth(this), WindowManager.LayoutParams.MATCH_PARENT, Gravity.END)

        // Locked closed at the start so a swipe cannot open it. openDrawer can still open it from
        // code.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        HTTPRestClient.getInstance(this).getCurrentUser()

        // Load drawer views
        binding.layoutDrawerMenu.apply {
            // openSettings closes the drawer before it shows the settings fragment.
            accountSettingsText.setOnClickListener { trackClickNavigation("Profile and Settings"); openSettings(false) }
        }

        binding.logoutLayout.setOnClickListener {
            trackClickNavigation("Log Out")

            // logout runs only from the dialog's callback, so the tracking call above fires even
            // if the user cancels.
            DialogUtils.showLogoutDialog(this) { _, _ ->
               logout()
            }
        }
        // Refer a Friend should only show when the feature is enabled
        if (RemoteConfigManager.getBooleanValue("app_referral_enabled")) {
            binding.layoutDrawerMenu.referAFriendText.apply {
                visibility =  View.VISIBLE
            }
            // Tracked as a navigation click, then the referral screen opens through
            // openReferFriend.
            binding.layoutDrawerMenu.referAFriendText.setOnClickListener {
                trackClickNavigation("Refer a Friend")
                openReferFriend()
            }
        } else {
            binding.layoutDrawerMenu.referAFriendText.apply {
                visibility =  View.GONE
            }
        }

        // Lock the drawer while closed and shift the content while it slides
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // Sets screen content to left side when drawer is open
                val moveFactor = drawerView.width * slideOffset
                findViewById<View>(R.id.fullScreenLayout).translationX = -moveFactor
            }

            override fun onDrawerClosed(drawerView: View) {
                // Relocking on close keeps a swipe from reopening the drawer.
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }

            override fun onDrawerOpened(drawerView: View) {
                // Unlocked while open so the user can swipe the drawer closed.
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }

        })

        binding.drawerLayout.drawerElevation = 2f

        binding.drawerLayout.setScrimColor(ContextCompat.getColor(this, R.color.drawer_background))
    }

    /**
     * Clears the stored score date, the session and sourceUrl, the last so loadDeeplinkUser does
     * not replay it on the next start. It then broadcasts the logout and replaces this activity
     * with LoginActivity.
     */
    private fun logout() {
        CSPreferences.deleteLastScoreUpdate()
        trackClick("Log Out")
        HTTPRestClient.getInstance(this).logoutAPI()
        CalraVexApplication.getInstance().clearSession()
        CalraVexApplication.getInstance().sourceUrl = ""

        // broadcast global logout intent
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("LOGOUT_INTENT"))

        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    private fun setupBottomNavigation() {
        binding.apply {
            bottomFabAnimation.run {
                // Chooses the FAB animation resource by whether dark mode is on.
                val resource = if (isInDarkMode(this@WelriTixActivity)) R.raw.fab_darkmode else R.raw.fab_lightmode
                setAnimation(resource)
                setOnLongClickListener(null)
            }

            bottomNavigationView.apply {
                // Set before the listener is attached, so no navigation fires here and selectedTab
                // stays at -99.
                selectedItemId = R.id.action_overview
            }

            // Turn off badge visibility
            goalsBadge.visibility = View.GONE
            offersBadge.visibility = View.GONE

            // Bottom nav for Tabview
            bottomNavigationView.setOnNavigationItemSelectedListener { item ->
                when (item.itemId) {
                    R.id.action_overview -> {
                        if (selectedTab != 0) {
                            selectedTab = 0
                            bottomFabAnimation.visibility = View.GONE
                            presenter.navigate(Type.OVERVIEW)
                        }
                    }

                    R.id.action_cash -> {
                        if (selectedTab != 1) {
                            selectedTab = 1
                            bottomFabAnimation.visibility = View.GONE
                            presenter.navigate(Type.CASH, deeplinkBundle)
                            // Cleared after use, so only the first cash selection after a deep
                            // link carries its bundle.
                            deeplinkBundle = null
                        }
                    }

                    R.id.action_offers -> {
                        if (selectedTab != 2 ) {
                            selectedTab = 2
                            bottomFabAnimation.visibility = View.GONE
                            presenter.navigate(Type.OFFERS)
                        }
                    }
                }

                true
            }

        }

        // The drawer is set up after the bottom bar and before loadDeeplinkUser runs in onCreate.
        setupDrawer()

        if (isSmallScreen1280()){
            binding.versionText.visibility = View.GONE
        } else {
            binding.versionText.text = getFormattedVersion(this, true)
        }

        // Togle navigation bar options based on user registration status

        // Hide Loan view
        binding.bottomNavigationView.menu.findItem(R.id.action_loan)?.isVisible = false

        if (presenter.isUserNotRegisteredCash()) {
            // Hide Cash KT for Cash Block User
            binding.bottomNavigationView.menu.findItem(R.id.action_cash)?.isVisible=false


            // View Loan
            binding.bottomNavigationView.menu.findItem(R.id.action_loan)?.isVisible = true


            // Offers
            binding.bottomNavigationView.menu.findItem(R.id.action_offers)?.run {
                title = getString(R.string.tab_bar_cards)
                icon = ContextCompat.getDrawable(this@WelriTixActivity, R.drawable.ic_credit_card)
            }
        }

    }

    private fun openSettings(animated: Boolean) {
        // Goes ahead only when canAddFragment allows it. The animated argument does not reach
        // closeDrawer, which always animates.
        if (canAddFragment(this, supportFragmentManager)) {
            closeDrawer(true)
            showFragment(SettingsFragment.newInstance())
        }
    }

    private fun openReferFriend() {
        // Uses the same canAddFragment check as openSettings before closing the drawer.
        if (canAddFragment(this, supportFragmentManager)) {
            closeDrawer(true)
            showFragment(ReferFriendFragment.create())
        }
    }

    /**
     * Replaces the content and adds the change to the back stack. commitAllowingStateLoss does not
     * throw after the state is saved, but such a change can be lost when the activity is restored.
     */
    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.content, fragment)
            addToBackStack(null)
            commitAllowingStateLoss()
        }
    }

    /**
     * Only stores the listener. showCashFab is where it is applied.
     */
    fun setFabClickListener(listener: View.OnClickListener?) {
        fabClickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come first, because isWelriTixBlocked and every later presenter call read the
        // injected field.
        activityComponent.injectWelriTixActivity(this)

        if (presenter.isWelriTixBlocked()) {
            setContentView(headerBinding.root)

            val loginUrl = "https://portal.example/login"
            // Clears the session and starts LoginActivity, then a browser view of the login
            // address. This activity is not finished.
            headerBinding.loginButton.setOnClickListener {
                CalraVexApplication.getInstance().clearSession()

                val intent = Intent(applicationContext, LoginActivity::class.java)
                startActivity(intent)
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(loginUrl)))
            }
        } else {
            setContentView(binding.root)

            // Only on first creation. After recreation the fragment manager restores the fragment
            // already in the container.
            if (savedInstanceState == null) {
                val cashDashboardFragment = InvisibleOverviewFragment.newFragment()
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.content, cashDashboardFragment)
                    commit()
                }
            }
            // Bottom navigation must be wired before loadDeeplinkUser, because handleDeeplink
            // selects a tab through the listener set up there.
            setupBottomNavigation()
            loadDeeplinkUser()
        }

        // Hide Credit and Goals menu items
        hideCreditAndGoalsMenuItems()
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Returns the injected presenter, so this is valid only after injection in onCreate.
     */
    override fun createPresenter(): InvisibleCashPresenter? = presenter

    /**
     * Unlike showFragment, this commits at once and adds nothing to the back stack, so back does
     * not undo it.
     */
    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, fragment)
            .commitNowAllowingStateLoss()
    }

    /**
     * Opens the drawer even though its lock mode is locked closed, which blocks only user
     * gestures.
     */
    fun openDrawer() = binding.drawerLayout.openDrawer(GravityCompat.END)

    fun hideBottomNav() {
        binding.bottomNavigationView.visibility = View.GONE
    }

    fun showBottomNav() {
        binding.bottomNavigationView.visibility = View.VISIBLE
    }

    fun showCashFab() {
        // Addresses the menu item at position 2, whichever tab that is, and sets its icon on every
        // call. The animation and click listener start only when the FAB was not already visible,
        // and any tab change hides the FAB again.
        binding.bottomNavigationView.menu.getItem(2).run {
            icon = ContextCompat.getDrawable(this@WelriTixActivity, R.drawable.ic_bottom_cash_animated)

            if (binding.bottomFabAnimation.visibility != View.VISIBLE) {
                binding.bottomFabAnimation.visibility = View.VISIBLE
                binding.bottomFabAnimation.playAnimation()
                binding.bottomFabAnimation.setOnClickListener(fabClickListener)
            }
        }
    }

    /**
     * Setting selectedItemId fires the navigation listener, so this navigates just like a tap,
     * unless the tab is already current.
     */
    fun selectTab(itemId: Int) {
        binding.bottomNavigationView.selectedItemId = itemId
    }

    /**
     * For example, right after launch selectedTab is still -99, so back selects overview and
     * navigates there. Only a second back, with selectedTab now 0, leaves the activity.
     */
    override fun onBackPressed() {
        if (selectedTab == 0) {
            super.onBackPressed()
        } else {
            // Back from another tab returns to the overview tab
            binding.bottomNavigationView.selectedItemId = R.id.action_overview
        }
    }

    /**
     * Each presenter event maps to one fragment, pushed onto the back stack through showFragment.
     */
    override fun navigateTo(nextEvent: InvisibleCashEvent) {

        when (nextEvent) {
            is InvisibleCashEvent.NotEnrolled -> {
                showFragment(InvisibleWelvoNexBannerFragment.create())
            }

            is InvisibleCashEvent.Enrolled -> {
                // The enrolled event's bundle goes to the cash dashboard container.
                showFragment(CashDashboardContainerFragment.getInstance(nextEvent.bundle))
            }

            is InvisibleCashEvent.Overview -> {
                showFragment(InvisibleOverviewFragment())
            }

            is InvisibleCashEvent.Offers -> {
                showFragment(InvisibleOffersFragment())
            }
        }
    }

    /**
     * Switches to the cash tab through the listener, the same as tapping it.
     */
    override fun onNavBarClick() {
        selectTab(R.id.action_cash)
    }

    override fun navigateToSection(section: Int) {
        // Opens the edit-profile fragment for the given section on the back stack.
        showFragment(EditProfileFragment.newInstance(section))
    }

    companion object
}
