/*
 * Shows a full-screen dialog whose Compose filter screen is built from a config and the current
 * selection, both passed in as arguments, and hands the chosen filter update back through a
 * listener. newInstance has to be used to create it, because Content requires the config in the
 * arguments bundle. The screen's close action only dismisses, while its update action notifies the
 * listener first and then dismisses.
 */
package com.calravex.ui.offers.personalloans.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.calravex.R
import com.calravex.ui.offers.personalloans.domain.model.PersonalLoanFilterConfig
import com.calravex.ui.offers.personalloans.domain.model.PersonalLoanFilterUpdate
import com.calravex.ui.views.personalloan.PersonalLoanFilterScreen
import app.binding.PersonalLoanFilterBinding
import app.injection.ScreenInjector

class PersonalLoanFilterDialogFragment : DialogFragment() {
    private var listener: PersonalLoanFilterUpdateListener? = null
    /**
     * Created on first use in onCreateView; NONE skips locking, so it must be touched from one
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { PersonalLoanFilterBinding.inflate(layoutInflater) }

    companion object {
        fun newInstance(
            config: PersonalLoanFilterConfig,
            selectedData: PersonalLoanFilterUpdate,
            listener: PersonalLoanFilterUpdateListener,
        ): PersonalLoanFilterDialogFragment {
            return PersonalLoanFilterDialogFragment().apply {
                arguments = bundleOf("config" to config, "selectedData" to selectedData)
                this.listener = listener
            }
        }
    }

    @Composable
    private fun Content() {
        // A missing config fails fast, while a missing selection falls back to an empty
        // PersonalLoanFilterUpdate.
        val config = BundleCompat.getParcelable(
            requireArguments(),
            "config",
            PersonalLoanFilterConfig::class.java,
        ) ?: throw IllegalArgumentException("Config must be provided")
        val selectedData = BundleCompat.getParcelable(
            requireArguments(),
            "selectedData",
            PersonalLoanFilterUpdate::class.java,
        )
            ?: PersonalLoanFilterUpdate()
        PersonalLoanFilterScreen(
            config = config,
            loadSelectedData = selectedData,
            onClose = ::dismissDialog,
            onUpdate = ::applyUpdateAndDismiss,
        )
    }

    private fun dismissDialog() = dismiss()

    private fun applyUpdateAndDismiss(update: PersonalLoanFilterUpdate) {
        // With no listener the update is not delivered, but the dialog still closes.
        listener?.onFilterUpdated(update)
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection goes through the host activity, which requireActivity can return once
        // super.onAttach has run.
        ScreenInjector.getOrCreate(requireActivity()).injectPersonalLoansOffers(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it is called here rather than in
        // onCreateView.
        setStyle(STYLE_NORMAL, R.style.CustomFullScreenDialog_BlackStatusBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        binding.apply {
            filterComposeView.apply {
                // Disposes the composition when the fragment's view lifecycle is destroyed, so a
                // recreated view starts a fresh composition.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent { Content() }
            }
        }.root
}
