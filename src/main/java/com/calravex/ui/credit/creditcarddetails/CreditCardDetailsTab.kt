package com.calravex.ui.credit.creditcarddetails

/**
 * Ordinal values of tabs within CreditCardDetailsScreen
 * @param position Index of the tab.
 */
enum class CreditCardDetailsTab(val position: Int) {
    /**
     * Each position is the tab's index, so keep the values in step with the order of the screen's
     * tabs.
     */
    OVERVIEW(0),
    DETAILS(1)
}
