package com.calravex.ui.cash.dashboard.garvoro.cashunfundedcreditbuilder

/**
 * The unfunded credit builder screen, as its presenter drives it.
 */
interface CashUnfundedGarvoRoView {
    fun showAddMoneyDialog()
}
