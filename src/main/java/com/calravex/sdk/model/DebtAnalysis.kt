/*
 * Serializable holder of debt totals and five per-category DebtAnalysisType breakdowns. The name
 * properties pass category account lists to one private helper, which picks the account with the
 * earliest or latest opened date. The age property averages the summed category ages over the
 * account count plus one.
 */
package com.calravex.sdk.model

import java.io.Serializable
import java.util.Date
import kotlin.math.floor

class DebtAnalysis : Serializable {
    var debt2IncomeRatio: Int = 0

    var totalDebt: Int = 0

    var totalMonthlyPayment: Int = 0

    var autoLoanDebt: DebtAnalysisType = DebtAnalysisType()

    var studentLoanDebt: DebtAnalysisType = DebtAnalysisType()

    var otherLoanDebt: DebtAnalysisType = DebtAnalysisType()

    var creditCardDebt: DebtAnalysisType = DebtAnalysisType()

    var homeLoanDebt: DebtAnalysisType = DebtAnalysisType()

    /**
     * Returns the name of the newest account when isNewest is true and the oldest otherwise,
     * across every given list. It returns an empty string when no account has an opened date.
     * Because before and after are strict, a tie keeps the account seen first.
     */
    private fun getAccountName(isNewest: Boolean, vararg accountsList: List<DebtAnalysisAccount>): String {
        var accountName = ""
        var totalAgeAccount: Date? = null

        for (account in accountsList.asList().flatten()) {
            // Accounts without an opened date are skipped, so they can neither win nor reset the
            // running pick.
            if (account == null || account.openedDate == null) continue
            if (totalAgeAccount != null) {
                if ((isNewest && totalAgeAccount.before(account.openedDate)) || (!isNewest && totalAgeAccount.after(account.openedDate))) {
                    accountName = account.name
                    totalAgeAccount = account.openedDate
                }
            } else {
                accountName = account.name
                totalAgeAccount = account.openedDate
            }
        }
        return accountName
    }

    val oldestCardAccountName: String
        get() = getAccountName(false, creditCardDebt.accountsList)

    val oldestAccountName: String
        get() = getAccountName(false, autoLoanDebt.accountsList, studentLoanDebt.accountsList,
                otherLoanDebt.accountsList, creditCardDebt.accountsList, homeLoanDebt.accountsList)

    val newestAccountName: String
        get() = getAccountName(true, autoLoanDebt.accountsList, studentLoanDebt.accountsList,
                otherLoanDebt.accountsList, creditCardDebt.accountsList, homeLoanDebt.accountsList)

    /**
     * Sums the five category ages and divides by the total account count plus one, so no accounts
     * yields 0 instead of a division by zero. For example, ages 30 and 18 over two accounts give
     * floor(48/3) = 16.
     */
    val newCardCreditAgeInMonths: Int
        get() = floor((creditCardDebt.totalAgeInMonths +
                autoLoanDebt.totalAgeInMonths +
                studentLoanDebt.totalAgeInMonths +
                otherLoanDebt.totalAgeInMonths +
                homeLoanDebt.totalAgeInMonths) /
                ((creditCardDebt.accountsList.size + autoLoanDebt.accountsList.size +
                        studentLoanDebt.accountsList.size + otherLoanDebt.accountsList.size +
                        homeLoanDebt.accountsList.size).toFloat() + 1)).toInt()

    companion object {
        private const val serialVersionUID = -8709899619095745751L
    }
}
