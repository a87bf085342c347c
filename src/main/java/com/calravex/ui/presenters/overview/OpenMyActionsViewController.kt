package com.calravex.ui.presenters.overview

/**
 * Implemented by the parent fragment or the activity that hosts the auto loan offer fragments
 * (AlveNexPurchaseFragment, AutoLoanCategoryFragment): asks the host to reload the user's actions
 * after an offer changed them.
 */
interface OpenMyActionsViewController {
    fun refresh()
}
