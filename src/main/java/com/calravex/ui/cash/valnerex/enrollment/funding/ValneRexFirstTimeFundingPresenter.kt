/*
 * Drives the first-time funding screen, using the interactor for the balance, the deposit range,
 * the suggestion amounts and deposit validation. On the first attach it shows the balance, then
 * either the min–max range with up to three suggestion chips or a no-balance message, and records
 * one screen view. Suggestion clicks fill the amount from fixed positions in the interactor's
 * suggestion list. Done runs validation, which shows its own outcome on the view, and confirms the
 * deposit only after a successful result.
 */
package com.calravex.ui.cash.valnerex.enrollment.funding

import app.analytics.events.ClickEvent2
import android.content.Context
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.ui.cash.valnerex.funding.CustomDepositValidationResult
import com.calravex.ui.cash.valnerex.views.AvailableBalance
import com.calravex.util.CurrencyUtils
import analytics.AnalyticsComposer
import app.analytics.events.AnalyticsEvent
import app.analytics.events.ScreenViewEvent

class ValneRexFirstTimeFundingPresenter
    constructor(
        private val context: Context,
        private val firstTimeFundingInteractor: FirstTimeFundingInteractor,
        private val analytics: AnalyticsComposer)
    : BasePresenter<EnrollmentFundingView>() {

    // Sent as the label of every click event and as the "Vertical" value of the screen view.
    private val productName = "Credit Builder"

    override fun onAttach(view: EnrollmentFundingView, isFirstAttach: Boolean, isRestoring: Boolean) {
        super.onAttach(view, isFirstAttach, isRestoring)
        // Guarded so a re-attach or restore does not show the balance again or log a second screen
        // view.
        if (isFirstAttach) {
            view.showAvailableBalance(AvailableBalance(CurrencyUtils.formatCurrencyUsd(firstTimeFundingInteractor.accountBalance())))
            validateAccountBalance()
        }
    }

    fun onClickDone(amount: Double) {
        executeWhen {
            if (validate(amount)) {
                // The account id comes from the view's data, not from the interactor.
                it.confirmDeposit(amount, firstTimeFundingInteractor.accountBalance(), it.getData().accountId)
            }
        }
        // Tracked whatever the validation result, so a rejected amount still counts as a click.
        analytics.track(ClickEvent2(
                R.string.next_button_click_type,
                R.string.credit_booster_securitization_screen_name,
                productName
        ))
    }

    fun onMaxSuggestionClicked() {
        // Uses the last entry, which throws on an empty list; the mid handler needs at least two
        // entries for index 1.
        executeWhen { it.setAmount(firstTimeFundingInteractor.suggestions().last()) }
        analytics.track(ClickEvent2(
            R.string.credit_booster_deposit_option_three_click_type,
            R.string.credit_booster_securitization_screen_name,
            productName
        ))
    }

    fun onMidSuggestionClicked() {
        executeWhen { it.setAmount(firstTimeFundingInteractor.suggestions()[1]) }
        analytics.track(ClickEvent2(
            R.string.credit_booster_deposit_option_two_click_type,
            R.string.credit_booster_securitization_screen_name,
            productName
        ))
    }

    fun onMinSuggestionClicked() {
        executeWhen { it.setAmount(firstTimeFundingInteractor.suggestions().first()) }
        analytics.track(ClickEvent2(
            R.string.credit_booster_deposit_option_one_click_type,
            R.string.credit_booster_securitization_screen_name,
            productName
        ))
    }

    fun onTransferFundsClicked() {
        executeIf { it.notifyTransferFunds() }
    }

    /** Shows the validation outcome on the view and returns whether the amount may be deposited. */
    fun validate(amount: Double): Boolean = when (firstTimeFundingInteractor.validateDeposit(amount)) {
        CustomDepositValidationResult.NOT_ENOUGH_BALANCE -> {
            executeWhen { it.notifyNotEnoughBalance() }
            false
        }

        CustomDepositValidationResult.EXCEED_MAX -> {
            executeWhen { it.showExceedMax(computeMaxDeposit()) }
            false
        }

        CustomDepositValidationResult.LESS_MIN -> {
            executeWhen { it.showBelowMin(computeMinDeposit()) }
            false
        }

        CustomDepositValidationResult.SUCCESS -> {
            executeWhen { it.showSuccess() }
            true
        }
    }

    // Max and min are read again from the interactor's range on each call.
    private fun computeMaxDeposit() = firstTimeFundingInteractor.depositRange().endInclusive

    private fun computeMinDeposit() = firstTimeFundingInteractor.depositRange().start

    private fun validateAccountBalance() {
        executeWhen {
            if (firstTimeFundingInteractor.canFund()) {
                it.showAmountRange(computeMinDeposit(), computeMaxDeposit())
                val suggestions = arrayListOf<DepositSuggestion>()
                // The min chip is added when either of the two min flags is set. Chips are added
                // in min, mid, max order, so the list holds zero to three entries.
                if (firstTimeFundingInteractor.hasMinOption() || firstTimeFundingInteractor.hasMinOptionAlt()) {
                    suggestions.add(MinAmountOption(firstTimeFundingInteractor.suggestions().first()))
                }
                if (firstTimeFundingInteractor.hasMidOption()) suggestions.add(MidSuggestion(firstTimeFundingInteractor.suggestions()[1]))
                if (firstTimeFundingInteractor.hasMaxOption()) suggestions.add(MaxAmountOption(firstTimeFundingInteractor.suggestions().last()))
                it.showSuggestions(suggestions)
                trackScreen(suggestions)
            } else {
                // The minimum deposit is shown here, and the empty list makes the screen view use
                // the "none" label.
                it.showNoBalance(computeMinDeposit())
                trackScreen(arrayListOf())
            }
        }
    }

    private fun trackScreen(suggestions: List<DepositSuggestion>) {
        val size = suggestions.size
        val depositOptionsLabel = getDepositOptionLabel(size)
        val data = mutableMapOf(context.getString(R.string.credit_booster_securitization_deposit_options_key) to depositOptionsLabel)
        data["Vertical"] = productName

        // The amount is recorded only for a single chip. For example, a list holding only the mid
        // suggestion records that amount, while two chips record none.
        if (size == 1) data[context.getString(R.string.cb_first_deposit_amount)] = suggestions[0].amount().toString()
        val screenName = context.getString(R.string.credit_booster_securitization_screen_name)
        analytics.track(ScreenViewEvent(screenName, data))
    }

    private fun getDepositOptionLabel(suggestionSize: Int) : String {
        return when (suggestionSize) {
            1 -> context.getString(R.string.credit_booster_deposit_options_one)
            2 -> context.getString(R.string.credit_booster_deposit_options_two)
            3 -> context.getString(R.string.credit_booster_deposit_options_three)
            else -> context.getString(R.string.credit_booster_deposit_options_none)
        }
    }
}
