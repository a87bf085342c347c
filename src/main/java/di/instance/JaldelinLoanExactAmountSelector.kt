/*
 * Returns the offer whose amount, cut to an Int, equals the wanted amount and whose monthly
 * payment is lowest. Offers with null amounts or payments are skipped, and no match gives null.
 */
package di.instance

import com.calravex.sdk.model.JaldelinPersonalLoan
import java.math.BigDecimal

class JaldelinLoanExactAmountSelector {

    fun selectLoan(
        wantedAmount: Int,
        items: List<JaldelinPersonalLoan>
    ): JaldelinPersonalLoan? {
        val loansWithRequestedAmount =
            items.filter { loan ->
                val amount = loan.loanAmount
                // toInt drops the fraction, so 5000.75 matches 5000.
                amount != null && amount.toInt() == wantedAmount
            }

        return loansWithRequestedAmount
            .filter { loan -> loan.monthlyPayment != null }
            .minByOrNull { loan ->
                loan.monthlyPayment ?: BigDecimal(Double.MAX_VALUE)
            }
    }
}
