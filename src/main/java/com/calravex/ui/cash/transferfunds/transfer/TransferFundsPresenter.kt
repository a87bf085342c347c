/*
 * Runs the transfer screen's logic. It uses the repository's loaded field as the transfer
 * direction, where true means the cash card sends. Each balance load flips that flag and redraws
 * the preview, and the flag also picks the transfer limit. Continue taps are tracked, checked
 * against the selected state and the min/max bounds, then forwarded to the view's confirm step.
 */
package com.calravex.ui.cash.transferfunds.transfer

import analytics.AnalyticsComposer
import app.bankdata.CashProfileRepository
import app.bankdata.AccountBalance
import app.cashback.subscribeSingleQueued
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.util.RemoteConfigManager
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import javax.inject.Inject

class TransferFundsPresenter @Inject constructor(
    private val transferFundsInteractor: CashProfileRepository,
    private val analyticsComposer: AnalyticsComposer
) : BasePresenter<FundsTransferView>() {

    override fun onAttach(view: FundsTransferView, firstTime: Boolean, saveInstanceState: Boolean) {
        super.onAttach(view, firstTime, saveInstanceState)
        // Syncs the continue button with the current amount on every attach.
        view.onTransferClicked()
        analyticsComposer.track(
            ScreenViewEvent(
                R.string.transfer_funds_screen_name,
                mapOf("Vertical" to "Banking")
            )
        )
        // Loading only on the first attach matters because each load flips the direction;
        // reloading on re-attach would swap the accounts unasked.
        if (firstTime) {
            loadBankAccountData()
        }
    }

    /**
     * loaded true selects c2BTransferLimit, false selects b2CTransferLimit.
     */
    fun getMaxTransferLimit(): Double =
        (if (transferFundsInteractor.loaded) RemoteConfigManager.c2BTransferLimit else RemoteConfigManager.b2CTransferLimit).toDouble()

    val minTransferAmount = 0.01

    fun onSwapClicked() {
        analyticsComposer.track(
            ClickEvent2(
                R.string.swap_click_type,
                R.string.transfer_funds_screen_name, "Banking"
            )
        )
        loadBankAccountData()
    }

    fun onContinueClicked(
        isSelected: Boolean,
        amount: Double,
        minAmount: Double,
        maxAmount: Double
    ) {
        analyticsComposer.track(
            ClickEvent2(
                R.string.continue_click_type,
                R.string.transfer_funds_screen_name,
                "Banking"
            )
        )
        // Analytics are tracked before this check, so rejected taps are still counted.
        if (!isSelected || !validateAmount(amount, minAmount, maxAmount)) {
            return
        }

        executeIf { it.showTransferFee(amount, transferFundsInteractor.loaded) }
    }

    /**
     * Both bounds are inclusive and max is checked first: with min 0.01, an amount of 0.005 fails
     * with the below-minimum text, while an amount equal to max passes.
     */
    fun validateAmount(amount: Double, min: Double, max: Double): Boolean {
        return when {
            amount > max -> {
                executeIf { it.showMessage(it.amountText) }
                false
            }

            amount < min -> {
                executeIf { it.showMessage(it.sourceAccountId) }
                false
            }

            else -> true
        }
    }

    // Flips the transfer direction and redraws both account cards.
    private fun refreshAccountView(lastFour: String, balance: Double) {
        // The flip must come before the redraw so the preview and getMaxTransferLimit read the new
        // direction.
        transferFundsInteractor.loaded = !transferFundsInteractor.loaded
        executeIf { it.showTransferPreview(transferFundsInteractor.loaded, lastFour, balance) }
    }

    private fun loadBankAccountData() {
        // Each fetched balance triggers one flip, using the result's last four digits and balance.
        transferFundsInteractor.fetchAccountBalance()
            .subscribeSingleQueued(this) { data: AccountBalance, _: FundsTransferView ->
                refreshAccountView(data.fourDigits, data.balance)
            }
    }
}
