/*
 * Picks a loan offer below a wanted amount. Offers are grouped by amount, the largest amount
 * strictly under the limit wins, and from that group the offer with the lowest non-null monthly
 * payment is returned. Null comes back if nothing qualifies.
 */
package di.instance

import com.calravex.sdk.model.JaldelinPersonalLoan
import java.math.BigDecimal

class JaldelinLoanBelowAmountSelector {

    fun selectLoan(
        wantedAmount: Int,
        items: List<JaldelinPersonalLoan>
    ): JaldelinPersonalLoan? {
        val byRequestedAmount =
            items.groupBy { loan -> loan.loanAmount }

        val candidateLoansInfo =
            byRequestedAmount.filterKeys { amount ->
                (amount?.toInt() ?: Int.MAX_VALUE) < wantedAmount
            }

        val bestValueLoanInfo =
            if (candidateLoansInfo.isEmpty()) null else
                candidateLoansInfo[
                    candidateLoansInfo
                        .maxOf { (amount, _) ->
                            amount ?: BigDecimal.ZERO
                        }
                ]

        return bestValueLoanInfo
            ?.filter { loan -> loan.monthlyPayment != null }
            ?.minByOrNull { loan ->
                loan.monthlyPayment ?: BigDecimal.valueOf(Double.MAX_VALUE)
            }
    }
}
