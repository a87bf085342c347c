/*
 * Runs the "increase limit" deposit screen: the user types an amount or taps one of up to two
 * suggestion chips, and the screen shows validation feedback. All decisions are made by
 * ValneRexIncreaseLimitPresenter, which calls back into the DepositFundingView methods here to
 * fill in the balance, bounds and chips and to show errors. Input changes, chip taps and the Done
 * action flow back to the presenter. A valid amount moves on to
 * ValneRexIncreaseDepositConfirmationFragment, while the canDeposit() branch opens a card-options
 * dialog instead.
 */
package com.calravex.ui.cash.valnerex.funding.deposit

import android.os.Bundle
import android.view.View
import app.valnerex.balance.DefaultLogoCard
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.sdk.model.DialogOption
import com.calravex.ui.cash.valnerex.enrollment.funding.EnrollmentFundingAmount
import com.calravex.ui.cash.valnerex.enrollment.funding.EnrollmentFundingFixed
import com.calravex.ui.cash.valnerex.enrollment.funding.EnrollmentFundingPercent
import com.calravex.ui.cash.valnerex.enrollment.funding.SuggestedAmount
import com.calravex.ui.cash.valnerex.funding.depositconfirmation.ValneRexIncreaseDepositConfirmationFragment
import com.calravex.ui.cash.valnerex.funding.depositconfirmation.IncreaseDepositConfirmationArgData
import com.calravex.ui.cash.managecard.ManageCardFlowInfo
import com.calravex.util.CurrencyUtils
import com.calravex.util.hideKeyboard
import com.calravex.util.setVisibilityVisibleGone
import app.binding.ValneRexCustomDepositBinding
import app.dialog.UnfreezeCardOptionsDialogBuilder
import app.analytics.events.ScreenViewEvent
import app.cashback.showKeyboard
import app.flow.ProfileBundle

class ValneRexIncreaseLimitFragment : CashMvpFragment<ValneRexIncreaseLimitPresenter, ValneRexCustomDepositBinding>(ValneRexCustomDepositBinding::inflate), DepositFundingView {

    companion object Factory {
        fun create() = ValneRexIncreaseLimitFragment()
    }

    override fun createPresenter() = activityComponent.provideFundingDepositComponent()

    override fun showCashProfile(cashProfileInfo: CashProfileInfo) {
        // The dialog has a single option, and choosing it starts the manage-card profile flow with
        // the profile the presenter fetched.
        val dialogOptions = mutableListOf(
            DialogOption(requireActivity().getString(R.string.common_manage_card), requireActivity().getString(R.string.manage_card_click_type)) {
                startProfileFlow(ProfileBundle.DefaultProfileBundle(
                    ManageCardFlowInfo(),
                    cashProfileInfo
                ))
            }
        )

        UnfreezeCardOptionsDialogBuilder(requireContext(), dialogOptions = dialogOptions)
            .show()
    }

    override fun showDepositMinimum(deposit: Double) {
        // The presenter passes the credit limit here, not a balance, and it is formatted with two
        // fraction digits.
        binding.currentBalanceText.setText(CurrencyUtils.formatCurrencyUsd(deposit, 2, 2))
    }

    override fun showDepositMaximum(deposit: Double) {
        // Chip taps arrive here through the presenter and overwrite whatever the user has typed.
        binding.amountInputView.setText(deposit)
    }

    override fun showDepositDetails(balanceBarInfo: DefaultLogoCard) {
        binding.cashBalanceView.bindBalanceBarInfo(balanceBarInfo)
    }

    override fun showDepositSlider(min: Double, max: Double) {
        with(binding) {
            // Every edit runs validateAmount first, which chooses the error or default state, and
            // then onBalanceChanged, which toggles the chip group.
            amountInputView.onAmountChanged = {
                presenter.validateAmount(amountInputView.amount)
                presenter.onBalanceChanged(amountInputView.amount)
            }
            // These bounds come from the presenter's deposit range (start and endInclusive).
            amountInputView.binding.amountInput.setMinAmount(min)
            amountInputView.binding.amountInput.setMaxAmount(max)
            // Only the Done action proceeds toward confirmation. Typing alone never leaves the
            // screen.
            amountInputView.setDoneListener {
                presenter.onAmountEntered(amountInputView.amount)
            }
            amountInputView.setTitle(getString(R.string.credit_booster_deposit_amount))
        }
    }

    override fun showDepositOptions(suggestedAmounts: List<SuggestedAmount>) {
        val screenName = R.string.credit_booster_increase_limit_screen_name

        val valueHashMap = mapOf(
            getString(R.string.credit_booster_deposit_options_key) to getDepositOptionsSummary(suggestedAmounts)
        )

        val event = ScreenViewEvent(screenName, valueHashMap)
        // The summary counts only the suggestions that passed the presenter's filter. For example,
        // if one suggestion failed validation, it reports the "one" string.
        setScreenEvent(event, "", getString(R.string.credit_builder_vertical))
        // A chip is made visible only when a suggestion of its type is present, so a filtered-out
        // suggestion leaves its chip in its layout state.
        suggestedAmounts.forEach {
            when(it) {
                is EnrollmentFundingFixed -> {
                    // A maximum of 0 digits drops the cents, so 50.0 shows as a whole-dollar
                    // amount.
                    binding.cMinDepositSuggestion.text = CurrencyUtils.formatCurrencyUsd(it.amount, 0, 0)
                    binding.cMinDepositSuggestion.visibility = View.VISIBLE
                }
                is EnrollmentFundingAmount -> {
                    binding.cMaxDepositSuggestion.text = CurrencyUtils.formatCurrencyUsd(it.amount, 0, 0)
                    binding.cMaxDepositSuggestion.visibility = View.VISIBLE
                }
                // This screen has no percent chip.
                is EnrollmentFundingPercent -> Unit
            }
        }
    }

    /**
     * The confirmation arguments are passed with the credit limit first and the entered amount
     * second.
     */
    override fun showDepositRange(enteredAmount: Double, creditLimit: Double) {
        openFragment(
            ValneRexIncreaseDepositConfirmationFragment.newInstance(
                IncreaseDepositConfirmationArgData(
                    creditLimit,
                    enteredAmount
                )
            )
        )
    }

    /**
     * Shown for LESS_MIN, and the argument is the range minimum.
     */
    override fun showGreaterAmountError(balance: Double) {
        binding.amountInputView.showGreaterAmountError(balance)
    }

    /**
     * Shown for SUCCESS, which returns the input to its normal state and clears any earlier error.
     */
    override fun showDepositError() {
        binding.amountInputView.showDefaultState()
    }

    /**
     * Shown for EXCEED_MAX, with the range maximum as the ceiling.
     */
    override fun showDepositAmount(maxDeposit: Double) {
        binding.amountInputView.showCeilingError(maxDeposit)
    }

    /**
     * The presenter passes amount == 0.0, so the chip group is visible only while the entered
     * amount is zero. For example, typing 25 hides it and clearing back to 0 shows it again.
     */
    override fun setDepositEnabled(enabled: Boolean) {
        binding.cgDepositSuggestions.setVisibilityVisibleGone(enabled)
    }

    override fun hideDepositOptions() {
        // Shown for NOT_ENOUGH_BALANCE as an inline error message on the input, even though the
        // method is named for hiding options.
        binding.amountInputView.setErrorMessage(resources.getString(R.string.credit_booster_custom_deposit_less_amount_description))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hiding the keyboard before going back keeps it from staying open over the previous
        // screen.
        getToolbar()?.setNavigationOnClickListener {
            hideKeyboard(requireActivity())
            requireActivity().onBackPressed()
        }

        // The min chip shows the last suggested amount, and onOptionOneSelected writes that same
        // last amount into the input.
        binding.cMinDepositSuggestion.setOnClickListener {
            presenter.onOptionOneSelected()
        }

        // The max chip shows the first suggested amount, and onOptionTwoSelected writes that first
        // amount.
        binding.cMaxDepositSuggestion.setOnClickListener {
            presenter.onOptionTwoSelected()
        }

        // Focusing the input and opening the keyboard is deferred by 200 ms instead of being done
        // immediately in onViewCreated.
        binding.amountInputView.postDelayed({ binding.amountInputView.showKeyboard() }, 200L)
    }

    private fun getDepositOptionsSummary(suggestedAmounts: List<SuggestedAmount>): String {
        // Chooses the analytics label by how many suggestions survived filtering. A count of zero
        // and any count above two both map to the "none" string.
        return when (suggestedAmounts.size) {
            0 -> getString(R.string.credit_booster_deposit_options_none)
            1 -> getString(R.string.credit_booster_deposit_options_one)
            2 -> getString(R.string.credit_booster_deposit_options_two)
            else -> getString(R.string.credit_booster_deposit_options_none)
        }
    }
}
