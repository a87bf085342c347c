/*
 * Shows the profile-and-settings screen, choosing which security, subscription and feedback rows
 * appear from device biometrics, remote config and the current user held by the REST client. The
 * fields are injected in onAttach, and createPresenter hands the injected SettingsPresenter to
 * BaseFragment. Each onResume asks the presenter to load settings. The presenter answers through
 * the SettingsView callbacks, which show or hide the membership panel, choose a cancellation
 * route, log out or restart the app. Row clicks record a tracking event and then open a web page,
 * a flow-controller flow or another activity.
 */
package com.calravex.ui.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import apptentive.com.android.feedback.Apptentive
import com.calravex.CalraVexActivity
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.cashbase.view.flowcontroller.TwoFAType
import com.calravex.creditbase.view.BaseFragment
import com.calravex.sdk.model.PremiumCancelFeatureModel
import com.calravex.sdk.model.RecurlySettingsModel
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.activities.WelriTixActivity
import com.calravex.ui.activities.LoginActivity
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.activities.MyBenefitsActivity
import com.calravex.ui.credit.myorders.MyOrdersActivity
import com.calravex.ui.credit.pluseditpage.PlusEditPlanActivity
import com.calravex.ui.credit.premium.cancel.PremiumCancelFlowActivity
import com.calravex.ui.credit.twoauth.dashboard.TwoFactorDashboardFlowInfo
import com.calravex.ui.credit.twoauth.enable.TwoFactorAuthEnableActivity
import com.calravex.ui.presenters.settings.SettingsConfirmationDialogFragment
import com.calravex.ui.presenters.settings.SettingsPresenter
import com.calravex.ui.settings.SettingsView
import com.calravex.util.BiometricUtils
import com.calravex.util.CSPreferences
import com.calravex.util.RemoteConfigManager
import com.calravex.util.Util
import com.calravex.util.flowinfo.ResetPinActivityFlowInfo
import com.calravex.util.launchActivity
import datastore.CredentialsDataStore
import app.binding.ProfileAndSettingsBinding as SettingsFragmentBinding
import di.AppComponentHolder
import di.FlowControllerProvider
import app.ui.base.LoadingView
import messages.ui.MessageView as AlertView
import javax.inject.Inject

class SettingsFragment : BaseFragment<SettingsPresenter>(), SettingsView {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SettingsFragmentBinding

    /**
     * Set in onAttach by the host activity's component; createPresenter returns this same
     * instance.
     */
    @Inject
    lateinit var presenter: SettingsPresenter

    @Inject
    lateinit var restClient: HTTPRestClient

    @Inject
    lateinit var credentialsDataStore: CredentialsDataStore

    /**
     * Sent as the page name with every event from trackClickEvent.
     */
    override val pageName: String get() {
        return "Profile and Settings"
    }

    override fun isContainerFragment(): Boolean {
        return true
    }

    override fun createPresenter(): SettingsPresenter {
        return presenter
    }

    /**
     * Injection runs before super.onAttach, so the injected fields are set before any base-class
     * attach code runs. The cast throws ClassCastException if the host is not a CalraVexActivity.
     */
    override fun onAttach(context: Context) {
        (getActivity() as CalraVexActivity).getActivityComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = SettingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped when the fragment is no longer attached to an activity.
        activity?.let { activity ->
            Util.hideKeyboard(activity)
            clearActivityState()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home arrow enabled in configureToolbar acts as a back press.
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the settings reload after any screen launched
        // from here is closed.
        presenter.loadSettings()
        updateActivityNavigation()
    }

    /**
     * Only a MainActivity or WelriTixActivity host is notified; any other host is left alone.
     */
    private fun updateActivityNavigation() {
        (activity as? MainActivity)?.onSettingsShown()
        (activity as? WelriTixActivity)?.onSettingsShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureToolbar(view)
        // Becomes true if at least one security row (biometric or two-factor) is shown; it
        // controls the whole security section below.
        var enabled = false
        // Both rows start hidden and are revealed only by the checks that follow.
        binding.biometricLayout.visibility = View.GONE
        binding.securityDivider.visibility = View.GONE
        if (BiometricUtils.checkForBiometrics(requireActivity())) {
            // The saved state is set before setBiometricListener runs, so restoring it fires no
            // toggle event.
            binding.biometricSwitch.isChecked = CSPreferences.getBiometricEnabled()
            binding.biometricLayout.visibility = View.VISIBLE
            binding.securityDivider.visibility = View.VISIBLE
            enabled = true
        }
        if (RemoteConfigManager.is2FAEnabled()) {
            binding.twoFactorAuth.visibility = View.VISIBLE
            enabled = true
        } else {
            // The divider is shown only when both rows are visible. With biometrics but no 2FA,
            // the divider set visible above is hidden again here and the security section still
            // shows.
            binding.twoFactorAuth.visibility = View.GONE
            binding.securityDivider.visibility = View.GONE
        }
        val currentUser = restClient.currentUser
        currentUser?.let { user ->
            if (user.premiumAccount && user.premiumPlanInfo != null && user.premiumPlanInfo.billingEntity != null && !user.premiumPlanInfo.billingEntity.equals("RECURLY", ignoreCase = true)) {
                binding.subscriptionLayout.visibility = View.VISIBLE
            }
        }
        // Worked cases: no biometrics and 2FA off leaves enabled false, so the section is hidden.
        // Either check alone makes it visible.
        binding.securityLayout.visibility = if (enabled) View.VISIBLE else View.GONE
        // The feedback row follows whatever availability the library reports to the callback.
        Apptentive.canShowMessageCenter { onMessageCenterAvailable(it) }
        setBiometricListener()
        setClickListeners()
    }

    private fun configureToolbar(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        requireActivity().title = getString(R.string.profile_and_settings)
        (requireActivity() as AppCompatActivity).supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // Without this, onOptionsItemSelected would not receive the home-arrow click.
        setHasOptionsMenu(true)
    }

    private fun setBiometricListener() {
        binding.biometricSwitch.setOnCheckedChangeListener { buttonView, isChecked -> onBiometricToggled(buttonView, isChecked) }
    }

    private fun onBiometricToggled(buttonView: CompoundButton, isChecked: Boolean) {
        trackClick("Enable Bio ID")
        // Each toggle is persisted at once; there is no confirmation step.
        CSPreferences.setBiometricEnabled(isChecked)
    }

    private fun onMessageCenterAvailable(available: Boolean) {
        binding.feedbackAndSupport.visibility = if (available) View.VISIBLE else View.GONE
    }

    private fun openResetPin() {
        // Builds a flow controller from the host's component and starts the PIN reset flow with
        // TWOFA_SECURED.
        val pinFlowControllerProvider = AppComponentHolder.getComponent(
            activity,
            FlowControllerProvider.get()
        ).flowController()
        pinFlowControllerProvider.startFlow(activity, ResetPinActivityFlowInfo(TwoFAType.TWOFA_SECURED))
    }

    /**
     * Wires each settings row to its handler. It runs once from onViewCreated, after the binding
     * exists.
     */
    fun setClickListeners() {
        binding.accountSettings.setOnClickListener { view -> onAccountSettingsClicked(view) }
        binding.resetPin.setOnClickListener { view -> onResetPinClicked(view) }
        binding.feedbackAndSupport.setOnClickListener { view -> onFeedbackClicked(view) }
        binding.termsOfUse.setOnClickListener { view -> onTermsClicked(view) }
        binding.privacyPolicy.setOnClickListener { view -> onPrivacyClicked(view) }
        binding.devTools.setOnClickListener { view -> onDevToolsClicked(view) }
        binding.profile.setOnClickListener { view -> onProfileClicked(view) }
        binding.twoFactorAuth.setOnClickListener { onView -> on2FAClicked(onView) }
        binding.manageSubscription.setOnClickListener { onView -> onManageSubscriptionClicked(onView) }
    }

    private fun onAccountSettingsClicked(view: View) {
        // The presenter is flagged before the account page opens; the page is opened with a null
        // title.
        presenter.setAccountSettingsOpened(true)
        activity.openWebURL(activity.getURL(18, "https://secured.service.example/profile/accountSettings?platform=Android"), null)
    }

    private fun onResetPinClicked(view: View) {
        trackClick("Reset Pin")
        openResetPin()
    }

    private fun onFeedbackClicked(view: View) {
        trackClick("Feedback and Support")
        // The stored email is passed to the library before the message center opens.
        Apptentive.setPersonEmail(credentialsDataStore.getEmail())
        Apptentive.showMessageCenter()
    }

    private fun onTermsClicked(view: View) {
        trackClick("Terms of Use")
        // getURL receives a numeric key and a default address. The resolved address opens with the
        // localized terms title.
        val url = activity.getURL(5, "https://www.service.example/legal-docs/terms-of-use/")
        activity.openWebURL(url, getString(R.string.terms_of_use))
    }

    private fun onPrivacyClicked(view: View) {
        trackClick("Privacy Policy")
        val url = activity.getURL(2, "https://www.service.example/legal-docs/privacy-policy/")
        activity.openWebURL(url, getString(R.string.privacy_policy))
    }

    private fun onDevToolsClicked(view: View) {
        activity.openDevTools()
    }

    private fun onProfileClicked(view: View) {
        trackClickNavigation("Profile")
        // Only MainActivity and WelriTixActivity hosts open the profile; any other host
        // ignores the click.
        if (Util.canAddFragment(activity, activity.supportFragmentManager)) {
            // Both branches push a fresh ProfileFragment onto the same host activity.
            when (activity) {
                is MainActivity -> (activity as MainActivity).openFragment(ProfileFragment.newInstance())
                is WelriTixActivity -> (activity as WelriTixActivity).openFragment(ProfileFragment.newInstance())
            }
        }
    }

    private fun on2FAClicked(view: View) {
        trackClick("2FA")
        val currentUser = restClient.currentUser
        // A user with 2FA already active gets the dashboard flow. A missing user, or one without
        // 2FA, goes to the enable screen.
        if (currentUser != null && currentUser.isIs2FAActive) {
            AppComponentHolder.getComponent(
                activity,
                FlowControllerProvider.get()
            ).flowController().startFlow(activity, TwoFactorDashboardFlowInfo())
        } else {
            activity.startActivity(Intent(activity, TwoFactorAuthEnableActivity::class.java))
        }
    }

    private fun onManageSubscriptionClicked(view: View) {
        trackClick("Manage Subscription")
        val currentUser = restClient.currentUser
        // Android-billed subscriptions open the Play Store subscriptions page through an
        // ACTION_VIEW intent. Every other case, including a null user, opens the web premium-plan
        // page.
        if (currentUser != null && currentUser.isBillingEntityAndroid) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/account/subscriptions")
            activity.startActivity(intent)
        } else {
            activity.openWebURL(activity.getURL(9, "https://secured.service.example/profile/premiumPlan"), null)
        }
    }

    fun trackClickEvent(clickType: String, vertical: String? = null) {
        // A missing vertical is sent as "Not Applicable". For example, trackClickEvent("My
        // Orders", "Subscription") sends Click Type "My Orders" and Vertical "Subscription".
        presenter.trackEvent("Click", pageName, mapOf("Click Type" to clickType, "Vertical" to (vertical ?: "Not Applicable")))
    }

    /**
     * Counterpart to updateActivityNavigation, called from onDestroy.
     */
    private fun clearActivityState() {
        activity?.let { activity ->
            (activity as? MainActivity)?.onSettingsClosed()
            (activity as? WelriTixActivity)?.onSettingsClosed()
        }
    }

    override fun getLoadingView(): LoadingView {
        // Looked up in the host activity's layout, not in this fragment's binding.
        return activity.findViewById(R.id.csLoading)
    }

    override fun getMessageView(): AlertView {
        return activity.findViewById(R.id.csAlert)
    }

    private fun navigateToPremiumCancel() {
        startActivity(Intent(activity, PremiumCancelFlowActivity::class.java))
    }

    private fun showDefaultCancellationDialog() {
        // Inside apply, `this` is the dialog, so the presenter is reached through the labelled
        // this@SettingsFragment.
        SettingsConfirmationDialogFragment.newInstance().apply {
            configure(SettingsConfirmationDialogFragment.DialogType.DefaultCancellation()) {
                this@SettingsFragment.presenter.onDefaultCancellationConfirmed()
            }
        }.show(childFragmentManager, "SettingsConfirmationDialogFragment")
    }

    override fun showPremiumCancelFeature(premiumCancelModel: PremiumCancelFeatureModel?) {
        // Only whether the model is null decides the route: non-null opens the cancel flow
        // activity, null shows the default confirmation dialog.
        if (premiumCancelModel != null) {
            navigateToPremiumCancel()
        } else {
            showDefaultCancellationDialog()
        }
    }

    override fun showRecurlySettingsView(recurlySettingsModel: RecurlySettingsModel) {
        // Clears the loading state before showing the panel.
        loadingView.setLoading(false)
        binding.recurlySettingsView.visibility = View.VISIBLE
        // Binds the model, the display config and five callbacks in order: the confirmation
        // dialog, cancel premium, manage plan, membership benefits and my orders.
        binding.recurlySettingsView.bind(
            recurlySettingsModel,
            presenter.getRecurlyDisplayConfig(),
            { shouldContactUs ->
                SettingsConfirmationDialogFragment.newInstance().apply {
                    // shouldContactUs chooses the ContactUs dialog, otherwise the Cancellation
                    // dialog. Accepting either one calls the same presenter method.
                    configure(
                        if (shouldContactUs) SettingsConfirmationDialogFragment.DialogType.ContactUs()
                        else SettingsConfirmationDialogFragment.DialogType.Cancellation()
                    ) {
                        this@SettingsFragment.presenter.onRecurlyConfirmationAccepted()
                    }
                }.show(childFragmentManager, "SettingsConfirmationDialogFragment")
            },
            {
                trackClickEvent("Cancel Premium")
                presenter.onCancelPremiumClicked()
            },
            {
                trackClickEvent("Manage Plan")
                requireActivity().launchActivity<PlusEditPlanActivity>()
            },
            {
                trackClickEvent("Membership Benefits")
                startActivity(MyBenefitsActivity.newIntent(requireContext()))
            },
            {
                trackClickEvent("My Orders", "Subscription")
                startActivity(MyOrdersActivity.newIntent(requireContext()))
            }
        )
    }

    override fun hideRecurlySettingsView() {
        binding.recurlySettingsView.visibility = View.GONE
    }

    override fun logOut() {
        trackClick("Log Out")
        // Logout order: clear the stored score timestamp, call the server logout, then clear the
        // session and blank its id.
        CSPreferences.deleteLastScoreUpdate()
        HTTPRestClient.getInstance(requireActivity()).logoutAPI()
        with(CalraVexApplication.getInstance()) {
            clearSession()
            setSessionId("")
        }
        // Notify the ui that the user logged out
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("LOGOUT_INTENT"))
        // Go to login
        startActivity(Intent(requireContext(), LoginActivity::class.java))
        // Finishing the host leaves LoginActivity as the visible screen.
        requireActivity().finish()
    }

    override fun restartApp() {
        CalraVexApplication.getInstance().setSessionId("")
        // Finishes every activity in the task's affinity. CLEAR_TASK with NEW_TASK then starts
        // MainActivity as the root of a fresh task.
        requireActivity().finishAffinity()
        val i = Intent(requireActivity(), MainActivity::class.java)
        i.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
    }

    companion object {
        fun create(): SettingsFragment {
            return SettingsFragment().apply {
                // An empty bundle is supplied, so arguments is non-null for the new fragment.
                arguments = Bundle()
            }
        }
    }
}
