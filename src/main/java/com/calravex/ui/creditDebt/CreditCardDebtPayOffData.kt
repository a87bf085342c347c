/*
 * Bundles the figures shown for paying off credit card debt into one Parcelable value. Every field
 * has a default, so CreditCardDebtPayOffData() builds an empty state and callers set only the
 * fields they know.
 */
package com.calravex.ui.creditDebt

import android.os.Parcelable
import com.calravex.ui.credit.debtpayoff.views.CreditDebitPayOffCard
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCardDebtPayOffData(
    val monthlyPayOff: Double = 0.0,
    val extraMonth: String? = null,
    val minValue: Int = 0,
    val maxValue: Int = 0,
    val maxNumberOfMonths: Int = 0,
    val debtFreeDate: String? = null,
    val interestPaid: String? = null,
    val potentialScore: PotentialScore? = null,
    val youCouldSave: String? = null,
    val debtFreeDateInMonths: String? = null,
    val totalMonths: Int = 0,
    val showMinimumPayment: Boolean = false,
    val creditCardList: ArrayList<CreditDebitPayOffCard> = arrayListOf(),
    val footerText: String? = null
) : Parcelable
