/*
 * Shows the notification settings screen. It inflates a data-bound layout wired to the view model,
 * builds one toggle row per email option, and reacts to the events the view model emits. Injection
 * in onAttach must come before the view model is first read, because the lazy view model reads the
 * injected factory. onViewCreated sets up the toolbar, draws the current toggles, starts
 * collecting events and links the footer. onResume hides the host activity's navigation.
 */
package com.calravex.ui.settings.notificationsettings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.NotificationSettingsBinding
import app.injection.ScreenInjector
import com.calravex.R
import com.calravex.ui.activities.WelriTixActivity
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.ui.settings.notificationsettings.NotificationSettingsViewModel.EmailSettingsEvent
import com.calravex.ui.util.ViewModelFactory
import com.calravex.util.extensions.setHtmlWithClickableSpans
import com.calravex.util.showCustomSnackbar
import app.binding.NotificationsEmailSettingsBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class NotificationSettingsFragment : CreditCardsOffersFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: NotificationSettingsBinding
    /**
     * Created lazily on first access. The factoryProducer reads the lateinit factory, so touching
     * viewModel before injection throws UninitializedPropertyAccessException.
     */
    private val viewModel by viewModels<NotificationSettingsViewModel>(factoryProducer = { viewModelFactory })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ScreenInjector.getOrCreate(requireActivity())
            .injectNotificationSettingsFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NotificationSettingsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Binding to the view's lifecycle, not the fragment's, means layout observers stop once
        // the view is destroyed, even while the fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so navigation is hidden again when the user comes back from
        // another screen.
        notifyHostActivity()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        loadEmailToggles()
        collectActionFlow()
        setupFooter()
    }

    private fun loadEmailToggles() {
        // Draws the flow's current value at once, so toggles appear before any event arrives.
        // Later EmailToggleList events redraw the whole list.
        showEmailToggles(viewModel.emailToggleFlow.value)
    }

    private fun notifyHostActivity() {
        // Both checks run on their own. A host that is neither type keeps its navigation.
        if (calraVexActivity is MainActivity) {
            (calraVexActivity as MainActivity).hideNavigation()
        }
        if (calraVexActivity is WelriTixActivity) {
            (calraVexActivity as WelriTixActivity).hideBottomNav()
        }
    }

    private fun showEmailToggles(emailToggles: Map<EmailToggleOption, Boolean>) {
        //Clearing the the children
        binding.emailToggleContainer.removeAllViews()
        // Rows follow the map's iteration order. An empty map leaves the container empty, and the
        // earlier removeAllViews stops rows piling up on each redraw.
        for ((option, isEnabled) in emailToggles) {
            // attachToRoot is false because addView below does the attaching. The container is
            // passed only so the row gets its layout params.
            val emailBinding = NotificationsEmailSettingsBinding.inflate(layoutInflater, binding.emailToggleContainer, false)
            emailBinding.setEmailOption(option)
            emailBinding.setEnabled(isEnabled)
            emailBinding.setViewModel(viewModel)
            binding.emailToggleContainer.addView(emailBinding.root)
        }
    }

    private fun setupFooter() {
        binding.footerDescription.setHtmlWithClickableSpans(getString(R.string.profile_and_settings_notification_settings_sms_alerts_description)) { linkText ->
            handleFooterLink(linkText)
        }
    }

    private fun handleFooterLink(linkText: String) {
        // The tapped span text is matched against localized strings. Text that matches neither
        // string does nothing.
        when (linkText) {
            getString(R.string.common_url_privacy_policy) -> openWebURL("https://www.lender.example/legal-docs/privacy-policy/", null)
            getString(R.string.common_url_terms_of_service) -> openWebURL("https://www.lender.example/legal-docs/terms-of-use/", null)
        }
    }

    private fun setSwitchChecked(isChecked: Boolean) {
        binding.notificationSwitch.isChecked = isChecked
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            navigateBack(it)
        }
    }

    private fun navigateBack(view: View) {
        requireActivity().onBackPressedDispatcher.onBackPressed() //Navigate Back...
    }

    private fun collectActionFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts from the
            // flow's current state when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.actionFlow.collectLatest(::onActionStateChanged)
            }
        }
    }

    fun onActionStateChanged(event: EmailSettingsEvent?) {
        // Each event type updates one part of the UI. A null event is ignored.
        when (event) {
            is EmailSettingsEvent.EmailToggleList -> {
                showEmailToggles(event.list)
                return
            }

            is EmailSettingsEvent.SmsAlertCreditMonitoringToggle -> {
                setSwitchChecked(event.isChecked)
                return
            }

            is EmailSettingsEvent.ShowLoading -> {
                // The flag goes straight to the loading view, so true shows the loader.
                setToggleEnabled(event.showLoading)
                return
            }

            is EmailSettingsEvent.ShowErrorSnackbar -> {
                showSnackbar(event.message)
                return
            }

            null -> return
        }
    }

    fun setToggleEnabled(isEnabled: Boolean) {
        binding.loadingView.setLoadingVisible(isEnabled)
    }

    private fun showSnackbar(message: String) {
        binding.root.showCustomSnackbar(message)
    }

    companion object {
        /**
         * Get a new instance of [NotificationSettingsFragment]
         *
         */
        fun newInstance(): NotificationSettingsFragment {
            // Always an empty bundle. The fragment takes no arguments, but setting them keeps it
            // rebuildable through its no-argument constructor.
            val args = bundleOf()
            return NotificationSettingsFragment().apply {
                arguments = args
            }
        }
    }

}
