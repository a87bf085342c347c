/*
 * Shows a permissions screen whose toggle, loading indicator and error snackbar are driven by
 * NotificationSettingsViewModel. The view model's factory is injected in onAttach, which must
 * happen before onCreateView first reads viewModel. onViewCreated collects manageEventFlow while
 * the view is started and routes each event to a small binding helper. On every resume it hides
 * the host activity's navigation.
 */
package com.calravex.ui.fragments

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
import app.binding.ManagePermissionsBinding
import app.injection.ScreenInjector
import com.calravex.ui.activities.WelriTixActivity
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.settings.notificationsettings.NotificationSettingsViewModel
import com.calravex.ui.util.ViewModelFactory
import com.calravex.util.showCustomSnackbar
import javax.inject.Inject
import kotlinx.coroutines.launch

class ManagePermissionsFragment : CreditCardsOffersFragment() {

    private lateinit var binding: ManagePermissionsBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The view model is created lazily, so viewModelFactory is only read on first access; that
     * access must come after injection.
     */
    private val viewModel: NotificationSettingsViewModel by viewModels(factoryProducer = { viewModelFactory })

    companion object {
        fun newInstance(): ManagePermissionsFragment {
            return ManagePermissionsFragment().apply {
                // The bundle is empty, so arguments is non-null but carries no keys.
                arguments = bundleOf(
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs before onCreateView reads viewModel; if the order changed, reading the unset
        // lateinit viewModelFactory would throw.
        ScreenInjector.getOrCreate(requireActivity()).injectManageCard(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ManagePermissionsBinding.inflate(inflater, container, false).apply {
            setViewModel(this@ManagePermissionsFragment.viewModel)
            // Binding to viewLifecycleOwner means the layout observes view-model values only while
            // this fragment's view exists.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This is re-applied on each resume, so navigation stays hidden after returning from
        // another screen.
        updateActivityState()
    }

    private fun updateActivityState() {
        val activity = calraVexActivity
        if (activity is MainActivity) {
            activity.hideNavigation()
        }
        if (calraVexActivity is WelriTixActivity) {
            (calraVexActivity as WelriTixActivity).hideBottomNav()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted on each return to STARTED, so
            // events are not applied to a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.manageEventFlow.collect(::onActionStateChanged)
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    fun onActionStateChanged(event: NotificationSettingsViewModel.ManagePermissionsEvent?) {
        when (event) {
            is NotificationSettingsViewModel.ManagePermissionsEvent.OptOutPreQualificationToggle -> {
                setToggleChecked(event.isChecked)
            }
            is NotificationSettingsViewModel.ManagePermissionsEvent.ShowLoading -> {
                setFeatureEnabled(event.showLoading)
            }
            is NotificationSettingsViewModel.ManagePermissionsEvent.ShowErrorSnackbar -> {
                showSnackbar(event.message)
            }
            // A null event leaves the screen unchanged.
            null -> Unit
        }
    }

    private fun setToggleChecked(isChecked: Boolean) {
        binding.toggleSwitch.isChecked = isChecked
    }

    private fun showSnackbar(message: String) {
        binding.root.showCustomSnackbar(message)
    }

    fun setFeatureEnabled(isEnabled: Boolean) {
        // The indicator's visibility follows the event's showLoading value directly, so true shows
        // it.
        binding.csLoading.setLoadingVisible(isEnabled)
    }

}
