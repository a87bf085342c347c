/*
 * Turns a debt analysis into debt-to-income shares of monthly income, one per debt category.
 * getDTIItems divides annual income by 12 and builds five DTIItem objects. Each item works out its
 * own percentage when it is constructed, and getPercentageFromDTI adds those stored values into a
 * total. getDescFromDTIType maps a type code to a localized, title-cased label.
 */
package com.calravex.sdk.model

import android.content.Context
import com.calravex.R
import com.calravex.util.roundPercentage
import com.calravex.util.toTitleCase

class DTIItem(var type: Int, var amount: Int, monthlyIncome: Int) {
    var percentage: Int

    init {
        // Percentage is set once here and not recomputed if amount changes later. Zero income
        // skips roundPercentage and yields 0.
        percentage = if (monthlyIncome == 0) 0 else roundPercentage(amount, monthlyIncome)
    }

    companion object {
        const val TYPE_AUTO = 1
        const val TYPE_CREDITCARDS = 2
        const val TYPE_HOME = 0
        const val TYPE_OTHER = 3
        const val TYPE_STUDENTS = 4

        @JvmStatic
        fun getDescFromDTIType(context: Context, type: Int): String {
            // Codes outside the five constants fall back to the other-loans label.
            val nameId: Int = when (type) {
                TYPE_HOME -> R.string.home_loans
                TYPE_AUTO -> R.string.auto_loans
                TYPE_CREDITCARDS -> R.string.credit_cards
                TYPE_OTHER -> R.string.other_loans
                TYPE_STUDENTS -> R.string.student_loans
                else -> R.string.other_loans
            }
            return context.getString(nameId).toTitleCase()
        }

        @JvmStatic
        fun getDTIItems(debtAnalysis: DebtAnalysis, annualIncome: Int): List<DTIItem> {
            val items: MutableList<DTIItem> = ArrayList()
            // Integer division truncates, so 50000 gives 4166. An annual income below 12 gives 0,
            // which makes every item's percentage 0.
            val mon_income = annualIncome / 12
            // The list order is credit cards, home, auto, students, other, which is not the order
            // of the type codes.
            items.add(
                DTIItem(
                    TYPE_CREDITCARDS,
                    debtAnalysis.creditCardDebt.totalMonthlyPayment,
                    mon_income
                )
            )
            items.add(
                DTIItem(
                    TYPE_HOME,
                    debtAnalysis.homeLoanDebt.totalMonthlyPayment,
                    mon_income
                )
            )
            items.add(
                DTIItem(
                    TYPE_AUTO,
                    debtAnalysis.autoLoanDebt.totalMonthlyPayment,
                    mon_income
                )
            )
            items.add(
                DTIItem(
                    TYPE_STUDENTS,
                    debtAnalysis.studentLoanDebt.totalMonthlyPayment,
                    mon_income
                )
            )
            items.add(
                DTIItem(
                    TYPE_OTHER,
                    debtAnalysis.otherLoanDebt.totalMonthlyPayment,
                    mon_income
                )
            )
            return items
        }

        @JvmStatic
        fun getPercentageFromDTI(dti_list: List<DTIItem>): Int {
            // Sums the stored per-item percentages rather than recomputing from the amounts. An
            // empty list returns 0.
            var percentage = 0
            for (i in dti_list.indices) {
                percentage += dti_list[i].percentage
            }
            return percentage
        }
    }
}
