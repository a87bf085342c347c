/*
 * Checks a requested deposit against the current balance and a fixed range of 50 to 3000, and
 * offers three suggested amounts. The balance is read from the state holder on every access, so
 * each result uses the holder's value at call time. The first suggestion drops from 100 to 50 when
 * that balance is under 100.
 */
package com.calravex.ui.cash.valnerex.enrollment.funding

import app.valnerex.model.ValneRexStateHolder
import android.content.Context
import com.calravex.ui.cash.valnerex.funding.CustomDepositValidationResult
import javax.inject.Inject

class CustomDepositValidator @Inject constructor(
    private val context: Context,
    private val accountManager: ValneRexStateHolder
) {

    val balance: Double
        get() = accountManager.balance

    private val maxDeposit: Double = 3000.0

    val suggestedAmounts: List<Double>
        get() = listOf(firstSuggestedAmount, secondSuggestedAmount, thirdSuggestedAmount)

    // A low balance gets a smaller first suggestion
    private val firstSuggestedAmount: Double
        get() = if (isLowBalance()) {
            50.0
        } else {
            100.0
        }

    private val secondSuggestedAmount: Double
        get() = 200.0

    private val thirdSuggestedAmount: Double
        get() = 400.0

    private val minDeposit: Double
        get() = 50.0

    val depositRange: ClosedFloatingPointRange<Double>
        get() {
            val min = minDeposit
            return min..maxDeposit
        }

    fun hasMinimumBalance(): Boolean = balance >= minDeposit

    fun isLowBalance(): Boolean = balance < 100.0

    /**
     * Each canAfford check compares the balance with the matching suggestion. With a balance of 80
     * the suggestions are 50, 200 and 400, so only the first check passes.
     */
    fun canAffordFirstSuggestion(): Boolean = balance >= suggestedAmounts.first()

    fun canAffordSecondSuggestion(): Boolean = balance >= suggestedAmounts[1]

    fun canAffordThirdSuggestion(): Boolean = balance >= suggestedAmounts.last()

    fun validateCustomDeposit(depositAmount: Double): CustomDepositValidationResult {
        with(depositRange) {
            // Order matters because the balance is checked first. A request of 5000 against a
            // balance of 100 returns NOT_ENOUGH_BALANCE, not EXCEED_MAX, and 20 against a balance
            // of 10 returns NOT_ENOUGH_BALANCE, not LESS_MIN.
            return when {
                depositAmount > balance -> CustomDepositValidationResult.NOT_ENOUGH_BALANCE
                depositAmount > endInclusive -> CustomDepositValidationResult.EXCEED_MAX
                depositAmount < start -> CustomDepositValidationResult.LESS_MIN
                else -> CustomDepositValidationResult.SUCCESS
            }
        }
    }

    companion object
}
