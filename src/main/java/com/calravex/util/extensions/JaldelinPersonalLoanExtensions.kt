/*
 * Derives display and analytics strings for a JaldelinPersonalLoan, preferring server-supplied
 * display text and falling back to formatting the raw total cost or term.
 */
package com.calravex.util.extensions

import android.content.Context
import com.calravex.R
import com.calravex.sdk.model.JaldelinPersonalLoan
import com.calravex.util.toDollarFormat

/**
 * The match ignores case, so "Open" also counts, and a null displayTerm gives false.
 */
fun JaldelinPersonalLoan.isOpenTerm() = displayTerm?.contains("open", true) == true

fun JaldelinPersonalLoan.getDisplayedTotalCost(): String? = totalCostDisplay ?: totalCost?.toDollarFormat()

fun JaldelinPersonalLoan.getDisplayedLoanTerm(context: Context): String? = displayTerm ?: if (term != null) context.getString(R.string.mo_lowercase, term) else null

fun JaldelinPersonalLoan.getAnalyticsName(): String = preApprovalVendor ?: partnerName.orEmpty()
