/*
 * Runs a credit score simulator form: it reads dropdowns, amount fields and radio buttons into a
 * ScoreSimulationModel and passes that model to an injected ScoreSimulatorPresenter. The presenter
 * drives the screen back through the ScoreSimulatorView callbacks. Some callbacks wire up form
 * sections (tooltips, dropdown adapters, amount fields, watchers), and others switch the header
 * between idle, loading, score and error states. All of them touch the view binding, so they must
 * run only after onCreateView has inflated it. Injection happens in onAttach, and createPresenter
 * hands that same injected instance to the base class.
 */
package com.calravex.ui.credit.simulator

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.RadioGroup
import android.content.Context
import app.binding.ScoreSimulatorBinding
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.API.ScoreSimulationModel
import com.calravex.sdk.model.API.areAllFieldsNull
import com.calravex.sdk.model.configuration.ScoreSimulatorCopy
import com.calravex.util.setCustomSpan
import com.calravex.util.toHtml
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

/**
 * Hosts the simulator form and implements the view side of the presenter contract; the binding and
 * the presenter are its only state.
 */
class ScoreSimulatorFragment : CalraVexViewControllerFragment<ScoreSimulatorPresenter>(), ScoreSimulatorView {

    /**
     * Assigned in onCreateView; any callback that reads it before inflation throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ScoreSimulatorBinding
    override fun getContainerName(): String =
        "Score Simulation Page"
    @Inject
    lateinit var presenter: ScoreSimulatorPresenter

    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent.injectSimulator(this)
        super.onAttach(context)
    }

    override fun createPresenter(): ScoreSimulatorPresenter {
        // Returns the instance injected in onAttach rather than building a new one, so the base
        // class and this fragment use the same presenter.
        return presenter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScoreSimulatorBinding.inflate(inflater, container, false)
        initToolbar()

        return binding.root
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { goBack(it) }
    }

    private fun goBack(view: View) {
        // Back navigation finishes the whole host activity instead of popping a fragment.
        requireActivity().finish()
    }

    /**
     * Each model field stays null unless its section holds a real choice; the string R.string.none
     * counts as no choice, so the empty-check in onSimulateClick can treat an untouched form as
     * empty.
     */
    private fun buildSimulationModel(): ScoreSimulationModel {
        val simulationModel = ScoreSimulationModel()

        if (binding.applyForNewCreditTextView.text.isNullOrEmpty().not() &&
            binding.applyForNewCreditTextView.text.toString() != context?.getString(R.string.none)
        ) {
            // Parses the chosen option text, so every option other than None must be an integer
            // string or toInt throws NumberFormatException.
            simulationModel.addInquiries = binding.applyForNewCreditTextView.text.toString().toInt()
        }

        // The loan type only gates this step; only the amount is sent, and only when it is above
        // zero.
        if (binding.typeOfLoanTextView.text.isNullOrEmpty().not() &&
            binding.typeOfLoanTextView.text.toString() != context?.getString(R.string.none) &&
            binding.amountOfLoanEditText.isAmountGreaterThanZero()
        ) {
            simulationModel.newPersonalLoan = binding.amountOfLoanEditText.amount
        }

        if (binding.openCardAmountEditText.text.isNullOrEmpty().not() &&
            binding.openCardAmountEditText.text.toString() != context?.getString(R.string.none) &&
            binding.openCardAmountEditText.isAmountGreaterThanZero()
        ) {
            simulationModel.newCreditCard = binding.openCardAmountEditText.amount
        }

        // This is only ever true or null, never false, so choosing No leaves the field unset.
        simulationModel.closeOldestCCTradeline = if (binding.closeOldestCardYesRadioButton.isChecked) {
            true
        } else {
            null
        }

        if (binding.reduceIncreaseTextView.text.isNullOrEmpty().not() &&
            binding.reduceIncreaseTextView.text.toString() != context?.getString(R.string.none)
        ) {
            // Example: choosing the increase option with 500 in the amount field sets
            // increaseCreditCardBalance to 500. Any other non-None option, such as paying off,
            // sets payOffCreditCardBalance and ignores the amount.
            if (binding.reduceIncreaseTextView.text.toString() == getString(R.string.increase_balance)) {
                simulationModel.increaseCreditCardBalance = binding.howMuchAmountEditText.amount
            } else if (binding.reduceIncreaseTextView.text.toString() == getString(R.string.decrease_balance)) {
                simulationModel.decreaseCreditCardBalance = binding.howMuchAmountEditText.amount
            } else {
                simulationModel.payOffCreditCardBalance = true
            }
        }

        // A limit change also sends both balance fields, defaulting to zero
        if (binding.byHowMuchAmountEditText.isAmountGreaterThanZero()) {
            simulationModel.decreaseCreditUtilization = binding.byHowMuchAmountEditText.amount
            // The elvis operator keeps any balance chosen above. For example, a limit change of
            // 2000 with no balance choice sends decreaseCreditUtilization 2000 and both balance
            // fields as 0.
            simulationModel.increaseCreditCardBalance = simulationModel.increaseCreditCardBalance ?: 0
            simulationModel.decreaseCreditCardBalance = simulationModel.decreaseCreditCardBalance ?: 0
        }

        // The number of accounts only gates this step and is never sent; delinquencyDays needs
        // both dropdowns filled, and its option text must parse as an integer.
        if (binding.numberOfAccountsTextView.text.isNullOrEmpty().not() &&
            binding.numberOfAccountsTextView.text.toString() != context?.getString(R.string.none) &&
            binding.howManyDaysTextView.text.isNullOrEmpty().not()
        ) {
            simulationModel.delinquencyDays = binding.howManyDaysTextView.text.toString().toInt()
        }

        if (binding.removeLatePaymentsEditText.isAmountGreaterThanZero()) {
            simulationModel.removeLatePayments = binding.removeLatePaymentsEditText.amount
        }

        // Like the close-oldest-card flag, this is 1 or null and never 0.
        simulationModel.addNegativeMarks = if (binding.letOneCardCollectionsYesRadioButton.isChecked) {
            1
        } else {
            null
        }

        return simulationModel
    }

    private fun trackChangeHowMuchIOwe() {
        presenter.trackClick("Change How Much I Owe \$\$ Amount")
    }

    private fun trackIncreaseLimit() {
        presenter.trackClick("Increase my Limit \$\$ Amount")
    }

    private fun trackRemoveLatePayments() {
        presenter.trackClick("Remove Late Payments Number of Months")
    }

    /**
     * Any id other than the Yes button is tracked as No, including the No button being checked in
     * code by onSimulationStarted.
     */
    private fun trackCollectionsChoice(group: RadioGroup?, checkedId: Int) {
        if (checkedId == R.id.letOneCardCollectionsYesRadioButton) {
            presenter.trackClick("Yes - Let One Card Go Into Collections")
        } else {
            presenter.trackClick("No - Let One Card Go Into Collections")
        }
    }

    private fun trackAdvertiserLinkClick() {
        presenter.onLearnMoreClick()
    }

    private fun onResetClick(view: View?) {
        presenter.onResetClick()
    }

    /**
     * If the built model is empty, an error is shown and the presenter is never called. Otherwise
     * the header switches to its loading state, which showScore or showError later reverses.
     */
    private fun onSimulateClick(view: View?) {
        presenter.trackClick("Simulate Score")
        val simulationModel = buildSimulationModel()
        if (simulationModel.areAllFieldsNull()) {
            showError(getString(R.string.score_simulator_empty_error_message))
        } else {
            binding.headerLayout.simulatedScoreText.text = getString(R.string.simulated_score_placeholder)
            binding.headerLayout.simulateText.visibility = View.GONE
            binding.headerLayout.threeDotsImageView.visibility = View.VISIBLE
            binding.headerLayout.errorNotificationView.visibility = View.GONE
            presenter.onSimulationValid(simulationModel)
        }
    }

    private fun trackCloseOldestCardChoice(group: RadioGroup?, checkedId: Int) {
        if (checkedId == R.id.closeOldestCardYesRadioButton) {
            presenter.trackClick("Yes - Close Your Oldest Credit Card")
        } else {
            presenter.trackClick("No - Close Your Oldest Credit Card")
        }
    }

    private fun trackGetNewLoan() {
        presenter.trackClick("Get a New Loan \$\$ Amount")
    }

    private fun trackOpenNewCard() {
        presenter.trackClick("Open A New Credit Card \$\$ Credit Limit")
    }

    /**
     * The adapter goes on the layout's own edit text, not on the view parameter. If that edit text
     * is not an AutoCompleteTextView, the safe cast yields null and no options appear. The click
     * listener goes on the view parameter.
     */
    private fun setUpDropDown(layout: TextInputLayout, view: AutoCompleteTextView, arrayRes: Int, label: String) {
        val adapter = ArrayAdapter<String>(
            requireContext(),
            R.layout.simple_spinner_item_leftpaddingalign,
            requireContext().resources.getStringArray(arrayRes)
        )

        val editText = layout.editText as? AutoCompleteTextView
        editText?.setAdapter(adapter)

        view.setOnClickListener { onDropDownClick(it, view, label) }
    }

    private fun onDropDownClick(view: View?, textView: AutoCompleteTextView, label: String) {
        // The label is tracked only if the popup is showing when the click listener runs.
        if (textView.isPopupShowing) {
            presenter.trackClick(label)
        }
    }

    private fun setUpTooltip(view: ImageView, copy: ScoreSimulatorCopy?) {
        view.setOnClickListener { onTooltipClick(copy, it) }
    }

    /**
     * A tooltip whose copy is null is still tracked but opens no dialog.
     */
    private fun onTooltipClick(copy: ScoreSimulatorCopy?, view: View?) {
        presenter.trackClick("Tooltip")
        copy?.let { showCopy(it) }
    }

    /**
     * Puts every input back to its empty state and scrolls to the top. Clearing the dropdown texts
     * fires the watchers from showRetry with an empty string, which takes their else branches and
     * re-enables the dependent fields. Checking the No buttons can also fire the radio-group
     * tracking listeners.
     */
    override fun onSimulationStarted() {
        hideKeyboard()
        binding.headerLayout.errorNotificationView.visibility = View.GONE
        binding.headerLayout.simulatedScoreText.text = getString(R.string.simulated_score_placeholder)
        binding.applyForNewCreditTextView.text = null
        binding.typeOfLoanTextView.text = null
        binding.amountOfLoanEditText.setText("")
        binding.openCardAmountEditText.setText("")
        binding.closeOldestCardNoRadioButton.isChecked = true
        binding.reduceIncreaseTextView.text = null
        binding.howMuchAmountEditText.setText("")
        binding.byHowMuchAmountEditText.setText("")
        binding.numberOfAccountsTextView.text = null
        binding.howManyDaysTextView.text = null
        binding.removeLatePaymentsEditText.setText("")
        binding.letOneCardCollectionsNoRadioButton.isChecked = true
        binding.scrollView.smoothScrollTo(0, 0)
        activity?.currentFocus?.clearFocus()
    }

    /**
     * Leaves the loading state and shows the error banner; a null message falls back to the
     * default simulator error text.
     */
    override fun showError(message: String?) {
        hideKeyboard()
        binding.headerLayout.simulateText.visibility = View.VISIBLE
        binding.headerLayout.threeDotsImageView.visibility = View.GONE
        binding.headerLayout.errorNotificationView.visibility = View.VISIBLE
        binding.headerLayout.errorNotificationView.showError(message ?: getString(R.string.simulator_default_error_text))
    }

    /**
     * The header template has its score and date tokens replaced before HTML conversion, then the
     * learn-more phrase inside it becomes a clickable span. The reset and simulate buttons only
     * get listeners here, so simulating is impossible until this has run.
     */
    override fun showSimulatorResult(creditScore: String, formattedDate: String, advertiserDisclosureText: String) {
        binding.headerLayout.currentScoreText.text = creditScore

        val learnMoreText = getString(R.string.learn_more_score_simulator)

        val advertiserDisclosureMessage = getString(R.string.simulator_header_score_text)
            .replace("#score", creditScore)
            .replace("#date", formattedDate)
            .toHtml()

        with(binding.currentScoreHeaderText) {
            text = SpannableStringBuilder(advertiserDisclosureMessage).apply {
                setCustomSpan(context, advertiserDisclosureMessage.toString(), learnMoreText, R.color.text_link_default, false) {
                    trackAdvertiserLinkClick()
                }
            }
            // Without LinkMovementMethod the clickable span would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        binding.headerLayout.currentScoreDateText.text = getString(R.string.current_score_on, formattedDate)
        binding.headerLayout.resetButton.setOnClickListener { onResetClick(it) }
        binding.headerLayout.simulateButton.setOnClickListener { onSimulateClick(it) }
        binding.advertiserDisclosureLayout.visibility = View.VISIBLE
        binding.advertiserDisclosureText.text = advertiserDisclosureText.toHtml()
    }

    override fun showEmptyState() {
        setUpTooltip(binding.openCloseCardTooltip, presenter.getSimulatorConfiguration()?.openCloseCard)
        // Wires the open-card amount field to the open-card tracking callback; this is the only
        // field set up here besides the tooltip.
        binding.openCardAmountEditText.initView(50_000) { trackOpenNewCard() }
    }

    override fun setUpOpenCloseAccounts() {
        setUpTooltip(binding.openCloseAccountsTooltip, presenter.getSimulatorConfiguration()?.openCloseAccounts)
        setUpDropDown(
            binding.applyForNewCreditInputLayout,
            binding.applyForNewCreditTextView,
            R.array.simulator_apply_to_credit_options,
            "Drop Down - Apply for New Credit"
        )
        setUpDropDown(
            binding.typeOfLoanInputLayout,
            binding.typeOfLoanTextView,
            R.array.simulator_type_of_loan_options,
            "Drop Down - Get a New Loan"
        )
        binding.amountOfLoanEditText.initView(1_000_000_000) { trackGetNewLoan() }
        // The tracking listener also fires when code changes the checked button.
        binding.closeOldestCardRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            trackCloseOldestCardChoice(group, checkedId)
        }
    }

    /**
     * Wires the payment-history section: its tooltip, both late-payment dropdowns, the
     * remove-late-payments field and the collections radio group.
     */
    override fun onSimulationFinished() {
        setUpTooltip(binding.changePaymentHistoryTooltip, presenter.getSimulatorConfiguration()?.changePaymentHistory)
        setUpDropDown(
            binding.numberOfAccountsInputLayout,
            binding.numberOfAccountsTextView,
            R.array.simulator_number_of_accounts,
            "Drop Down - Add Late Payments Number of Accounts"
        )
        setUpDropDown(
            binding.howManyDaysInputLayout,
            binding.howManyDaysTextView,
            R.array.simulator_how_many_days,
            "Drop Down - Add Late Payments How Many Days"
        )
        binding.removeLatePaymentsEditText.initView(24) { trackRemoveLatePayments() }
        binding.letOneCardCollectionsRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            trackCollectionsChoice(group, checkedId)
        }
    }

    override fun showCopy(copy: ScoreSimulatorCopy) {
        // Using the child fragment manager ties the dialog to this fragment's lifecycle.
        ScoreSimulatorInfoDialog.newInstance(copy)
            .show(childFragmentManager, "ScoreSimulatorTooltipDialogFragment")
    }

    /**
     * Each call adds a new set of watchers without removing earlier ones, so calling it more than
     * once runs each reaction several times per text change.
     */
    override fun showRetry() {
        binding.reduceIncreaseTextView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                when {
                    // Choosing None clears the amount but keeps it editable. Choosing pay-off
                    // clears and disables it, which matches buildSimulationModel ignoring the
                    // amount for that option.
                    s.toString() == getString(R.string.none) -> {
                        binding.howMuchAmountEditText.isEnabled = true
                        binding.howMuchAmountEditText.setText("")
                    }
                    s.toString() == getString(R.string.pay_off_balance) -> {
                        binding.howMuchAmountEditText.setText("")
                        binding.howMuchAmountEditText.isEnabled = false
                    }
                    else -> binding.howMuchAmountEditText.isEnabled = true
                }
            }
        })

        binding.numberOfAccountsTextView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing and disabling the days field here keeps delinquencyDays null whenever
                // None accounts is chosen.
                if (s.toString() == getString(R.string.none)) {
                    binding.howManyDaysTextView.text = null
                    binding.howManyDaysInputLayout.isEnabled = false
                } else {
                    binding.howManyDaysInputLayout.isEnabled = true
                }
            }
        })

        binding.typeOfLoanTextView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // With None as loan type the amount is cleared and locked, so buildSimulationModel
                // never sends a loan amount.
                if (s.toString() == getString(R.string.none)) {
                    binding.amountOfLoanEditText.setText("")
                    binding.amountOfLoanInputLayout.isEnabled = false
                } else {
                    binding.amountOfLoanInputLayout.isEnabled = true
                }
            }
        })
    }

    /**
     * Ends the loading state started in onSimulateClick and shows the returned score as plain
     * text.
     */
    override fun showScore(score: Int) {
        hideKeyboard()
        binding.headerLayout.simulateText.visibility = View.VISIBLE
        binding.headerLayout.threeDotsImageView.visibility = View.GONE
        binding.headerLayout.errorNotificationView.visibility = View.GONE
        binding.headerLayout.simulatedScoreText.text = score.toString()
    }

    override fun setUpChangeCardBalance() {
        setUpTooltip(binding.changeCardBalanceLimitTooltip, presenter.getSimulatorConfiguration()?.changeCreditCardOrBalanceLimits)
        setUpDropDown(
            binding.reduceIncreaseInputLayout,
            binding.reduceIncreaseTextView,
            R.array.simulator_reduce_increase_options,
            "Drop Down - Change How Much I Owe"
        )
        // Both balance fields share the same numeric setting but report to different tracking
        // events.
        binding.howMuchAmountEditText.initView(100_000) { trackChangeHowMuchIOwe() }
        binding.byHowMuchAmountEditText.initView(100_000) { trackIncreaseLimit() }
    }
}
