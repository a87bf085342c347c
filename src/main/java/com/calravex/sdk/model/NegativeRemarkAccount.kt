/*
 * Holds one account's negative-remark data with empty, zero or current-date defaults, and counts
 * accounts per name across a list.
 */
package com.calravex.sdk.model

import java.util.ArrayList
import java.util.Date
import java.util.HashMap

class NegativeRemarkAccount {

    var idHash: String = ""
    var accountName: String = ""
    var loanType: String = ""
    // Deserialization may leave this null despite the declared type
    var remarks: String = ""
        get() = field ?: ""
    var reportDate: Date = Date()
    var status: String = ""
    var pastDue: Float = 0.toFloat()

    var debtAnalysisAccount: DebtAnalysisAccount = DebtAnalysisAccount()

    /**
     * True for status "Open" in any letter case, e.g. "OPEN".
     */
    val isOpened: Boolean
        get() = status.equals("Open", ignoreCase = true)

    companion object {

        @JvmStatic
        fun getTotalCCImpacted(accounts: List<NegativeRemarkAccount>): Map<String, Int> {
            val total = HashMap<String, Int>()
            val accountNames = ArrayList<String>()

            for (item in accounts) {
                if (!accountNames.contains(item.accountName)) {
                    accountNames.add(item.accountName)
                    total.put(item.accountName, 1)
                } else {
                    // The name was stored with count 1 when first seen, so this is non-null.
                    val totalToUpdate = total[item.accountName]
                    total.put(item.accountName,totalToUpdate!!+1)
                }
            }

            return total

        }
    }
}
