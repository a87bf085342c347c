package com.calravex.ui.items.paymenthistory.accounthistory

/**
 * This listener is used for handling click operations in Edit Interest Bottom Sheet Fragment
 */
interface EditInterestClickListener {

    /** Should be called when dialog's cancel operation is clicked */
    fun onCancelClicked()

    /** Should be called when dialog's save operation is clicked */
    fun onSaveClicked(interestRate: String, idHash2: String, type: EditInterestRateType)
}
