/*
 * Shows a one-time code entry screen for confirming an email or phone contact, wiring its buttons
 * and code input to ConfirmEmailPhoneOtpViewModel and rendering what that model emits. newInstance
 * packs the flow, contact string and edited flag into arguments, and onViewCreated copies them
 * into the view model before it starts collecting uiState and actionFlow. State updates rewrite
 * texts and the confirm button's enabled flag. One-shot actions toggle loading, show warnings or
 * errors, or hand navigation to the host activity when it implements VerifyEmailPhoneView. The
 * binding is cleared in onDestroyView, so handlers reach views through _binding?.
 */
package com.calravex.ui.platform.verifyemailphone

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calravex.R
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.ui.platform.verifyemailphone.ConfirmEmailPhoneOtpViewModel.ActionState
import com.calravex.ui.util.ViewModelFactory
import app.binding.ConfirmEmailOtpBinding
import app.injection.ScreenInjector
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConfirmEmailPhoneOtpFragment : CreditCardsOffersFragment() {

    private var _binding: ConfirmEmailOtpBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, which is why callbacks that can
     * outlive the view use _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * The factory is only read on first access to viewModel, so injection must already have
     * happened by then.
     */
    private val viewModel: ConfirmEmailPhoneOtpViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory : ViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here runs before getContainerName or onViewCreated first touch viewModel,
        // which needs viewModelFactory set.
        ScreenInjector.getOrCreate(requireActivity()).injectConfirmEmailPhoneOtpFragment(this)
    }

    companion object {
        private const val CONTACT_INFO_DATA = "contact_info_data"
        private const val FLOW = "flow"
        private const val IS_EDITED = "is_edited"

        /**
         * Values are stored under the companion keys and read back by getContactInfoData,
         * getVerifyFlow and isEdited.
         */
        fun newInstance(
            flow: VerifyEmailPhoneFlow,
            contactInfoData: String,
            isEdited: Boolean,
        ): ConfirmEmailPhoneOtpFragment {
            return ConfirmEmailPhoneOtpFragment().apply {
                arguments = bundleOf(
                    FLOW to flow,
                    CONTACT_INFO_DATA to contactInfoData,
                    IS_EDITED to isEdited,
                )
            }
        }
    }

    /**
     * Calling this creates the view model if it does not exist yet.
     */
    override fun getContainerName(): String = viewModel.screenTitle

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = ConfirmEmailOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.apply {
            backButton.setOnClickListener {
                viewModel.onSkipClick()
            }
            cancelButton.setOnClickListener {
                // Submits the current input text for confirmation; handleState enables or disables
                // this button from state.ctaEnabled.
                viewModel.onConfirmClick(otpInput.text.toString())
            }

            resendButton.setOnClickListener {
                viewModel.onEditClick()
            }

            requestAnotherCodeButton.setOnClickListener {
                viewModel.onRequestNewCodeClick()
            }

            otpInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Every edit forwards the whole text, with a null Editable sent as an empty
                    // string.
                    viewModel.onPasscodeChanged(s?.toString().orEmpty())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // nothing
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // nothing
                }
            })

            // When the input reports it is finished, the keyboard is hidden; confirmation still
            // waits for the button.
            otpInput.setOnTextFinishedListener(this@ConfirmEmailPhoneOtpFragment::validateOtp)
        }
        // Set before the collectors below start, so the view model holds the arguments before any
        // state or action reaches this fragment.
        viewModel.contactInfo = getContactInfoData()
        viewModel.trustDevice = isEdited()
        viewModel.setFlow(getVerifyFlow())

        viewLifecycleOwner.lifecycleScope.launch {
            // With CREATED, collection continues while the view is stopped and is cancelled only
            // when the view is destroyed; the two child launches let both flows collect at once.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch { viewModel.uiState.collect { state -> handleState(state) } }
                launch {
                    viewModel.actionFlow.collect { action -> onActionStateChanged(action) }
                }
            }
        }
    }

    private fun getContactInfoData(): String {
        // A missing argument yields an empty contact string.
        return arguments?.getString(CONTACT_INFO_DATA) ?: ""
    }

    /**
     * Falls back to PHONE when there are no arguments or the key is absent.
     */
    private fun getVerifyFlow(): VerifyEmailPhoneFlow =
        arguments?.let { BundleCompat.getSerializable(it, FLOW, VerifyEmailPhoneFlow::class.java) }
            ?: VerifyEmailPhoneFlow.PHONE

    /**
     * Returns null when the activity is not a VerifyEmailPhoneView, in which case the navigation
     * actions below do nothing.
     */
    private fun getFlowHost(): VerifyEmailPhoneView? = activity as? VerifyEmailPhoneView

    /**
     * Absent arguments read as false; the result becomes viewModel.trustDevice.
     */
    private fun isEdited(): Boolean = arguments?.getBoolean(IS_EDITED) ?: false

    /**
     * Maps state.title to errorText, description to subtitleText and editCta to resendButton's
     * label; skipped once the view is gone.
     */
    fun handleState(state: ConfirmEmailPhoneOtpViewModel.State) {
        _binding?.apply {
            errorText.text = state.title
            subtitleText.text = state.description
            resendButton.text = state.editCta
            cancelButton.isEnabled = state.ctaEnabled
        }
    }

    fun onActionStateChanged(action: ActionState?) {
        // A null action is ignored; DismissPage and NavigateToEditPage are matched by equality,
        // the others by type.
        when (action) {
            is ActionState.ShowLoading -> {
                if (action.show) {
                    calraVexActivity?.showLoading()
                } else {
                    calraVexActivity?.hideLoading()
                }
            }

            is ActionState.NavigateToNextPage -> getFlowHost()?.navigateToNextPage()

            is ActionState.ShowRemainingAttemptsError -> showAttemptsError(action.remainingAttemptsError)

            is ActionState.ShowRemainingAttemptsWarning -> showResendAttemptsError(action.remainingAttemptsWarning)

            is ActionState.ShowErrorMessage -> showServerError(action.message)

            ActionState.DismissPage -> navigateToPreviousScreen()

            ActionState.NavigateToEditPage -> getFlowHost()?.navigateToEditPage()

            is ActionState.CloseFlow -> getFlowHost()?.closeFlow()

            null -> Unit
        }
    }

    private fun showServerError(message: String?) {
        calraVexActivity?.hideLoading()
        // A null message falls back to the generic server error string.
        calraVexActivity?.showErrorMessage(null, message ?: getString(R.string.server_default_error))
    }

    private fun navigateToPreviousScreen() {
        // Uses the fragment's lifecycleScope, not the view's, so the wait and back press still run
        // if only the view is destroyed; activity? covers detachment.
        lifecycleScope.launch {
            showLoading()
            try {
                showErrorMessage(
                    null,
                    getString(R.string.otp_failure_title),
                )
                // The failure message stays up for 3000 ms (3 s) before going back. The finally
                // block still hides loading if the coroutine is cancelled during the delay.
                delay(3000)
                activity?.onBackPressedDispatcher?.onBackPressed()
            } finally {
                hideLoading()
            }
        }
    }

    private fun showResendAttemptsError(remainingAttempts: Int) {
        _binding?.apply {
            notificationView.visibility = View.VISIBLE
            notificationView.showWarning(
                getString(
                    R.string
                        .new_reset_password_resend_attempts,
                    remainingAttempts.toString()
                )
            )
            // At zero attempts the request button is hidden, and nothing in this fragment shows it
            // again.
            if (remainingAttempts == 0) requestAnotherCodeButton.visibility = View.GONE
        }
    }
    private fun showAttemptsError(remainingAttempts: Int) {
        // Loading is hidden first because this error ends a pending request; the count is passed
        // as an Int format argument here, unlike the String in the warning above.
        hideLoading()
        _binding?.apply {
            notificationView.visibility = View.VISIBLE
            notificationView.showError(
                getString(
                    R.string.prefill_otp_error_with_attempts,
                    remainingAttempts
                )
            )
        }
    }

    private fun validateOtp() {
        // Hides the keyboard for the code input, and does nothing once the view has been
        // destroyed.
        _binding?.let { hideKeyboard(it.otpInput) }
    }

}
