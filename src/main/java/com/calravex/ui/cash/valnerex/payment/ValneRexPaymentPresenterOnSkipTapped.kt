package com.calravex.ui.cash.valnerex.payment

/**
 * Skipping only finishes the view; no payment is created here.
 */
internal object ValneRexPaymentPresenterOnSkipTapped : (ValneRexPaymentView) -> Unit {
    override fun invoke(view: ValneRexPaymentView) = view.finish()
}
