/*
 * Lists the tabs of the mortgage landing screen. The about presenter selects CALCULATOR.
 */
package com.calravex.ui.presenters.mortgageabout

enum class MortgageTab {
    PURCHASE,
    REFINANCE,
    EQUITY,
    ABOUT_PURCHASE,
    ABOUT_REFINANCE,
    CALCULATOR
}
