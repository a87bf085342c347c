/*
 * Drives the increase-limit deposit screen by turning DepositValidator data into calls on
 * DepositFundingView. On the first attach after the fragment is created, it pushes the credit
 * limit, the available balance, the deposit bounds and the suggestions that pass validation. After
 * that, each input change is classified by validateDeposit, and Done, chip taps and the Next click
 * are forwarded as analytics click events. The base CashProfilePresenter supplies executeWhen and
 * withProfile.
 */
package com.calravex.ui.cash.valnerex.funding.deposit

import analytics.AnalyticsComposer
import android.content.Context
import app.valnerex.balance.DefaultLogoCard
import com.calravex.R
import com.calravex.ui.cash.valnerex.enrollment.funding.EnrollmentFundingAmount
import com.calravex.ui.cash.valnerex.enrollment.funding.EnrollmentFundingFixed
import com.calravex.ui.cash.valnerex.funding.CustomDepositValidationResult
import com.calravex.util.CurrencyUtils
import app.analytics.events.ClickEvent2
import app.cash.deposit.DepositValidator
import app.bankdata.CashProfileNetworkInteractor
import cash.profile.CashProfilePresenter
import javax.inject.Inject

class ValneRexIncreaseLimitPresenter @Inject constructor(
    private val context: Context,
    private val valneRexFundingInteractor: DepositValidator,
    private val analytics: AnalyticsComposer,
    private val cashNetworkInteractor: CashProfileNetworkInteractor

) : CashProfilePresenter<DepositFundingView>(cashNetworkInteractor) {

    /**
     * A literal label attached to every click event, whereas the fragment's screen event takes its
     * vertical from a string resource.
     */
    private val verticalName: String = "Credit Builder"

    /**
     * Only SUCCESS counts as valid. LESS_MIN, EXCEED_MAX and NOT_ENOUGH_BALANCE are all rejected.
     */
    fun isValidDeposit(deposit: Double) = valneRexFundingInteractor.validateDeposit(deposit) == CustomDepositValidationResult.SUCCESS

    private fun getMinDepositAmount(): Double {
        return valneRexFundingInteractor.getDepositRange().start
    }

    private fun getMaxDepositAmount(): Double {
        return valneRexFundingInteractor.getDepositRange().endInclusive
    }

    /**
     * last() and first() throw NoSuchElementException if valneRexOptions is empty.
     */
    private fun getLastSuggestedAmount(): Double {
        return valneRexFundingInteractor.getValneRexOptions().last()
    }

    private fun getFirstSuggestedAmount(): Double {
        return valneRexFundingInteractor.getValneRexOptions().first()
    }

    fun onAmountEntered(amount: Double) {
        // The order of checks matters: when canDeposit() is true, the profile dialog is shown and
        // the amount is not validated. An invalid amount in the other branch does nothing, so the
        // inline error from validateAmount stays on screen.
        executeWhen { view ->
            if (valneRexFundingInteractor.canDeposit()) {
                withProfile { cashProfileInfo, _ -> view.showCashProfile(cashProfileInfo) }
            } else if (isValidDeposit(amount)) {
                view.showDepositRange(amount, valneRexFundingInteractor.getCreditLimit())
            }
        }

        // The Next click is tracked whichever branch ran.
        analytics.track(ClickEvent2(
            R.string.next_button_click_type,
            R.string.credit_booster_increase_limit_screen_name,
            verticalName))
    }

    fun onOptionTwoSelected() {
        executeWhen {
            // The first suggested amount is the one displayed on the max chip.
            it.showDepositMaximum(getFirstSuggestedAmount())
        }

        analytics.track(ClickEvent2(
            R.string.credit_booster_deposit_option_two_click_type,
            R.string.credit_booster_increase_limit_screen_name,
            verticalName))
    }

    fun onOptionOneSelected() {
        executeWhen {
            // The last suggested amount is the one displayed on the min chip.
            it.showDepositMaximum(getLastSuggestedAmount())
        }

        analytics.track(ClickEvent2(
            R.string.credit_booster_deposit_option_one_click_type,
            R.string.credit_booster_increase_limit_screen_name,
            verticalName))
    }

    fun onBalanceChanged(amount: Double) {
        executeWhen { it.setDepositEnabled(amount == 0.0) }
    }

    fun validateAmount(amount: Double) {
        // Each validation result maps to exactly one view state, so the input always reflects the
        // latest amount.
        when (valneRexFundingInteractor.validateDeposit(amount)) {
            CustomDepositValidationResult.LESS_MIN -> {
                executeWhen { view -> view.showGreaterAmountError(getMinDepositAmount()) }
            }
            CustomDepositValidationResult.EXCEED_MAX -> {
                executeWhen { view -> view.showDepositAmount(getMaxDepositAmount()) }
            }
            CustomDepositValidationResult.SUCCESS -> {
                executeWhen { view -> view.showDepositError() }
            }
            CustomDepositValidationResult.NOT_ENOUGH_BALANCE -> {
                executeWhen { view -> view.hideDepositOptions() }
            }
        }
    }

    fun attachView(view: DepositFundingView, frCreated: Boolean, firstAttach: Boolean) {
        super.onAttach(view, frCreated, firstAttach)
        // The screen is populated only when frCreated is true, so a re-attach without it leaves
        // the existing view content unchanged.
        if (frCreated) {
            view.showDepositMinimum(valneRexFundingInteractor.getCreditLimit())
            view.showDepositDetails(DefaultLogoCard(CurrencyUtils.formatCurrencyUsd(valneRexFundingInteractor.getAvailableBalance())))
            view.showDepositSlider(getMinDepositAmount(), getMaxDepositAmount())

            // Only suggestions that pass validation are offered
            val options = listOf(
                EnrollmentFundingFixed(getLastSuggestedAmount()),
                EnrollmentFundingAmount(getFirstSuggestedAmount())
            )
            view.showDepositOptions(options.filter { isValidDeposit(it.amount) })
        }
    }

    override val profileInteractor: CashProfileNetworkInteractor = cashNetworkInteractor

    /**
     * Routes every attach through attachView, which calls the base onAttach before populating the
     * view.
     */
    override fun onAttach(view: DepositFundingView, frCreated: Boolean, firstAttach: Boolean) =
            attachView(view, frCreated, firstAttach)
}
