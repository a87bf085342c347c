package com.calravex.ui.items.accountMixGrade

/**
 * The buttons of EditIncomeAlertDialog, handed to its binding.
 */
interface EditIncomeAlertDialogClickListeners {
    fun onEditIncomeSubmitClick(modifyIncomeState: ModifyIncomeState, income: Int, dialog: EditIncomeAlertDialog)

    fun onEditIncomeCancelClick(dialog: EditIncomeAlertDialog)
}
