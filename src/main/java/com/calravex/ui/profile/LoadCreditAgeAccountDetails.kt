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
    currentDataUseCase
        .getAccountDetailsBottomSheetData(
            tradeLine = creditAgeCardItem.ageTradeLine,
            selectedBureau = dialsState.value.bureau,
            sectionName = creditAgeCardItem.accountType,
            ownerName = creditAgeCardItem.ageTradeLine.creditor.orEmpty(),
            paymenyHistoryBureauText = gradeDialTitle(
                factorsState.value.bureau,
                factorsState.value.creditFactor?.name ?: "",
                "Credit Age"
            ),
            parentAdapterPosition = "1"
        )
        .let { creditCardActionFlow.emit(it) }
}
