/*
 * Mortgage loan types, each paired with its API parameter string.
 */
package com.calravex.ui.presenters.mortgageoffers

enum class MortgageLoanType(val apiParam: String) {
    PURCHASE("PURCHASE"),
    REFINANCE("REFINANCE"),
    EQUITY("EQUITY"),
}
