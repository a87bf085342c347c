package com.calravex.ui.cash.valnerex.views

/**
 * The last four names match the CreditUtilizationType values handled in ValneRexCardView.
 */
enum class CardViewHolderSummaryItem {
    ERROR,
    NOT_FUNDED,
    MOVE_TRANSACTIONS,
    CONFIRM_TRANSACTIONS,
    MAKE_PAYMENT,
    DELINQUENT
}
