/*
 * Declares one callback, onArrowDownClicked, taking no arguments.
 */
package com.calravex.ui.items.paymenthistory.accounthistory

interface AccountDetailsBottomSheetListeners {
    fun onArrowDownClicked()
}
