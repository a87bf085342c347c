/*
 * Stateless shared action that hides the keyboard on the dismiss-capable view it is invoked with.
 */
package com.calravex.ui.presenters.overview

object DefaultLegacyAutoPurchaseDelegateLoanAmountChangedHideKeyboard : (KeyboardDismissView) -> Unit {

    private fun dismissKeyboard(it:KeyboardDismissView){
        it.hideKeyboard()
    }

    override fun invoke(view: KeyboardDismissView) {
        dismissKeyboard(view)
    }
}
