/*
 * Holds one account's debt figures, status and dates, and derives its usage percent, suggested
 * limits and payoff term from them. Two nested comparators order accounts: one by usage percent
 * descending, then by name, and one by balance descending. The companion filter keeps accounts
 * whose usage percent exceeds 30. Accounts with a zero credit limit get Int.MIN_VALUE as their
 * usage, so they sort last by usage and never pass the filter.
 */
package com.calravex.sdk.model

import math.MathUtils
import com.calravex.util.roundPercentage
import java.io.Serializable
import java.util.Comparator
import java.util.Date

class DebtAnalysisAccount : Serializable {

    var name = ""
    var status = ""
    var accountType = ""
    var debtType = ""
    var industry = ""
    var balance = 0.0

    var openedDate : Date = Date()
    var calculatedApr = 0.0
    var monthlyPayment = 0
    var creditLimit = 0

    // A missing APR is reported as 0.0
    var apr : Double? = 0.0
        get() {
            var b = field
            if (b == null) {
                b = 0.0
            }
            return b
        }

    var isAprUserUpdated: Boolean = false
    var idHash : String = ""

    class UsagePercentComparator : Comparator<com.calravex.sdk.model.DebtAnalysisAccount> {
        override fun compare( a: com.calravex.sdk.model.DebtAnalysisAccount, b: com.calravex.sdk.model.DebtAnalysisAccount): Int {
            // Negating the comparison puts higher usage first, and ties fall back to ascending
            // name order.
            var result = -a.balanceLimitPercent.compareTo(b.balanceLimitPercent)
            if (result == 0) {
                result = a.name.compareTo(b.name)
            }
            return result
        }
    }

    class BalanceComparator : Comparator<com.calravex.sdk.model.DebtAnalysisAccount> {
        override fun compare( a: com.calravex.sdk.model.DebtAnalysisAccount, b: com.calravex.sdk.model.DebtAnalysisAccount): Int {
            // Larger balances sort first.
            return -a.balance.compareTo(b.balance)
        }
    }

    val balanceLimitPercent : Int
        get() {
            // A zero limit returns the sentinel instead of calling roundPercentage with a zero
            // divisor.
            return if (creditLimit == 0)  Int.MIN_VALUE else  roundPercentage(balance,creditLimit)
        }

    /**
     * For a 2,500 limit this gives 250, and the 30% figure gives 750. Math.round on a Double
     * returns a Long, hence toInt.
     */
    val suggestedLimitFor10 : Int
        get() = Math.round(creditLimit * .1).toInt()

    val suggestedLimitFor30 : Int
        get() = Math.round(creditLimit * .3).toInt()

    // A zero monthly payment, the default, gives no payoff term and reads as 0.
    val term : String
        get() = (if (monthlyPayment == 0) 0 else MathUtils.roundMonths(balance / monthlyPayment)).toString()


    /**
     * The match ignores case, so both "OPEN" and "open" count as opened.
     */
    val isOpened : Boolean
        get() = "Open".equals(status, ignoreCase = true)


    companion object {

        /**
         * return list of accounts over 30% util
         *
         * @param accounts the accounts of interest
         */
        @JvmStatic
        fun filterOver30Usage(accounts: List<DebtAnalysisAccount>?): List<DebtAnalysisAccount> {
            val filteredList = ArrayList<DebtAnalysisAccount>()
            // A null list yields an empty list, not null, and the index loop keeps the input
            // order.
            if (accounts == null) {
                return filteredList
            }

            val length = accounts.size
            for (i in 0 until length) {
                val a = accounts[i]
                // filter out over 30% usage
                if (a.balanceLimitPercent > 30) {
                    filteredList.add(a)
                }
            }
            return filteredList
        }
        private const val serialVersionUID = -6592251959233750190L
    }
}
