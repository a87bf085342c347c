/*
 * Loan kinds; HOME and AUTO change which parts of LoanOfferViewHolder show.
 */
package com.calravex.ui.items.loanoffer

enum class LoanType {
    AUTO,
    HOME,
    PERSONAL
}
