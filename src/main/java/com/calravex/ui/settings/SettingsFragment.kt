/*
 * Builds the profile and settings screen. It decides which rows to show from device biometric
 * support, a remote 2FA flag and the current user's premium billing data, then wires each row to a
 * tracked action: opening a screen, a flow, a web page or a dialog. The injected presenter drives
 * the rest through the SettingsView callbacks: subscription state arrives in showRecurlySettings,
 * cancel choices in showPremiumCancelFeature, and logout or restart requests in showSettings and
 * hideProgress. onResume hides the host's bottom navigation and onDestroy shows it again, so the
 * two must stay paired.
 */
package com.calravex.ui.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.binding.ProfileAndSettingsBinding
import app.injection.AppComponent2
import app.injection.ScreenInjector
import app.ui.base.LoadingView
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.cashbase.view.flowcontroller.TwoFAType
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.PremiumCancelFeatureModel
import com.calravex.sdk.model.RecurlySettingsModel
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.activities.WelriTixActivity
import com.calravex.ui.activities.LoginActivity
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.activities.MyBenefitsActivity
import com.calravex.ui.credit.myorders.MyOrdersActivity
import com.calravex.ui.credit.pluscancel.PlusCancelFlowActivity
import com.calravex.ui.credit.pluseditpage.PlusEditPlanActivity
import com.calravex.ui.credit.premium.cancel.PremiumCancelFlowActivity
import com.calravex.ui.credit.reactivate.PremiumReactivateCancelPendingActivity
import com.calravex.ui.credit.twoauth.dashboard.TwoFactorDashboardFlowInfo
import com.calravex.ui.credit.twoauth.enable.TwoFactorAuthEnableActivity
import com.calravex.ui.fragments.ManagePermissionsFragment
import com.calravex.ui.fragments.ProfileFragment
import messages.ui.MessageView
import com.calravex.ui.settings.notificationsettings.NotificationSettingsFragment
import com.calravex.util.BiometricUtils
import com.calravex.util.CSPreferences
import com.calravex.util.CustomTabsManager
import com.calravex.util.RemoteConfigManager
import com.calravex.util.canAddFragment
import com.calravex.util.flowinfo.ResetPinActivityFlowInfo
import com.calravex.util.timetracker.TransitionTracker
import javax.inject.Inject

/**
 * Works inside either MainActivity or WelriTixActivity. Navigation branches on which of the two
 * hosts it has, and does nothing for any other host.
 */
class SettingsFragment : CalraVexViewControllerFragment<SettingsPresenter>(), SettingsView {

    /**
     * Filled in onAttach, and also handed to the base class through createPresenter.
     */
    @Inject
    lateinit var presenter: SettingsPresenter

    /**
     * Source of currentUser, which decides row visibility and the 2FA and subscription click
     * branches.
     */
    @Inject
    lateinit var restClient: HTTPRestClient

    @Inject
    lateinit var domainHelper: UserPreferences

    /**
     * Set in onCreateView. Every view access goes through it, so it must not be read before the
     * view exists.
     */
    private lateinit var binding: ProfileAndSettingsBinding

    companion object Factory {
        /**
         * The arguments Bundle is empty, so every instance starts the same and reads all its state
         * from injection and the current user.
         */
        fun newInstance(): SettingsFragment {
            val args = Bundle()
            val fragment = SettingsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection only happens when a host activity with a component is present. Otherwise the
        // lateinit fields stay unset and throw when first read.
        calraVexActivity
            ?.activityComponent
            ?.injectSettingsFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = ProfileAndSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureToolbar(view)
        // Both start hidden, and the checks below reveal them only when they apply.
        binding.fingerPrintView.visibility = View.GONE
        binding.twoFactorDivider.visibility = View.GONE

        // Becomes true if either biometrics or 2FA is available, and then controls the whole
        // security section.
        var securitySectionVisible = false
        // The switch state is set here, before setupBiometricSwitch installs its listener, so this
        // first assignment neither tracks a click nor rewrites the preference.
        if (BiometricUtils.checkForBiometrics(requireActivity())) {
            binding.enableFingerprintSwitch.isChecked = CSPreferences.getBiometricEnabled()
            binding.fingerPrintView.visibility = View.VISIBLE
            binding.twoFactorDivider.visibility = View.VISIBLE
            securitySectionVisible = true
        }

        // Runs after the biometric block on purpose, so a disabled 2FA also hides a divider that
        // block revealed. Example: biometrics present and 2FA off gives fingerprint row shown,
        // divider hidden, section shown. Biometrics absent and 2FA on gives the 2FA row only, with
        // the divider still hidden.
        if (RemoteConfigManager.is2FAEnabled) {
            binding.twoFactorAuthTextView.visibility = View.VISIBLE
            securitySectionVisible = true
        } else {
            binding.twoFactorAuthTextView.visibility = View.GONE
            binding.twoFactorDivider.visibility = View.GONE
        }

        val user = restClient.currentUser
        if (user?.premiumAccount == true) {
            val recurlyBillingEntityStr = "RECURLY"
            // This is Kotlin's null-tolerant, case-insensitive String equals. A missing plan or
            // billing entity gives false, so such premium users still get the subscription
            // section. Example: "recurly" matches, while null or "ANDROID" does not.
            val hasRecurry = user.premiumPlanInfo?.billingEntity.equals(recurlyBillingEntityStr, true)
            // Nothing here hides the section again, so non-premium users and this billing entity
            // keep the layout's own visibility.
            if(!hasRecurry)
                binding.subscriptionSectionLinearLayout.visibility = View.VISIBLE
        }


        val securitySectionVisibility = if (securitySectionVisible) View.VISIBLE else View.GONE
        binding.securitySectionLinearLayout.visibility = securitySectionVisibility

        binding.managePermissionTextView.visibility = View.VISIBLE

        // Listeners are attached only after all the initial state above is set.
        setupBiometricSwitch()
        setupClickListeners()
        bindSettings(binding, null)
    }

    override fun onResume() {
        super.onResume()
        // Asks for the subscription state again on every resume. This also covers coming back from
        // the web pages this screen opens.
        presenter.checkRecurlySubscription()
        // Hides the host's bottom navigation while this screen is in front. closeHostActivity
        // brings it back in onDestroy.
        resetActivityNavigation()
    }

    /**
     * Only the toolbar's home arrow is handled here, as a back press. It reaches this method only
     * because configureToolbar enabled the options menu.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                calraVexActivity?.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        calraVexActivity
        hideKeyboard()
        // Brings back the bottom navigation hidden in onResume, so the host's bar returns once
        // this screen is gone.
        closeHostActivity()
    }

    /**
     * Despite the name, nothing is closed here. It only shows the bottom bar again, using the
     * method each known host provides.
     */
    private fun closeHostActivity() {
        val activity = calraVexActivity
        if (activity is MainActivity) {
            activity.showBottomNavigation()
        }
        if (activity is WelriTixActivity) {
            activity.showBottomNav()
        }
    }

    private fun resetActivityNavigation() {
        val activity = calraVexActivity
        if (activity is MainActivity) {
            activity.hideNavigation()
        }
        if (activity is WelriTixActivity) {
            activity.hideBottomNav()
        }
    }

    /**
     * Makes the layout's toolbar the host's action bar. The !! calls rely on setSupportActionBar
     * having just set it, and the cast means the host must be an AppCompatActivity.
     */
    private fun configureToolbar(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        requireActivity().title = getString(R.string.profile_and_settings)
        (requireActivity() as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (requireActivity() as AppCompatActivity).supportActionBar!!.setDisplayShowHomeEnabled(true)
        // Without this, onOptionsItemSelected would never get the home arrow.
        setHasOptionsMenu(true)
    }

    private fun bindSettings(binding: ProfileAndSettingsBinding, recurlySettingsViewModel: RecurlySettingsModel?) {
    }

    private fun setupBiometricSwitch() {
        binding.enableFingerprintSwitch.setOnCheckedChangeListener { _, isChecked ->
            trackClick("Enable Bio ID")
            // Saves the toggle straight to preferences. Nothing else is checked or confirmed
            // first.
            CSPreferences.setBiometricEnabled(isChecked)
        }
    }

    /**
     * Each listener records a tracked click where one is sent, then navigates. Rows without
     * trackClick (notifications is tracked inside its helper, dev tools and manage permissions)
     * send nothing here.
     */
    private fun setupClickListeners() {
        binding.resetPinTextView.setOnClickListener {
            trackClick("Reset Pin")
            openResetPin()
        }

        binding.notificationSettingsTextView.setOnClickListener {
            openNotificationSettings()
        }

        binding.feedbackSupportTextView.setOnClickListener {
            trackClick("Feedback and Support")
            CustomTabsManager.openTab(requireContext(), "https://help.company.example/hc/en-us", null)
        }

        binding.termsOfUseTextView.setOnClickListener {
            trackClick("Terms of Use")
            calraVexActivity?.openWebURL(
                "https://www.company.example/legal-docs/terms-of-use/",
                getString(R.string.terms_of_use)
            )
        }

        binding.privacyPolicyTextView.setOnClickListener {
            trackClick("Privacy Policy")
            calraVexActivity?.openWebURL(
                "https://www.company.example/legal-docs/privacy-policy/",
                getString(R.string.privacy_policy)
            )
        }

        binding.devToolsTextView.setOnClickListener {
            calraVexActivity?.openDevTools()
        }

        binding.personalInformationTextView.setOnClickListener {
            trackClickNavigation("Profile")
            val activity = calraVexActivity
            // Nothing opens when canAddFragment refuses or the host is neither supported activity.
            // MainActivity shows the fragment delayed, while WelriTixActivity shows it
            // directly.
            if (canAddFragment(activity, calraVexActivity?.supportFragmentManager)) {
                when (activity) {
                    is MainActivity -> activity.showFragmentDelayed(ProfileFragment.create())
                    is WelriTixActivity -> activity.showFragment(ProfileFragment.create())
                }
            }
        }

        // Users who already have 2FA active go to the dashboard flow through the screen navigator.
        // Everyone else, including when no user is loaded, is sent to the enable screen.
        binding.twoFactorAuthTextView.setOnClickListener {
            trackClick("2FA")
            val user = restClient.currentUser
            if (user?.is2FAActive == true) {
                calraVexActivity?.let {
                    ScreenInjector.getOrCreate(it).provideFlowNavigator().navigateTo(it,
                        TwoFactorDashboardFlowInfo()
                    )
                }
            } else {
                calraVexActivity?.startActivity(
                    Intent(
                        calraVexActivity,
                        TwoFactorAuthEnableActivity::class.java
                    )
                )
            }
        }

        binding.subscriptionTextView.setOnClickListener {
            trackClick("Manage Subscription")
            val user = restClient.currentUser
            // Subscriptions billed through Android open the store's subscription page through an
            // ACTION_VIEW intent. Any other billing goes to a web page whose address the host
            // supplies, with the given string as fallback.
            if (user?.isBillingEntityAndroid() == true) {
                calraVexActivity?.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/account/subscriptions")
                    )
                )
            } else {
                calraVexActivity?.openWebURL(
                    calraVexActivity?.getURL(
                        9,
                        "https://secured.company.example/profile/premiumPlan"
                    ) ?: "", null
                )
            }
        }

        binding.terminateAccountTextView.setOnClickListener {
            // The presenter is told to refresh before the account page opens, so the state can be
            // reloaded once the user comes back.
            presenter.setRefreshOnAttach(true)
            calraVexActivity?.openWebURL(
                calraVexActivity?.getURL(
                    18,
                    "https://secured.company.example/profile/accountSettings?platform=Android"
                ) ?: "", null, true
            )
        }

        binding.managePermissionTextView.setOnClickListener {
            openManagePermissions()
        }
    }

    /**
     * Resets the PIN through the flow navigator, asking for the TWOFA_SECURED level. Nothing
     * happens when there is no host.
     */
    private fun openResetPin() {
        calraVexActivity?.let {
            ScreenInjector.getOrCreate(it).provideFlowNavigator().navigateTo(it,
                ResetPinActivityFlowInfo(
                    twoFAtype = TwoFAType.TWOFA_SECURED
                )
            )
        }
    }

    private fun openNotificationSettings() {
        val activity = calraVexActivity
        if (canAddFragment(activity, calraVexActivity?.supportFragmentManager)) {
            // The click is tracked only when the host is one of the two supported activities. So a
            // refused add, or another host, records nothing.
            if (calraVexActivity is MainActivity) {
                trackClick("Notifications Settings")
                (calraVexActivity as MainActivity).showFragmentDelayed(NotificationSettingsFragment.newInstance())
            }
            if (calraVexActivity is WelriTixActivity) {
                trackClick("Notifications Settings")
                (calraVexActivity as WelriTixActivity).showFragment(NotificationSettingsFragment.newInstance())
            }
        }
    }

    /**
     * Same host rules as the personal information row. If canAddFragment refuses, the click has no
     * effect.
     */
    private fun openManagePermissions() {
        val activity = calraVexActivity
        if (canAddFragment(activity, calraVexActivity?.supportFragmentManager)) {
            when (activity) {
                is MainActivity -> activity.showFragmentDelayed(ManagePermissionsFragment.newInstance())
                is WelriTixActivity -> activity.showFragment(ManagePermissionsFragment.newInstance())
            }
        }
    }

    /**
     * Reached only from showPremiumCancelFeature, when the presenter supplies a cancel feature
     * model.
     */
    private fun openPremiumCancelFlow() {
        startActivity(Intent(calraVexActivity, PremiumCancelFlowActivity::class.java))
    }

    /**
     * The fallback when there is no cancel feature model. Cancellation goes through only if the
     * user confirms, through onCancelPremiumPlanClicked.
     */
    private fun showCancelConfirmDialog() {
        val dialog = ConfirmationDialogFragment.newInstance()
        dialog.configure(ConfirmationDialogFragment.DialogState.CancelPremium()) {
            presenter.onCancelPremiumPlanClicked()
        }
        dialog.show(childFragmentManager, "SettingsConfirmationDialogFragment")
    }

    override fun getLoadingView(): LoadingView? {
        // The view is looked up in the host activity, not in this layout. The result is null when
        // there is no host or no view with that id.
        return calraVexActivity?.findViewById<View>(R.id.csLoading) as LoadingView?
    }

    override fun getMessageView(): MessageView? {
        return calraVexActivity?.findViewById<View>(R.id.csAlert) as MessageView?
    }

    /**
     * Also serves as the page name in trackPageClick events.
     */
    override val pageName: String
        get() {
        return "Profile and Settings"
    }

    /**
     * Returns true, marking this fragment as a container screen to the base class.
     */
    override fun isContainerFragment(): Boolean = true

    /**
     * Sends a "Click" event for this page with two properties. A missing vertical becomes "Not
     * Applicable". Example: trackPageClick("My Orders", "Subscription") sends Click Type "My
     * Orders" and Vertical "Subscription".
     */
    fun trackPageClick(clickType: String, vertical: String? = null) {
        presenter.trackEvent(
            "Click",
            pageName,
            mapOf("Click Type" to clickType, "Vertical" to (vertical ?: "Not Applicable"))
        )
    }

    /**
     * Called by the presenter with subscription data. It hides the cancel-confirmed layout, stops
     * the shared loading view and shows the subscription view.
     */
    override fun showRecurlySettings(recurlySettingsModel: RecurlySettingsModel) {
        binding.cancelDeleteConfirmedLayout.visibility = View.GONE
        getLoadingView()?.setLoadingVisible(false)
        binding.recurlySettingsView.visibility = View.VISIBLE
        // The seven lambdas are passed by position, so their order must match the view's bind
        // signature. In order they handle convert to paid, cancel, manage plan, benefits, orders,
        // reactivate and terminate.
        binding.recurlySettingsView.bind(recurlySettingsModel,
            presenter.hasMembershipBenefits(),
            {
                val dialog = ConfirmationDialogFragment.newInstance()
                val hasBenefits = it
                // The boolean passed in by the view chooses the dialog. true gives UnlockPlus and
                // false gives Unlock, and both confirm into onConvertToPaidClicked.
                val dialogState = if (hasBenefits)
                    ConfirmationDialogFragment.DialogState.UnlockPlus()
                else
                    ConfirmationDialogFragment.DialogState.Unlock()
                dialog.configure(dialogState) {
                    presenter.onConvertToPaidClicked()
                }
                dialog.show(childFragmentManager, "SettingsConfirmationDialogFragment")
            },
            {
                trackPageClick("Cancel Premium")
                // The presenter decides the next step, and its answer comes back through
                // showPremiumCancelFeature.
                presenter.updatePremiumCancelOption()
            },
            {
                trackPageClick("Manage Plan")
                val appCompatActivity = requireActivity()
                val intent = Intent(appCompatActivity, PlusEditPlanActivity::class.java)
                // With FLAG_ACTIVITY_NEW_TASK the plan editor starts as a new task instead of on
                // this activity's stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                appCompatActivity.startActivity(intent)
            },
            {
                trackPageClick("Membership Benefits")
                val context: Context = requireContext()
                val intent = MyBenefitsActivity.createIntent(context)
                startActivity(intent)
            },
            {
                trackPageClick("My Orders", "Subscription")
                val myOrdersIntent = MyOrdersActivity.createIntent(requireContext())
                startActivity(myOrdersIntent)
            },
            {
                // The only action here that starts its screen without a tracked click.
                val premiumReactivateCancelPendingIntent: Intent = PremiumReactivateCancelPendingActivity.IntentFactory.createIntent(requireContext())
                startActivity(premiumReactivateCancelPendingIntent)
            },
            {
                trackPageClick("Open Terminate Premium User")
                val plusCancelIntent: Intent = PlusCancelFlowActivity.createIntent(requireContext())
                startActivity(plusCancelIntent)
            }
        )
        bindSettings(binding, recurlySettingsModel)
    }

    /**
     * A non-null model opens the full cancel flow activity. Null falls back to the simple
     * confirmation dialog.
     */
    override fun showPremiumCancelFeature(premiumCancelFeatureModel: PremiumCancelFeatureModel?) {
        if (premiumCancelFeatureModel != null) {
            openPremiumCancelFlow()
        } else {
            showCancelConfirmDialog()
        }
    }

    /**
     * Only the subscription view is hidden. No message is shown from here.
     */
    override fun showCancelError() {
        binding.recurlySettingsView.visibility = View.GONE
    }

    /**
     * Logs the user out locally and on the server, in this order. It clears the stored score
     * timestamp, calls the logout API, clears the app session and sourceUrl, drops tracked
     * transition pairs, then tells in-process receivers through a local broadcast.
     */
    override fun showSettings() {
        trackClick("Log Out")
        CSPreferences.deleteLastScoreUpdate() // Reset a score check on logout.
        HTTPRestClient.getInstance(requireActivity()).logoutAPI() // Calls logout on API
        CalraVexApplication.getInstance().clearSession()
        CalraVexApplication.getInstance().sourceUrl = ""
        TransitionTracker.clearTargetPairs()
        val intent = Intent("LOGOUT_INTENT")
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        // Launches Login Activity
        startActivity(Intent(requireContext(), LoginActivity::class.java))
        // Finishing the host after starting LoginActivity keeps back navigation from returning to
        // the logged-out screens.
        requireActivity().finish()
    }

    override fun hideProgress() {
        CalraVexApplication.getInstance().sourceUrl = ""
        val intent = Intent(requireActivity(), MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes the whole back stack, so a new MainActivity becomes the
        // only screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Returns the injected instance, so injection in onAttach must already have run when the base
     * class asks for it.
     */
    override fun createPresenter(): SettingsPresenter {
        return presenter
    }
}
