/*
 * Parcelable card record for the debt pay-off list; excludeFromDebtPayOff moves it into the
 * excluded section.
 */
package com.calravex.ui.credit.debtpayoff.views

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditDebitPayOffCard(
    val id: String?,
    val title: String?,
    var apr: Double,
    var balance: Double,
    val minimumPayment: Int,
    var excludeFromDebtPayOff: Boolean
) : Parcelable
