/*
 * Runs the funding step shown after enrollment, where the user picks a bank transfer, picks direct
 * deposit or skips. On a cold start the presenter calls setLoading with whether a first fund has
 * arrived, and that call fills the text and wires the click handlers. Card taps go to the
 * presenter for analytics and then to FlowNavigator to open a flow. Skip goes through the
 * presenter, which may show the exit dialog first. hideLoading ends the screen, and it is reached
 * from skip, from the dialog's primary button and from a local "ENROLL_CASH" broadcast.
 */
package com.calravex.ui.cash.builder2.enroll.fundaccount

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.navArgs
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.Builder2PostEnrollFundingFeatureModel
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.cash.loadfunds.directdeposit.CashDirectDepositFlowInfo
import com.calravex.ui.cash.plaidfunnel.FunnelTransferFundsFlowInfo
import app.binding.FundAccountEnrollBinding
import app.dialog.ConfirmDialog
import app.flow.FlowNavigator
import javax.inject.Inject

class CashBuilderEnrollFundAccountFragment : CalraVexViewControllerFragment<CashBuilderEnrollFundAccountPresenter>(), CashBuilderEnrollFundAccountView {

    /**
     * Built from the fragment's arguments through fromBundle, so a missing key falls back to
     * builder-only true and cash-only false.
     */
    val args: CashBuilderEnrollFundAccountFragmentArgs by navArgs()

    @Inject
    lateinit var presenter: CashBuilderEnrollFundAccountPresenter

    @Inject
    lateinit var flowController: FlowNavigator
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: FundAccountEnrollBinding

    // Consumes back presses without doing anything
    private class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = Unit
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FundAccountEnrollBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Injection must come before super.onAttach so presenter is set before the base class handles
     * attach. The cast throws if the host is not a CalraVexActivity.
     */
    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent.inject(this)
        super.onAttach(context)
    }

    /**
     * The receiver was registered in onViewCreated, and unregistering uses the same
     * application-context LocalBroadcastManager so it finds that registration.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireActivity().applicationContext)
            .unregisterReceiver(enrollReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the blocking callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressCallback()
        )

        LocalBroadcastManager.getInstance(requireActivity().applicationContext)
            .registerReceiver(enrollReceiver, IntentFilter("ENROLL_CASH"))
    }

    /**
     * Lazy, so register and unregister get the same receiver instance.
     */
    private val enrollReceiver by lazy {
        EnrollReceiver()
    }

    private inner class EnrollReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.also {
                // The filter already limits delivery to "ENROLL_CASH", so any such broadcast
                // closes the screen.
                when (intent.action) {
                    "ENROLL_CASH" -> hideLoading()
                }
            }
        }
    }

    /**
     * The presenter uses this as the screen name in its screen-view and click events.
     */
    override fun getContainerName() = "Sesame Cash Enroll - Funding"

    override fun hideLoading() {
        // The early return skips finishing when the base class reports the fragment unusable.
        if (isFragmentNotUsable()) return
        requireActivity().finish()
        // The fragment is still attached right after finish, so requireActivity still works here.
        // For example, with isBuilderOnly true the activity closes and the main cash tab opens.
        if(args.isBuilderOnly) {
            MainActivity.openCashTab(requireActivity())
        }
    }

    /**
     * Only the positive button gets a listener here, and it leads to hideLoading.
     */
    override fun showPostEnrollFunding(model: Builder2PostEnrollFundingFeatureModel) {
        ConfirmDialog(
            context = requireContext(),
            title = model.exitDialogHeader,
            message = model.exitDialogSubheader,
            positiveButtonText = model.exitDialogPrimaryCTA,
            positiveButtonClickListener = ::onExitDialogPrimary,
            negativeButtonText = model.exitDialogSecondaryCTA
        ).showDialog()
    }

    override fun createPresenter() = presenter

    /**
     * Builder-only wins over cash-only. For example, with isBuilderOnly false and isCashOnly true,
     * the text comes from the presenter's config copy. With both false, the toolbar and header
     * keep their layout text.
     */
    override fun setLoading(receivedFirstFund: Boolean) = with(binding) {
        if(args.isBuilderOnly) {
            toolbar.title = getString(R.string.credit_builder)
            header.text = getString(
                if (receivedFirstFund) {
                    R.string.builder_only_enroll_funding_header_funded
                } else {
                    R.string.builder_only_enroll_funding_header_unfunded
                }
            )
            subheader.text = getString(
                if (receivedFirstFund) {
                    R.string.builder_only_enroll_funding_subheader_funded
                } else {
                    R.string.builder_only_enroll_funding_subheader_unfunded
                }
            )
        } else if(args.isCashOnly) {
            toolbar.title = getString(R.string.sesame_cash)
            val cashOnlyEnrollCopy = presenter.getCashOnlyCopy()
            header.text = cashOnlyEnrollCopy.header
            subheader.text = cashOnlyEnrollCopy.body

        }


        // These listeners are set only here, so they exist only after the presenter has called
        // setLoading.
        footer.setOnClickListener {
            presenter.onSkipForNowClicked()
        }

        bankTransferCardView.setOnClickListener {
            presenter.trackClick( "Load Via ACH")
            flowController.navigateTo(requireContext(), FunnelTransferFundsFlowInfo())
        }


        directDepositCardView.setOnClickListener {
            presenter.trackClick( "Direct Deposit")
            flowController.navigateTo(requireContext(), CashDirectDepositFlowInfo())
        }
    }

    /**
     * Wrapped as a named function so it can be passed as a function reference to the dialog.
     */
    private fun onExitDialogPrimary() {
        hideLoading()
    }
}
