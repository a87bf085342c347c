/*
 * Hosts the Cash dashboard screen: it puts the account fragment in its container, sets up the
 * toolbar and options menu, and drives a bottom-sheet drawer of tiles whose clicks are passed to
 * the presenter. The presenter answers through the view callbacks below, most of which start a
 * flow with a particular flow info, or open a dialog, custom tab, chat or activity screen. A local
 * broadcast receiver is registered in onViewCreated and unregistered in onDestroy; it dismisses
 * open dialogs when the credit builder tab action arrives. bottomSheetBehavior is assigned in
 * onViewCreated, so every drawer state change depends on the view having been created first.
 */
package com.calravex.ui.cash.dashboard.container

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.core.view.isVisible
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.sdk.model.DialogOption
import com.calravex.ui.activities.WelriTixActivity
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.cash.billpay.BillPayDashboardFlowInfo
import com.calravex.ui.cash.cashdeposit.CashDepositFlowInfo
import com.calravex.ui.cash.dashboard.account.CashDashboardAccountFragment
import com.calravex.ui.cash.ingocheckdeposit.IngoCheckDepositFlowInfo
import com.calravex.ui.cash.loadfunds.directdeposit.CashDirectDepositFlowInfo
import com.calravex.ui.cash.managecard.ManageCardFlowInfo
import com.calravex.ui.cash.offers.OffersAccountDetailFlowInfo
import com.calravex.ui.cash.plaidfunnel.FunnelTransferFundsFlowInfo
import com.calravex.ui.cash.protectionclaim.ProtectionClaimArgData
import com.calravex.ui.cash.protectionclaim.ProtectionClaimFlowInfo
import com.calravex.ui.cash.protectionclaim.ProtectionClaimType
import com.calravex.ui.cash.settings.BrateVoFlowInfo
import com.calravex.ui.presenters.MainScreenView
import com.calravex.ui.profile.launchPlusUpgrade
import com.calravex.ui.profile.launchSubscriptionFlow
import com.calravex.ui.profile.launcherDelegate
import com.calravex.ui.profile.notifyMainActivity
import com.calravex.ui.profile.subscriptionLauncherDelegate
import com.calravex.util.CustomTabsManager
import com.calravex.util.dismissAllDialogs
import com.calravex.util.launchCognigyChat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.binding.CashDashboardContainerBinding
import app.flow.ProfileBundle
import app.dialog.UnfreezeCardOptionsDialogBuilder
import app.ui.base.LoadingView
import messages.ui.MessageView
import broadcast.LocalBroadcastProvider
import toolbar.FragmentListener
import gating.showCreditReportGatingDialog
import javax.inject.Inject

/**
 * Manages the personal finance dashboard flow for Cash users.
 */
class CashDashboardContainerFragment :
    CashMvpFragment<CashDashboardContainerPresenter, CashDashboardContainerBinding>(CashDashboardContainerBinding::inflate),
    CashDashboardContainerView,
    FragmentListener {

    companion object {
        /**
         * @return a new instance of [CashDashboardContainerFragment].
         */
        fun getInstance(bundle: Bundle?) = CashDashboardContainerFragment().apply {
            // A null bundle leaves arguments null, and that null is passed on to
            // CashDashboardAccountFragment.newInstance when the account fragment is shown.
            arguments = bundle
        }
    }

    /**
     * Launcher for the subscription flow; its callback notifies the [MainActivity].
     */
    private val premiumUpsellLauncher by subscriptionLauncherDelegate {
        notifyMainActivity()
    }

    /**
     * Launcher for the Plus upgrade flow; its callback notifies the [MainActivity].
     */
    private val plusUpgradeResultLauncher by launcherDelegate {
        notifyMainActivity()
    }

    /**
     * Assigned only in onViewCreated; toggleBottomSheet, showCardSection or the close tile running
     * before that would throw UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Filled by the injection in onCreate, which runs before onViewCreated registers the receiver
     * with it.
     */
    @Inject
    lateinit var localBroadcastManager: LocalBroadcastProvider

    /**
     * Registered only for the "CASH_CREDIT_BUILDER_TAB" action; the action check also ignores
     * case, and a null action compares as not equal, so nothing is dismissed.
     */
    private val garvoRoTabReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Closes any open dialogs when the credit builder tab is requested.
            if (intent.action.equals("CASH_CREDIT_BUILDER_TAB", ignoreCase = true))
                dismissAllDialogs(requireActivity().supportFragmentManager)
        }
    }

    override fun createPresenter() = activityComponent.provideCashDashboardContainerPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes after super.onCreate and before any view callback, so
        // localBroadcastManager is ready when onViewCreated and onDestroy use it.
        activityComponent.injectCashDashboardContainerFragment(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.dashboard_toolbar_menu, menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        localBroadcastManager.unregisterReceiver(garvoRoTabReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this flag the fragment's onCreateOptionsMenu would not be called and the support
        // and settings items would not appear.
        setHasOptionsMenu(true)
        setupSupportImage()
        showAccountFragment()
        // BottomSheetBehavior.from throws IllegalArgumentException if the drawer view's layout
        // params do not carry a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.includedBinding.cashDrawer)
        // The FAB and the tile listeners are wired only when the host is WelriTixActivity;
        // under any other host the drawer tiles stay without click handlers.
        if (requireActivity() is WelriTixActivity)  {
            with(requireActivity() as WelriTixActivity) {
                // The FAB toggles the drawer between expanded and collapsed.
                setFabClickListener(View.OnClickListener { toggleBottomSheet(it) })
                showCashFab()
            }
            setupTileClickListeners()
        }
        localBroadcastManager.registerReceiver(garvoRoTabReceiver, "CASH_CREDIT_BUILDER_TAB");
    }

    private fun toggleBottomSheet(it: View) {
        // Only an exactly expanded sheet collapses; any other state, such as collapsed, dragging
        // or settling, calls presenter.openCashDrawer and then expands, so the presenter hears
        // only about openings.
        bottomSheetBehavior.state = if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            BottomSheetBehavior.STATE_COLLAPSED
        } else {
            presenter.openCashDrawer()
            BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun setRefreshing(refreshing: Boolean) {
        // The red dot is visible while refreshing is true and hidden otherwise.
        binding.secondaryBinding.alertRedDotImage.isVisible = refreshing
    }

    /**
     * Binds the toolbar's premium status and model and shows the support icon.
     */
    private fun setupSupportImage() {
        binding.secondaryBinding.apply {
            setUserStatus(presenter.getUserPremiumStatus())
            // Setting the lifecycle owner lets the bound toolbar model update the layout while the
            // fragment's view is alive.
            lifecycleOwner = viewLifecycleOwner
            setMode(presenter.getPlusToolbarModel())
            helpIcon.isVisible = true
            setLoading(false)
        }
    }

    /**
     * Initiate tile click listeners
     */
    private fun setupTileClickListeners() {
        with (binding.includedBinding.tileGrid) {
            // Closing collapses the sheet directly and does not notify the presenter.
            closeImage.setOnClickListener { bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }
            bankTransferTile.setOnClickListener { presenter.onTransferMoneyClicked() }
            directDepositTile.setOnClickListener { presenter.onDirectDepositClicked() }
            depositCheckTile.setOnClickListener { presenter.onCheckDepositClicked() }
            payBillTile.setOnClickListener { presenter.onBillPayClicked() }
            atmLocationTile.setOnClickListener { presenter.onAtmLocationsClicked() }
            depositCashTile.setOnClickListener { presenter.onCashTransferClicked() }
            garvoRoTile.setOnClickListener { presenter.onValneRexClicked() }
            cashBackTile.setOnClickListener { presenter.onCashBackOffersClicked() }
            deviceProtectionTile.setOnClickListener { presenter.onMobileProtectionClicked() }
            priceProtectionTile.setOnClickListener { presenter.onPriceProtectionClicked() }
            manageCardTile.setOnClickListener { presenter.onManageCardClicked() }
            // Both manage card tiles lead to the same presenter call; showTermsPrompt decides
            // which of the two is visible.
            manageCardBuilder2Tile.setOnClickListener { presenter.onManageCardClicked() }
        }
    }

    private fun showAccountFragment() {
        val transaction = childFragmentManager.beginTransaction()
        binding.container.isVisible = true
        transaction.replace(
            R.id.container,
            CashDashboardAccountFragment.newInstance(arguments)
        )
        // The commit runs synchronously, so the account fragment is attached before onViewCreated
        // goes on, and state loss is allowed so the commit is not rejected once state has been
        // saved.
        transaction.commitNowAllowingStateLoss()
    }

    //region callbacks
    override fun onBodyTextClicked() {
        // The callback notifies MainActivity after the gating dialog's success action.
        showCreditReportGatingDialog(
            pageName = "Sesame Cash Overview",
            successClickType = "View Dashboard"
        ) {
            notifyMainActivity()
        }
    }

    override fun getMessageView(): MessageView = binding.alert

    /**
     * Items other than support and settings get an empty analytics name.
     */
    override fun getMenuItemAnalyticsName(itemId: Int): String {
        return when (itemId) {
            R.id.contact_support_item -> getString(R.string.contact_support)
            R.id.settings_menu_item -> getString(R.string.settings_gear_icon_click_type)
            else -> ""
        }
    }

    /**
     * Only the settings item has an analytics title; the others, including support, get an empty
     * string.
     */
    override fun getMenuItemAnalyticsTitle(itemId: Int): String {
        return when (itemId) {
            R.id.settings_menu_item -> getString(R.string.banking_vertical)
            else -> ""
        }
    }

    /**
     * For support and settings the presenter is told first and true is returned; all other item
     * ids go to the base implementation.
     */
    override fun isTrackedMenuItem(itemId: Int): Boolean = when (itemId) {
        R.id.contact_support_item -> { presenter.onContactSupportClicked(); true }
        R.id.settings_menu_item -> { presenter.onSettingsClicked(); true }
        else -> super.isTrackedMenuItem(itemId)
    }

    override fun showProfileSummary(profileInfo: CashProfileInfo) {
        // Starts the bill pay dashboard flow with the given profile info.
        startProfileFlow(ProfileBundle.DefaultProfileBundle(flowProfileInfo = BillPayDashboardFlowInfo(), cashProfileInfo = profileInfo))
    }

    override fun showEnrollPrompt() {
        startFlow(CashDirectDepositFlowInfo())
    }

    override fun showEnrollmentStatus(profileInfo: CashProfileInfo) {
        startProfileFlow(ProfileBundle.DefaultProfileBundle(flowProfileInfo = OffersAccountDetailFlowInfo(), cashProfileInfo = profileInfo))
    }

    override fun showFunding() {
        startFlow(FunnelTransferFundsFlowInfo())
    }

    override fun showTransactions() {
        startFlow(IngoCheckDepositFlowInfo())
    }

    override fun showDashboard() {
        // Starts a protection claim flow for device protection; showEmptyState starts the same
        // flow for price protection.
        startFlow(
            ProtectionClaimFlowInfo(
                ProtectionClaimArgData(
                    ProtectionClaimType.DEVICE_PROTECTION
                )
            )
        )
    }

    override fun showEmptyState() {
        startFlow(
            ProtectionClaimFlowInfo(
                ProtectionClaimArgData(
                    ProtectionClaimType.PRICE_PROTECTION
                )
            )
        )
    }

    override fun showTermsPrompt() {
        // Swaps the tile set: the standard manage card tile and the garvoRo tile are hidden and
        // the second manage card tile is shown.
        with (binding.includedBinding.tileGrid) {
            manageCardTile.isVisible = false
            garvoRoTile.isVisible = false
            manageCardBuilder2Tile.isVisible = true
        }
    }

    override fun hideBanner() {
        startFlow(BrateVoFlowInfo())
    }

    override fun onSubtitleTextClicked() {
        (activity as? MainScreenView)?.showEmptyState()
    }

    override fun showCardSection() {
        // Collapses the drawer whatever its current state.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Uses a direct cast, so a host other than MainActivity throws ClassCastException here, while
     * the safe casts in onSubtitleTextClicked and onLogoImageClicked do nothing in that case.
     */
    override fun onMoreIconClicked() {
        (activity as MainActivity).openDrawer()
    }

    override fun onShareIconClicked() {
        requireActivity().launchCognigyChat()
    }

    override fun onActionTextClicked() {
        launchPlusUpgrade(plusUpgradeResultLauncher)
    }

    override fun showOfferDetails(profileInfo: CashProfileInfo) {
        startProfileFlow(ProfileBundle.DefaultProfileBundle(flowProfileInfo = ManageCardFlowInfo(), cashProfileInfo = profileInfo))
    }

    override fun showRefreshError() {
        startFlow(CashDepositFlowInfo())
    }

    override fun onFooterTextClicked() {
        // The presenter is told before the subscription launcher starts; when the flow returns,
        // premiumUpsellLauncher notifies MainActivity.
        presenter.onTryPremiumClicked()
        launchSubscriptionFlow(premiumUpsellLauncher)
    }

    override fun showCashProfile(profileInfo: CashProfileInfo) {
        // A single option that starts the manage card profile flow with the given profile info.
        val options = listOf(
            DialogOption(requireActivity().getString(R.string.common_manage_card), requireActivity().getString(R.string.manage_card_click_type)) {
                startProfileFlow(ProfileBundle.DefaultProfileBundle(flowProfileInfo = ManageCardFlowInfo(), cashProfileInfo = profileInfo))
            }
        )
        UnfreezeCardOptionsDialogBuilder(
            context = requireContext(),
            descriptionRes = R.string.cashbackoffers_unfreeze_card_dialog_desc,
            dialogOptions = options
        ).show()
    }

    override fun onLogoImageClicked() {
        (activity as? MainScreenView)?.showContent()
    }

    override fun onInfoIconClicked() {
        // The presenter is notified first, then the premium status picks premium alerts or
        // standard alerts in MainActivity.
        presenter.onAlertClicked()
        if (presenter.isPremiumAccount()) {
            (activity as MainActivity).openPremiumAlerts(false)
        } else {
            (activity as MainActivity).openAlerts(false)
        }
    }

    override fun showBanner() {
        // Opens the ATM URL from resources in a custom tab, with the ATM analytics title.
        CustomTabsManager.openTab(
            requireContext(),
            requireContext().getString(R.string.atm_url),
            requireContext().getString(R.string.analytics_title_atm)
        )
    }

    override fun showOffers() {
        requireActivity().launchCognigyChat()
    }

    override fun getLoadingView(): LoadingView? {
        // Looks the loading view up in the host activity's views, so it is null when the activity
        // layout has no csLoading view.
        return requireActivity().findViewById(R.id.csLoading)
    }
    //endregion
}
