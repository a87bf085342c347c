package com.calravex.ui.presenters.overview

/**
 * Stateless shared action that only dismisses the given view's keyboard.
 */
object DefaultLegacyAutoPurchaseDelegateLoanAmountChanged1 : (KeyboardDismissView) -> Unit {

    private fun dismissKeyboard(it:KeyboardDismissView){
        it.hideKeyboard()
    }

    override fun invoke(view: KeyboardDismissView) {
        dismissKeyboard(view)
    }
}
