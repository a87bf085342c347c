/*
 * Shows a screen that confirms or edits either an email address or a phone number, depending on
 * the flow passed in the arguments. In onViewCreated it wires clicks and text edits to the view
 * model, passes it the flow and edit flag, then collects its state and one-off actions while the
 * view exists. State updates rewrite texts, hints and input rules on the binding, and actions show
 * loading, show errors or hand control to the hosting activity. The binding exists only between
 * onCreateView and onDestroyView, and injection in onAttach must come before the view model is
 * first read.
 */
package com.calravex.ui.platform.verifyemailphone

import android.content.Context
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.ConfirmEmailPasswordBinding
import app.injection.ScreenInjector
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.ui.util.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

class ConfirmEmailPhoneFragment : CreditCardsOffersFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; handleState uses a safe call, so a
     * state that arrives while this is null is dropped.
     */
    private var binding: ConfirmEmailPasswordBinding? = null

    /**
     * Tracks the formatting watcher so repeated PHONE states attach it to the field only once.
     */
    private var phoneWatcher: TextWatcher? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: ConfirmEmailPhoneViewModel by viewModels { viewModelFactory }

    /**
     * False when there are no arguments or the key is absent.
     */
    private val isEditMode: Boolean
        get() = arguments?.getBoolean(ARG_IS_EDIT) ?: false

    /**
     * Falls back to PHONE when the arguments hold no flow.
     */
    private val flow: VerifyEmailPhoneFlow
        get() = arguments?.let { BundleCompat.getSerializable(it, ARG_FLOW, VerifyEmailPhoneFlow::class.java) }
            ?: VerifyEmailPhoneFlow.PHONE

    /**
     * Null when the activity does not implement VerifyEmailPhoneView; CloseFlow and
     * NavigateToNextPage then do nothing.
     */
    private val flowHost: VerifyEmailPhoneView?
        get() = activity as? VerifyEmailPhoneView

    /**
     * Handles state changes emitted from [viewModel.state] collector.
     */
    fun handleState(state: ConfirmEmailPhoneViewModel.State) {
        binding?.apply {
            infoText.text = state.title
            emailText.text = state.dataLabel
            headerText.text = state.data
            subheaderText.text = state.description
            continueButton.isEnabled = state.ctaEnabled
            passwordLayout.hint = state.dataInputHint
            // For the EMAIL and PHONE flows, the branch below overwrites this input type.
            passwordEditText.inputType = state.dataInputType

            setSubmitEnabled(state.isInEditMode)

            when (state.flow) {
                VerifyEmailPhoneFlow.EMAIL -> {
                    passwordEditText.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                }

                VerifyEmailPhoneFlow.PHONE -> {
                    passwordEditText.inputType = InputType.TYPE_CLASS_PHONE
                    // Replaces any earlier filters; the 14-character limit also counts the
                    // characters the formatting watcher inserts.
                    passwordEditText.filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
                    if (phoneWatcher == null) {
                        phoneWatcher = PhoneNumberFormattingTextWatcher()
                            .also { passwordEditText.addTextChangedListener(it) }
                    }
                    // Limits typed input to the characters in CHARACTERS.
                    passwordEditText.keyListener =
                        DigitsKeyListener.getInstance(CHARACTERS)
                }
            }
        }
    }

    /**
     * Handles action emitted from [viewModel.actionFlow] collector.
     */
    fun onActionStateChanged(action: ConfirmEmailPhoneViewModel.ViewAction?) {
        // A null action is ignored.
        when (action) {
            is ConfirmEmailPhoneViewModel.ViewAction.ShowLoading -> if (action.show) {
                calraVexActivity?.showLoading()
            } else {
                calraVexActivity?.hideLoading()
            }

            ConfirmEmailPhoneViewModel.ViewAction.CloseFlow -> flowHost?.closeFlow()
            is ConfirmEmailPhoneViewModel.ViewAction.ShowErrorMessage -> showError(action.message)
            is ConfirmEmailPhoneViewModel.ViewAction.NavigateToNextPage -> flowHost?.showVerificationError(
                action.data,
                action.isEdited
            )

            null -> Unit
        }
    }

    override fun getContainerName(): String {
        return viewModel.screenTitle
    }

    /**
     * Hides loading and displays the error message, falling back to the default server error.
     */
    private fun showError(message: String?) {
        // Loading is hidden before the error is shown, so a failure during loading leaves no
        // spinner behind.
        calraVexActivity?.hideLoading()
        calraVexActivity?.showErrorMessage(
            null,
            message ?: getString(com.calravex.R.string.server_default_error)
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Sets viewModelFactory, which the lazy viewModel delegate needs on its first read in
        // onViewCreated.
        ScreenInjector.getOrCreate(requireActivity()).injectConfirmEmailPhoneFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ConfirmEmailPasswordBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onDestroyView() {
        // Clearing the reference lets the next PHONE state attach a new watcher to the next view.
        phoneWatcher = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            errorText.setOnClickListener { viewModel.enterEditMode() }
            resendButton.setOnClickListener { viewModel.onSkipClick() }
            sendButton.setOnClickListener { viewModel.enableCta() }
            continueButton.setOnClickListener { viewModel.onConfirmClick() }

            passwordEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit

                // Runs on every edit, including edits made by the formatting watcher, and sends
                // the whole current text to the view model.
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        viewModel.onDataChanged(s.toString())
                    }
                }
            })
        }

        // Runs on each view creation, so a recreated view passes the flow and edit flag from the
        // arguments to the view model again.
        viewModel.applyFlowContent(flow)
        viewModel.setEditMode(isEditMode)

        viewLifecycleOwner.lifecycleScope.launch {
            // With CREATED, both collectors keep running while the view is stopped and are
            // cancelled when the view is destroyed; the two inner launches let state and actions
            // be collected in parallel.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.state.collect {
                        handleState(it)
                    }
                }
                launch {
                    viewModel.actionFlow.collect {
                        onActionStateChanged(it)
                    }
                }
            }
        }
    }

    companion object {
        private const val ARG_FLOW = "flow"
        private const val ARG_IS_EDIT = "is_edit"
        private const val MAX_LENGTH = 14
        /**
         * Permitted phone characters are digits, parentheses, hyphen and space.
         */
        private const val CHARACTERS = "0123456789()-- "

        /**
         * Stores the flow and edit flag in the arguments; isEdit defaults to false and is read
         * back through isEditMode.
         */
        fun newInstance(flow: VerifyEmailPhoneFlow, isEdit: Boolean = false) =
            ConfirmEmailPhoneFragment().apply {
                arguments = bundleOf(
                    ARG_FLOW to flow,
                    ARG_IS_EDIT to isEdit
                )
            }
    }
}
