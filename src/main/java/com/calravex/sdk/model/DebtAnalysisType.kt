/*
 * Groups accounts with their debt totals and derives age figures from their opened dates.
 * accountsList keeps only open accounts with a positive balance, and totalAgeInMonths sums the
 * months from each of those opened dates to now. getMonthsSinceLastTradeline instead scans every
 * account, open or not. It takes the latest opened date among accounts whose name matches the
 * given id, or among all accounts when the ANY_ACCOUNT wildcard is passed.
 */
package com.calravex.sdk.model

import com.calravex.util.monthsBetweenDates
import java.io.Serializable
import java.util.Calendar
import java.util.Date

class DebtAnalysisType : Serializable {
    var accounts: Array<DebtAnalysisAccount> = arrayOf()

    var totalDebt: Int = 0
    var totalMonthlyPayment: Int = 0

    val accountsList : List<DebtAnalysisAccount>
        get() =
            if (accounts!!.isNotEmpty()) {
                accounts!!.filter { it.isOpened && it.balance > 0 }
            } else {
                emptyList()
            }

    val totalAgeInMonths : Int
        get() {
            var total = 0
            val d = Calendar.getInstance().time

            accountsList.forEach { total += monthsBetweenDates(it.openedDate, d) }

            return total
        }

    fun getMonthsSinceLastTradeline(tradelineId: String): Int {
        var lastDate: Date? = null
        val today = Calendar.getInstance().time

        if (accounts.isNotEmpty()) {
            for (a in accounts) {
                if (tradelineId.equals(ANY_ACCOUNT, ignoreCase = true) || a.name.equals(tradelineId, ignoreCase = true)) {
                    val d = a.openedDate
                    if (lastDate == null || d.after(lastDate))
                        lastDate = d
                }
            }

            if (lastDate != null) {
                return monthsBetweenDates(lastDate, today)
            }
        }
        // -1 means the array is empty or no account matched.
        return -1
    }

    companion object {
        const val ANY_ACCOUNT = "ANY_ACCOUNT"
        private const val serialVersionUID : Long = 3604444710010408328L
    }
}
