package com.calravex.ui.cash.valnerex.views

/**
 * ValneRexUtilizationLayout treats only CONFIRM_TRANSACTIONS differently, hiding the card
 * image.
 */
enum class CreditUtilizationType {
    MOVE_TRANSACTIONS,
    CONFIRM_TRANSACTIONS,
    MAKE_PAYMENT,
    DELINQUENT;
}
