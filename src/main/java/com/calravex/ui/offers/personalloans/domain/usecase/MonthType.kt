/*
 * Lists month-span choices, each pairing a label string resource with its month count.
 */
package com.calravex.ui.offers.personalloans.domain.usecase

import com.calravex.R

enum class MonthType(val labelRes: Int, val month: Int) {
    ONE_MONTH(R.string.desc_title_one_month, 1),
    SIX_MONTHS(R.string.desc_title_six_month, 6)
}
