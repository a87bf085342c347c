package com.calravex.ui.items.paymenthistory.accounthistory

/**
 * This listener is used for handling click operations on credit report account details
 */
interface CreditReportClickListeners {

    /**
     * Called when a credit report is selected
     *
     * @param selectedCreditReport the selected credit report item
     */
    fun onUpdateReportClicked(selectedCreditReport: AccountDetailsItem?)

    /** Should be called when the add data option is clicked */
    fun onAddDataClicked()

    /** Handles edit interest click operation */
    fun onEditInterestClicked()

    /** Handle click operations of an Edit button */
    fun onEditClicked(value: String) {

    }

    /** Handle click operations of an Arrow Down icon */
    fun onArrowDownClicked() {

    }

}
