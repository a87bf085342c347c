/*
 * Builds the negative-remark account list for payment history, splitting accounts into late and
 * non-late groups and attaching matching debt-analysis details. getAccountsList filters the
 * accounts. For each account with a real loan type, it looks up a DebtAnalysisAccount by idHash
 * through getDebtAnalysisAccount and stores the result on that account.
 * getDerogatoryAccountsAmount adds four derogatory counts.
 */
package com.calravex.util.extensions

import com.calravex.sdk.model.DebtAnalysis
import com.calravex.sdk.model.DebtAnalysisAccount
import com.calravex.sdk.model.NegativeRemarkAccount
import com.calravex.sdk.model.PaymentHistoryDetails
import com.calravex.util.getLoanTypeOrOtherLoan

fun PaymentHistoryDetails.getAccountsList(debtAnalysis: DebtAnalysis?, pastDue: Boolean): List<NegativeRemarkAccount> {
    val accounts = ArrayList<NegativeRemarkAccount>()
    negativeRemarkAccounts.forEach {
        // Remarks containing "Late" (case-sensitive) are kept only when pastDue is true, and the
        // rest only when it is false; && binds tighter than ||, so each side is one whole case.
        if (!pastDue && !it.remarks.contains("Late") || pastDue && it.remarks.contains("Late")) {
            if (!it.loanType.isNullOrEmpty() && it.loanType != "N/A") {
                val debtAnalysisAccount = debtAnalysis?.let { analysis -> analysis.getDebtAnalysisAccount(it) }
                // A matched account has its accountType overwritten on the object held by
                // debtAnalysis, and with no match an empty DebtAnalysisAccount is attached
                // instead.
                val account = (debtAnalysisAccount?.apply { accountType = it.getLoanTypeOrOtherLoan() })
                        ?: com.calravex.sdk.model.DebtAnalysisAccount()
                it.debtAnalysisAccount = account
            }
            accounts.add(it)
        }
    }
    return accounts
}

/**
 * Searches auto, student, other, credit card, then home loan debt in that order and returns the
 * first account with the same idHash, or null if none matches.
 */
fun DebtAnalysis.getDebtAnalysisAccount(negativeRemarkAccount: NegativeRemarkAccount): com.calravex.sdk.model.DebtAnalysisAccount? {
    autoLoanDebt?.accounts?.forEach {
        if (negativeRemarkAccount.idHash == it.idHash) {
            return it
        }
    }
    studentLoanDebt?.accounts?.forEach {
        if (negativeRemarkAccount.idHash == it.idHash) {
            return it
        }
    }
    otherLoanDebt?.accounts?.forEach {
        if (negativeRemarkAccount.idHash == it.idHash) {
            return it
        }
    }
    creditCardDebt?.accounts?.forEach {
        if (negativeRemarkAccount.idHash == it.idHash) {
            return it
        }
    }
    homeLoanDebt?.accounts?.forEach {
        if (negativeRemarkAccount.idHash == it.idHash) {
            return it
        }
    }
    return null
}

fun PaymentHistoryDetails.getDerogatoryAccountsAmount() = collections + foreclosures + bankruptcies + chargeOffs
