/*
 * Shows the first-time funding screen and acts as the view for FundingPresenter. It forwards taps
 * on the three suggestion chips, amount edits and the done action to the presenter, and renders
 * whatever the presenter asks for. showSliderRange must run before any amount is validated,
 * because it installs the change and done listeners. Moving forward either opens the confirmation
 * fragment or, once funding is saved, starts the transfer-funds flow.
 */
package com.calravex.ui.cash.valnerex.enrollment.funding

import android.os.Bundle
import android.view.View
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.ui.cash.valnerex.enrollment.confirmation.ValneRexFundingConfirmationFragment
import com.calravex.ui.cash.valnerex.enrollment.confirmation.FundingConfirmationArgData
import com.calravex.ui.cash.plaidfunnel.FunnelTransferFundsFlowInfo
import com.calravex.ui.views.ErrorBannerModel
import com.calravex.util.CurrencyUtils
import com.calravex.util.RemoteConfigManager
import com.calravex.util.hideKeyboard
import app.binding.ValneRexFirstTimeFundingBinding
import app.cashback.showKeyboard
import app.valnerex.balance.DefaultLogoCard
import com.calravex.ui.cash.valnerex.views.LoadStatementAction

class ValneRexFirstTimeFundingFragment :
    CashMvpFragment<FundingPresenter, ValneRexFirstTimeFundingBinding>(ValneRexFirstTimeFundingBinding::inflate),
    EnrollmentFundingView {

    override fun createPresenter(): FundingPresenter = activityComponent.provideEnrollmentFundingPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            cMinDepositSuggestion.setOnClickListener { presenter.onOptionOneClick() }
            cMidDepositSuggestion.setOnClickListener { presenter.onOptionTwoClick() }
            cMaxDepositSuggestion.setOnClickListener { presenter.onOptionThreeClick() }
            // The insufficient-funds button only asks the presenter to dismiss the error.
            insufficientFundsView.transferMoneyButton.setOnClickListener { presenter.onDismissError() }
            closeButton.setOnClickListener { requireActivity().finish() }
        }

        bindInfoCards()
        // The keyboard is hidden after binding, so the screen opens with it closed.
        hideKeyboard(requireActivity())
    }

    private fun bindInfoCards() {
        with(binding) {
            littleMoreInfoCardView.bindInfoCard(LoadStatementAction(R.drawable.ic_cb_funding_icon_one,
                R.string.cb_info_card_little_more_title,
                R.string.cb_info_card_little_more_description))
            moneyUsedInfoCardView.bindInfoCard(LoadStatementAction(R.drawable.ic_cb_funding_icon_two,
                R.string.cb_info_card_used_for_title,
                R.string.cb_info_card_used_for_description))
        }
    }

    override fun showAmountRange(depositAmount: Double, cashBalance: Double, isFromOverview: Boolean) {
        // Opens confirmation with the chosen amount, the cash balance and whether the user came
        // from the overview.
        openFragment(ValneRexFundingConfirmationFragment
            .newInstance(FundingConfirmationArgData(depositAmount, cashBalance, isFromOverview)))
    }

    /**
     * Sets the less-amount error text on the input; the suggestion chips are not touched.
     */
    override fun hideFundingOptions() =
        with(binding) {
            amountInputView.setErrorMessage(resources.getString(R.string.credit_booster_custom_deposit_less_amount_description))
        }

    override fun showFundingOptions(suggestedAmounts: List<SuggestedAmount>) {
        suggestedAmounts.forEach {
            // Each subtype fills one fixed chip: Fixed the min chip, Percent the middle chip and
            // Amount the max chip. A chip whose subtype is absent is left as it was, and if the
            // list holds two Fixed entries, the min chip ends up showing the second.
            when (it) {
                is EnrollmentFundingFixed -> with(binding.cMinDepositSuggestion) {
                    text = CurrencyUtils.formatCurrencyUsd(it.amount, 0, 0)
                    visibility = View.VISIBLE
                }
                is EnrollmentFundingAmount -> with(binding.cMaxDepositSuggestion) {
                    text = CurrencyUtils.formatCurrencyUsd(it.amount, 0, 0)
                    visibility = View.VISIBLE
                }
                is EnrollmentFundingPercent -> with(binding.cMidDepositSuggestion) {
                    text = CurrencyUtils.formatCurrencyUsd(it.amount, 0, 0)
                    visibility = View.VISIBLE
                }
            }
        }
    }

    override fun goBack() {
        // The keyboard is hidden before leaving, so it does not stay open over the previous
        // screen.
        hideKeyboard(requireActivity())
        super.goBack()
    }

    override fun onFundingSaved() {
        startFlow(FunnelTransferFundsFlowInfo())
    }

    override fun showFundingError() {
        with(binding.amountInputView) {
            showDefaultState()
        }
    }

    override fun showMinimumAmount(amount: Double) {
        with(binding.bannerView) {
            // The same formatted amount and the remote-config display name fill both the banner
            // and the insufficient-funds description.
            setBannerInfo(ErrorBannerModel(getString(R.string.credit_booster_beta_error_banner_message,
                CurrencyUtils.formatCurrencyUsd(amount, 0, 0),
                RemoteConfigManager.creditBoosterdDisplayName)))
        }

        with(binding) {
            // The helper, input and chip group are hidden, so no deposit can be entered while the
            // insufficient-funds panel is shown.
            helperMaginView.visibility = View.GONE
            amountInputView.visibility = View.GONE
            cgDepositSuggestions.visibility = View.GONE
            insufficientFundsView.root.visibility = View.VISIBLE

            insufficientFundsView.descriptionTextView.text =
                getString(R.string.credit_booster_beta_insuficient_funds_description,
                    CurrencyUtils.formatCurrencyUsd(amount, 0, 0),
                    RemoteConfigManager.creditBoosterdDisplayName)
        }
    }

    override fun showFundingDetails(balanceBarInfo: DefaultLogoCard) {
        with(binding.cashBalanceView) {
            bindBalanceBarInfo(balanceBarInfo)
        }
    }

    override fun showFundingAmount(amount: Double) {
        with(binding) {
            // Marks the input with a ceiling error for this amount instead of entering it as the
            // value.
            amountInputView.showCeilingError(amount)
        }
    }

    override fun showSliderRange(minAmount: Double, maxAmount: Double) {
        with(binding.amountInputView) {
            // Every amount change goes to validateDeposit, and the done action goes to
            // onNextClick. Both read the amount from the binding when they fire, so they use the
            // current entry. The fragment label keeps binding from resolving to a member of the
            // input view inside with.
            onAmountChanged = {
                presenter.validateDeposit(this@ValneRexFirstTimeFundingFragment.binding.amountInputView.amount)
            }
            // The this prefix is needed because the parameters share these names; without it, the
            // assignments would target the read-only parameters and fail to compile.
            this.minAmount = minAmount
            this.maxAmount = maxAmount
            setDoneListener {
                presenter.onNextClick(this@ValneRexFirstTimeFundingFragment.binding.amountInputView.amount)
            }
            setTitle(getString(R.string.no_error_message))
            showMinimumDeposit(minAmount)
        }
    }

    override fun showSliderValue(amount: Double) {
        // Shows a greater-amount error on the input for the given amount.
        binding.amountInputView.showGreaterAmountError(amount)
    }

    override fun showMaximumAmount(amount: Double) {
        with(binding) {
            // Puts the amount into the input and focuses it for editing.
            amountInputView.setText(amount)
            amountInputView.focusInput()
        }
    }

    companion object {
        fun newInstance(): ValneRexFirstTimeFundingFragment = ValneRexFirstTimeFundingFragment()
    }
}
