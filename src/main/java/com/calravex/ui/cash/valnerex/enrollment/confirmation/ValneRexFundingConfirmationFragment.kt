/*
 * Shows a deposit confirmation screen where the user checks a terms box and continues, to fund a
 * secured card. The presenter calls setupView with the cash balance and deposit amount. That wires
 * the checkbox, continue and close buttons, builds the linked terms text and fills in the amounts.
 * Checkbox changes are tracked as clicks and forwarded to the presenter, which calls setLoading to
 * turn the continue button on or off. Continue asks the presenter to fetch the funding source, and
 * on success goToNextStep opens the credit utilization screen. The checkbox flag is kept in saved
 * instance state across recreation.
 */
package com.calravex.ui.cash.valnerex.enrollment.confirmation

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.ui.cash.valnerex.calnelin.enrollment.utilization.CBCreditUtilizationArgData
import com.calravex.ui.cash.valnerex.calnelin.enrollment.utilization.CBCreditUtilizationFragment
import com.calravex.util.CurrencyUtils
import com.calravex.util.CustomTabsManager
import com.calravex.util.setCustomSpan
import app.binding.ValneRexFundingConfirmationBinding
import app.ui.base.LoadingView
import messages.ui.MessageView
import clicklisteners.ClickListeners

class ValneRexFundingConfirmationFragment :
    CashMvpFragment<ValneRexFundingConfirmationPresenter, ValneRexFundingConfirmationBinding>(
        ValneRexFundingConfirmationBinding::inflate
    ), EnrollmentConfirmationView {

    companion object {

        fun newInstance(argData: FundingConfirmationArgData): ValneRexFundingConfirmationFragment {
            // The argument data is attached before the fragment is returned, so it is in place
            // before the fragment is added.
            return ValneRexFundingConfirmationFragment().apply { attachArguments(this, argData) }
        }
    }

    /**
     * The presenter shows the deposit error message here when the funding request fails.
     */
    override fun getMessageView(): MessageView = binding.csAlert

    override fun getLoadingView(): LoadingView = binding.csLoading

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only on recreation is the continue button's enabled state restored from the flag saved
        // in onSaveInstanceState, so it matches the checkbox again; a fresh start leaves the
        // button as laid out.
        if (savedInstanceState != null) {
            binding.actionButton.isEnabled =
                savedInstanceState.getBoolean("TERMS_AND_CONDITIONS_CHECKED", false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the checkbox state under the same key that onActivityCreated reads; if the key is
        // missing there, it falls back to false and leaves the button disabled.
        outState.putBoolean(
            "TERMS_AND_CONDITIONS_CHECKED",
            binding.valneRexTermsConditionsCheckBox
                .isChecked
        )
    }

    override fun createPresenter(): ValneRexFundingConfirmationPresenter {
        // The presenter comes from the activity's injected component.
        return activityComponent.provideEnrollmentConfirmationComponent()
    }

    override fun goToNextStep() {
        // Called by the presenter once the funding source request succeeds; the next screen is
        // told to show its skip option.
        openFragment(
            CBCreditUtilizationFragment.newInstance(
                CBCreditUtilizationArgData(shouldShowSkip = true)
            )
        )
    }

    override fun setupView(balance: Double, amount: Double) {
        with(binding) {
            // Each check change is tracked with an enabled or disabled click type under the credit
            // builder vertical, then sent to the presenter so the continue button follows the
            // checkbox.
            valneRexTermsConditionsCheckBox.setOnCheckedChangeListener { view, isChecked ->
                ClickListeners.trackClick(
                    view,
                    clickType = if (isChecked) this@ValneRexFundingConfirmationFragment.getString(
                        R.string.credit_booster_deposit_confirmation_terms_and_agreement_enabled_click_type
                    ) else this@ValneRexFundingConfirmationFragment.getString(
                        R.string.credit_booster_deposit_confirmation_terms_and_agreement_disabled_click_type
                    ),
                    Vertical = getString(R.string.credit_builder_vertical),
                )

                presenter.setTermsAccepted(isChecked = isChecked)
            }

            actionButton.setOnClickListener {
                presenter.onContinueRequested()
            }

            closeButton.setOnClickListener {
                // Closing finishes the whole hosting activity, not just this fragment.
                requireActivity().finish()
            }

            setupTermsText()
            showAmounts(balance, amount)
        }
    }

    // Enables the continue button once the terms are accepted
    override fun setLoading(isLoading: Boolean) {
        // The presenter forwards the checkbox state here through setTermsAccepted, so the button
        // is enabled exactly while the terms box is checked.
        binding.actionButton.isEnabled = isLoading
    }

    private fun setupTermsText() {
        binding.valneRexTermsConditionsTv.text = buildTermsText()
        // LinkMovementMethod is needed so taps on the clickable spans reach their handlers.
        binding.valneRexTermsConditionsTv.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun buildTermsText(): SpannableStringBuilder {
        val text = getString(R.string.credit_booster_deposit_confirmation_terms_and_conditions_toggle)
        val agreementTitle = getString(R.string.secure_account_cardholder_agreement_title)
        val termsOfService = getString(R.string.credit_booster_terms_of_service)
        val electronicCommunication =
            getString(R.string.credit_booster_electronic_communication_agreement_span)
        // All three spans go on one builder over the same toggle text, each phrase with the same
        // link color and a handler that opens its own URL in a custom tab.
        val spanBuilder = SpannableStringBuilder(text)
        spanBuilder.setCustomSpan(
            requireContext(),
            text,
            agreementTitle,
            R.color.bluetext_a4c5f2,
            false
        ) {
            CustomTabsManager.openTab(
                requireContext(),
                getString(R.string.credit_booster_cardholder_agreement_url),
                null
            )
        }
        spanBuilder.setCustomSpan(
            requireContext(),
            text,
            termsOfService,
            R.color.bluetext_a4c5f2,
            false
        ) {
            CustomTabsManager.openTab(
                requireContext(),
                getString(R.string.credit_booster_terms_of_use_url),
                null
            )
        }
        spanBuilder.setCustomSpan(
            requireContext(),
            text,
            electronicCommunication,
            R.color.bluetext_a4c5f2,
            false
        ) {
            CustomTabsManager.openTab(
                requireContext(),
                getString(R.string.credit_booster_electronic_communication_agreement_url),
                null
            )
        }

        return spanBuilder
    }

    private fun showAmounts(cashBalance: Double, depositAmount: Double) {
        // The new cash balance is the current balance minus the deposit: a 500 balance with a 200
        // deposit shows 300 as the new balance, 200 as the deposit and 500 as the total, each
        // formatted as USD.
        binding.newCashBalanceTv.text = CurrencyUtils.formatCurrencyUsd(cashBalance - depositAmount)
        binding.depositAmountTv.text = CurrencyUtils.formatCurrencyUsd(depositAmount)
        binding.totalAmountTv.text = CurrencyUtils.formatCurrencyUsd(cashBalance)
    }
}
