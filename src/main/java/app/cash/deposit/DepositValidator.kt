/*
 * Validates a proposed deposit against the account data held by the injected ValneRexStateHolder.
 * validateDeposit reads the balance and the credit card from that holder, then applies the
 * balance, maximum and minimum checks in a fixed order.
 */
package app.cash.deposit

import app.valnerex.model.ValneRexStateHolder
import app.valnerex.model.toCreditCard
import com.calravex.ui.cash.valnerex.funding.CustomDepositValidationResult
import com.calravex.util.RemoteConfigManager
import com.stack.api.swagger.models.ManageCardsResponseCard
import javax.inject.Inject

class DepositValidator @Inject constructor(private val accountManager: ValneRexStateHolder) {


    fun getAvailableBalance() = accountManager.balance


    /**
     * Uses the first card typed CREDIT and falls back to 0.00 when the response, its cards, a
     * credit card or that card's creditLimit is null.
     */
    fun getCreditLimit() = accountManager.manageCardsResponse
            ?.cards
            ?.firstOrNull { it.type == ManageCardsResponseCard.TypeEnum.CREDIT }
            ?.creditLimit
            ?: 0.00

    private val maxDepositAmount = 3000.00


    fun getDepositRange() = 0.01..maxDepositAmount



    fun getValneRexOptions() = listOf(
            RemoteConfigManager.valneRexMaxIncreaseOption,
            RemoteConfigManager.valneRexMinIncreaseOption
    )

    fun canDeposit() : Boolean {
        return accountManager.isCardInactive
    }


    fun validateDeposit(newDeposit: Double): CustomDepositValidationResult {
        val depositRange = getDepositRange()
        // Throws NullPointerException if manageCardsResponse is null or toCreditCard yields null,
        // so card data must be loaded before this is called.
        val creditCard = accountManager.manageCardsResponse!!.toCreditCard()!!
        // The first failing check wins. For example, with balance 500, credit limit 2900 and a
        // deposit of 200, the balance check passes, but 3100 exceeds 3000, so the result is
        // EXCEED_MAX.
        val result = if (newDeposit > getAvailableBalance()) {
                CustomDepositValidationResult.NOT_ENOUGH_BALANCE
            } else {
                val newCreditLimit = creditCard.creditLimit + newDeposit
                // The upper bound applies to the resulting credit limit, while the lower bound
                // applies to the deposit alone.
                if (newCreditLimit > depositRange.endInclusive) {
                    CustomDepositValidationResult.EXCEED_MAX
                } else {
                    if (newDeposit < depositRange.start) {
                        CustomDepositValidationResult.LESS_MIN
                    } else {
                        CustomDepositValidationResult.SUCCESS
                    }
                }
            }
        return result
    }
}
