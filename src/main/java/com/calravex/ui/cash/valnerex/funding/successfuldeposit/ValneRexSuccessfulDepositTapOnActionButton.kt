package com.calravex.ui.cash.valnerex.funding.successfuldeposit

/**
 * Runs on the view when its action button is tapped.
 */
object ValneRexSuccessfulDepositTapOnActionButton : (ValneRexSuccessfulDepositView) -> Unit {
    /**
     * Navigates to the destination carried in the view's data.
     */
    override fun invoke(view: ValneRexSuccessfulDepositView) {
        view.navigateTo(view.data.destination)
    }
}
