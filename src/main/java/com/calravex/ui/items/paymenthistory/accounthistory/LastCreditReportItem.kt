package com.calravex.ui.items.paymenthistory.accounthistory

import android.graphics.drawable.Drawable

/**
 * DTO for collection LastCreditReportItems
 */
data class LastCreditReportItem(val imageDrawable: Drawable?,
                                val fromCreditReport: String?,
                                var isVisible: Boolean = true)
