/*
 * Pairs a personal loan with a flag for whether its lowest monthly payment tag is shown.
 */
package di.instance

import com.calravex.sdk.model.JaldelinPersonalLoan

data class JaldelinLoanInfo(
    val loan: JaldelinPersonalLoan,
    val isLowestMonthlyPaymentTagShown: Boolean
) {
    override fun toString(): String =
        "AoopJaldelinPersonaLoanInfo(loan=$loan, isLowestMonthlyPaymentTagShown=$isLowestMonthlyPaymentTagShown)"
}
