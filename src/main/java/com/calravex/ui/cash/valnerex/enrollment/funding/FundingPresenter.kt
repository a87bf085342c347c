/*
 * Drives the first-time deposit screen. On attach it shows the balance as a USD card. It then
 * shows either a slider with up to three suggested deposit buttons or, below the minimum balance,
 * only the minimum amount. Balance, suggestions, range and validation all come from the injected
 * CustomDepositValidator and are read on each call, not cached here. Option taps and Next push
 * amounts to the view and each send a click event. The screen-view event is sent from
 * renderDepositOptions, gated by reportScreenView, which onAttach sets.
 */
package com.calravex.ui.cash.valnerex.enrollment.funding

import android.content.Context
import com.calravex.R
import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import app.valnerex.balance.DefaultLogoCard
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.ui.cash.valnerex.enrollment.ValneRexEnrollmentArgData
import com.calravex.ui.cash.valnerex.funding.CustomDepositValidationResult
import com.calravex.util.CurrencyUtils
import javax.inject.Inject

class FundingPresenter @Inject constructor(
        private val context: Context,
        private val firstTimeFundingInteractor: CustomDepositValidator,
        private val analytics: AnalyticsComposer
) : BasePresenter<EnrollmentFundingView>() {

    /**
     * Sent as the third ClickEvent2 argument and as the "Vertical" screen-view parameter.
     */
    private val value = "Credit Builder"

    /**
     * Set on each attach from isFirstAttach and read only by reportDepositOptions.
     */
    private var reportScreenView = false

    override fun onAttach(view: EnrollmentFundingView, isFirstAttach: Boolean, configChanged: Boolean) {
        super.onAttach(view, isFirstAttach, configChanged)

        // Rendered on every attach; the screen view is sent only on first attach, so a
        // configuration change does not send a second one.
        reportScreenView = isFirstAttach
        view.showFundingDetails(DefaultLogoCard(CurrencyUtils.formatCurrencyUsd(firstTimeFundingInteractor.balance)))
        // This runs after reportScreenView is set, because it is the path that sends the
        // screen-view event.
        renderDepositOptions()
    }

    fun onOptionTwoClick() {
        executeWhen {
            // Index 1 needs suggestedAmounts to hold at least two entries, or this throws; the
            // same index backs the percent option in renderDepositOptions.
            it.showMaximumAmount(firstTimeFundingInteractor.suggestedAmounts[1].toDouble())
        }
        analytics.track(ClickEvent2(R.string.credit_booster_deposit_option_two_click_type, R.string.credit_booster_securitization_screen_name, value))
    }

    fun onOptionOneClick() {
        executeWhen {
            // first() throws if suggestedAmounts is empty.
            it.showMaximumAmount(firstTimeFundingInteractor.suggestedAmounts.first().toDouble())
        }
        analytics.track(ClickEvent2(R.string.credit_booster_deposit_option_one_click_type, R.string.credit_booster_securitization_screen_name,value))
    }

    fun onDismissError() {
        executeIf {
            it.onFundingSaved()
        }
    }

    // Updates the view for the validation outcome; true only when the amount is accepted
    fun validateDeposit(amount: Double) = when (firstTimeFundingInteractor.validateCustomDeposit(amount)) {
        // Each failing result updates the view and returns false, which keeps onNextClick from
        // calling showAmountRange.
        CustomDepositValidationResult.NOT_ENOUGH_BALANCE -> {
            executeWhen { view ->
                view.hideFundingOptions()
            }
            false
        }
        CustomDepositValidationResult.EXCEED_MAX -> {
            executeWhen { view ->
                view.showFundingAmount(maxDepositAmount)
            }
            false
        }
        CustomDepositValidationResult.LESS_MIN -> {
            executeWhen { view ->
                view.showSliderValue(minDepositAmount)
            }
            false
        }
        // Only this branch returns true.
        CustomDepositValidationResult.SUCCESS -> {
            executeWhen { view ->
                view.showFundingError()
            }
            true
        }
    }

    fun onNextClick(amount: Double) {
        // Validation and its view updates run inside this view block, while the click event below
        // is tracked whatever the result.
        executeWhen { view ->
            if (validateDeposit(amount))
                // view.data must be a ValneRexEnrollmentArgData, or the cast throws.
                view.showAmountRange(amount, firstTimeFundingInteractor.balance, (view.data as ValneRexEnrollmentArgData).isFromOverview)
        }
        analytics.track(ClickEvent2(R.string.next_button_click_type, R.string.credit_booster_securitization_screen_name, value))
    }

    fun onOptionThreeClick() {
        executeWhen {
            it.showMaximumAmount(firstTimeFundingInteractor.suggestedAmounts.last().toDouble())
        }

        analytics.track(ClickEvent2(R.string.credit_booster_deposit_option_three_click_type, R.string.credit_booster_securitization_screen_name, value))
    }

    private fun renderDepositOptions() {
        executeWhen {
            // Below the minimum balance no suggestions are built, and the screen view reports the
            // none label.
            if (firstTimeFundingInteractor.hasMinimumBalance()) {
                it.showSliderRange(minDepositAmount, maxDepositAmount)

                val options = mutableListOf<SuggestedAmount>()

                // Order matters: fixed, percent, then amount, matching the labels chosen in
                // depositOptionLabel. Each suggestion is offered when the balance covers it.
                if (firstTimeFundingInteractor.isLowBalance() || firstTimeFundingInteractor.canAffordFirstSuggestion())
                    // The first suggestion is also added when isLowBalance is true, even if
                    // canAffordFirstSuggestion is false.
                    options.add(EnrollmentFundingFixed(firstTimeFundingInteractor.suggestedAmounts.first().toDouble()))
                if (firstTimeFundingInteractor.canAffordSecondSuggestion())
                    // With exactly two suggested amounts, [1] and last() are the same entry, so
                    // the percent and amount options would carry equal amounts.
                    options.add(EnrollmentFundingPercent(firstTimeFundingInteractor.suggestedAmounts[1].toDouble()))
                if (firstTimeFundingInteractor.canAffordThirdSuggestion())
                    options.add(EnrollmentFundingAmount(firstTimeFundingInteractor.suggestedAmounts.last().toDouble()))

                it.showFundingOptions(options)
                reportDepositOptions(options)
            } else {
                it.showMinimumAmount(minDepositAmount)
                reportDepositOptions(emptyList())
            }
        }
    }

    private fun reportDepositOptions(depositOptions: List<SuggestedAmount>) {
        // Nothing is built or sent unless the current attach was a first attach.
        if (!reportScreenView) return
        val count = depositOptions.size
        val eventParams = mutableMapOf(
            context.getString(R.string.credit_booster_securitization_deposit_options_key) to depositOptionLabel(count),
            "Vertical" to value
        )
        // The amount is added only for a single option: options [Fixed(25.0)] give the one label
        // and the string "25.0", while two options give the two label and no amount key.
        if (count == 1) {
            eventParams[context.getString(R.string.cb_first_deposit_amount)] = depositOptions[0].amount.toString()
        }
        analytics.track(ScreenViewEvent(context.getString(R.string.credit_booster_securitization_screen_name), eventParams))
    }

    /**
     * The label depends on the count alone, not on which option types were added; 0 or any count
     * above 3 falls to the none label.
     */
    private fun depositOptionLabel(count: Int): String = when (count) {
        1 -> context.getString(R.string.credit_booster_deposit_options_one)
        2 -> context.getString(R.string.credit_booster_deposit_options_two)
        3 -> context.getString(R.string.credit_booster_deposit_options_three)
        else -> context.getString(R.string.credit_booster_deposit_options_none)
    }

    /**
     * Both bounds are read from depositRange on each access, so they follow the validator's
     * current range.
     */
    private val maxDepositAmount: Double
        get() = firstTimeFundingInteractor.depositRange.endInclusive

    private val minDepositAmount: Double
        get() = firstTimeFundingInteractor.depositRange.start
}
