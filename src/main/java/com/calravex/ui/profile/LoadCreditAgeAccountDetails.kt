package com.calravex.ui.profile

import com.calravex.ui.items.creditage.CreditAgeCardItem

/**
 * Loads the account details for the trade line of a Credit Age card and emits them
 * through the credit card action flow.
 *
 * @param creditAgeCardItem The Credit Age card item containing trade line and account information
 */
suspend fun OverviewRedesignViewModel.loadCreditAgeAccountDetails(creditAgeCardItem: CreditAgeCardItem) {
    // The bureau comes from the dials state, while the factor label uses the factors state's
    // bureau. With no selected factor, an empty name is formatted.
    getCurrentDataUseCase()
        .fetchAccountDetails(
            tradeLine = creditAgeCardItem.ageTradeLine,
            bureau = dialsState.value.selectedBureau,
            accountType = creditAgeCardItem.accountType,
            accountName = creditAgeCardItem.ageTradeLine.creditor.orEmpty(),
            factor = formatGradeDial(
                factorsState.value.selectedBureau,
                factorsState.value.selectedFactor?.name ?: "",
                "Credit Age"
            ),
            performInquiryResponseStatus = "1"
        )
        .let { getCreditCardActionFlow().emit(it) }
}
